/*
 * Key/value preferences kept as a JSON object, loaded from and saved to the app's saved-state
 * string.
 */
package com.valnomex.places;

class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject{
	public bb_preferences_SharedPreferences g_new(){
		super.g_new();
		return this;
	}

	public static bb_preferences_SharedPreferences g_init(){
		// An empty saved state leaves the new object with no values.
		String t_bundle=bb_app.bb_app_LoadState();
		bb_preferences_SharedPreferences t_sp=(new bb_preferences_SharedPreferences().g_new());
		if(t_bundle.length()>0){
			bb_jsondata_JSONDataItem t_item=bb_jsondata_JSONData.g_ReadJSON(t_bundle);
			// Takes over the value map of the parsed top-level JSON object.
			t_sp.f_values=(t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null).f_values;
		}
		return t_sp;
	}

	public void m_commit(){
		// Writes the whole object as one JSON string, replacing the earlier saved state.
		bb_app.bb_app_SaveState(m_ToJSONString());
	}

	public String m_ToString(){
		return super.m_ToString();
	}
}
