// Replacement for the jsondata module's JSONData: reads JSON text through org.json into JSONDataItems.
package com.valnomex.places;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class bb_jsondata_JSONData{
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_json){
		try{
			JSONTokener t_tokener=new JSONTokener(t_json);
			Object t_value=t_tokener.nextValue();
			return t_tokener.nextClean()==0 ? g_wrap(t_value) : null;
		}catch(JSONException t_e){
			return null;
		}
	}

	private static bb_jsondata_JSONDataItem g_wrap(Object t_value){
		if(!(t_value instanceof JSONObject)){
			return new bb_jsondata_JSONDataItem().g_new(t_value);
		}
		JSONObject t_source=(JSONObject)t_value;
		bb_jsondata_JSONObject t_object=new bb_jsondata_JSONObject().g_new();
		for(String t_key : t_source.keySet()){
			t_object.m_AddItem(t_key,g_wrap(t_source.opt(t_key)));
		}
		return t_object;
	}
}
