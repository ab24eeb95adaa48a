// Replacement for Monkey's monkey.map module: StringMap<String>, only the members the game calls.
package com.valnomex.places;

import java.util.HashMap;

/**
 * Unlike Monkey's StringMap, a tree kept in key order, this HashMap iterates its keys in no fixed
 * order.
 */
class bb_map_StringMap3 extends HashMap<String,String>{
	public bb_map_StringMap3 g_new(){
		return this;
	}

	public void m_Clear(){
		clear();
	}

	public boolean m_Add5(String t_key,String t_value){
		if(containsKey(t_key)){
			return false;
		}
		put(t_key,t_value);
		return true;
	}

	public boolean m_Set4(String t_key,String t_value){
		boolean t_isNew=!containsKey(t_key);
		put(t_key,t_value);
		return t_isNew;
	}

	public String m_Get2(String t_key){
		String t_value=get(t_key);
		return t_value==null ? "" : t_value;
	}

	public boolean m_Contains(String t_key){
		return containsKey(t_key);
	}
}
