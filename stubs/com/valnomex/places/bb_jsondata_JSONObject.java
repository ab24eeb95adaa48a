// Replacement for the jsondata module's JSONObject: named items kept in insertion order, written as JSON through org.json.
package com.valnomex.places;

import java.util.Map;
import org.json.JSONObject;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem{
	bb_map_StringMap f_values=new bb_map_StringMap();

	public bb_jsondata_JSONObject g_new(){
		return this;
	}

	public bb_jsondata_JSONDataItem m_GetItem(String t_key){
		return f_values.get(t_key);
	}

	public String m_GetItem2(String t_key,String t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		return t_item!=null && t_item.f_value instanceof String ? (String)t_item.f_value : t_default;
	}

	public int m_GetItem3(String t_key,int t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		return t_item!=null && t_item.f_value instanceof Number ? ((Number)t_item.f_value).intValue() : t_default;
	}

	public boolean m_GetItem5(String t_key,boolean t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		return t_item!=null && t_item.f_value instanceof Boolean ? (Boolean)t_item.f_value : t_default;
	}

	public void m_AddPrim(String t_key,boolean t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new(t_value));
	}

	public void m_AddPrim2(String t_key,int t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new(t_value));
	}

	public void m_AddPrim4(String t_key,String t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new(t_value));
	}

	public void m_AddItem(String t_key,bb_jsondata_JSONDataItem t_item){
		f_values.put(t_key,t_item);
	}

	public String m_ToJSONString(){
		StringBuilder t_json=new StringBuilder("{");
		for(Map.Entry<String,bb_jsondata_JSONDataItem> t_entry : f_values.entrySet()){
			if(t_json.length()>1){
				t_json.append(",");
			}
			bb_jsondata_JSONDataItem t_item=t_entry.getValue();
			t_json.append(JSONObject.quote(t_entry.getKey())).append(":");
			if(t_item instanceof bb_jsondata_JSONObject){
				t_json.append(((bb_jsondata_JSONObject)t_item).m_ToJSONString());
			}else{
				t_json.append(JSONObject.valueToString(t_item==null ? null : t_item.f_value));
			}
		}
		return t_json.append("}").toString();
	}

	public String m_ToString(){
		return m_ToJSONString();
	}
}
