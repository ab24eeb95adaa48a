// Replacement for the jsondata module's JSONDataItem: base of every JSON value; a primitive (boolean, number, string) holds its Java value.
package com.valnomex.places;

class bb_jsondata_JSONDataItem{
	Object f_value=null;

	public bb_jsondata_JSONDataItem g_new(Object t_value){
		f_value=t_value;
		return this;
	}
}
