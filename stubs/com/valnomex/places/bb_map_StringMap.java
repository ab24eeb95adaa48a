// Replacement for Monkey's monkey.map module: StringMap<JSONDataItem> (JSONObject's values), in insertion order.
package com.valnomex.places;

import java.util.LinkedHashMap;

class bb_map_StringMap extends LinkedHashMap<String,bb_jsondata_JSONDataItem>{
	public boolean m_Contains(String t_key){
		return containsKey(t_key);
	}
}
