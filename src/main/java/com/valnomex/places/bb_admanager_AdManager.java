package com.valnomex.places;

// The house ads: PromoManager's promotions, each with a coin bonus; a taken ad is not offered again,
// "later" keeps every ad away for the next few chances. Both are kept in the preferences.
class bb_admanager_AdManager{
	static int[] g_AD_COINS=new int[]{50,50};
	static int g_SNOOZE_COUNT=5;
	int f_current=-1;

	public bb_admanager_AdManager g_new(){
		return this;
	}

	public boolean m_chooseNextAd(){
		bb_preferences_SharedPreferences t_prefs=bb_director.bb_director_sharedPreferences;
		f_current=-1;
		int t_snooze=t_prefs.m_GetItem3("adSnooze",0);
		if(t_snooze>0){
			t_prefs.m_AddPrim2("adSnooze",t_snooze-1);
			t_prefs.m_commit();
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.arrayLength(bb_promomanager_PromoManager.g_PROMO_ICON);t_i+=1){
			if(!t_prefs.m_GetItem5("adClicked"+String.valueOf(t_i),false)){
				f_current=t_i;
				return true;
			}
		}
		return false;
	}

	public String m_adTitle(){
		return bb_promomanager_PromoManager.g_promoTitle[f_current][bb_data2_Data.g_language];
	}
	public String m_adText(){
		return bb_promomanager_PromoManager.g_promoPitch[f_current][bb_data2_Data.g_language];
	}
	public int m_adCoins(){
		return g_AD_COINS[f_current];
	}
	public String m_appId(){
		return bb_promomanager_PromoManager.g_promoIds[f_current][1];
	}

	public void m_setAdClicked(){
		bb_director.bb_director_sharedPreferences.m_AddPrim("adClicked"+String.valueOf(f_current),true);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public void m_snoozeAd(){
		bb_director.bb_director_sharedPreferences.m_AddPrim2("adSnooze",g_SNOOZE_COUNT);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
}
