// Replacement for Monkey's monkey.boxes module: StringObject, only the members the game calls.
package com.valnomex.places;

class bb_boxes_StringObject{
	String f_value="";

	public bb_boxes_StringObject g_new3(String t_value){
		f_value=t_value;
		return this;
	}

	public String m_ToString(){
		return f_value;
	}
}
