/*
 * Keeps per-promo shown and clicked counts in persistent shared preferences keyed by index, and
 * picks the next promo by lowest weighted score. Each increment reads, adds one and commits
 * straight away.
 */
package com.valnomex.places;

class bb_promomanager_PromoManager{
	public static int g_getClickedCount(int t_index){
		String t_key="prClickedCount"+String.valueOf(t_index);
		return bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0);
	}

	public static int g_getShownCount(int t_index){
		String t_key="prShownCount"+String.valueOf(t_index);
		return bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0);
	}

	public static int g_getNextPromoIndex(){
		float t_minScore=1.0e+8f;
		int t_selected=-1;
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_PROMO_ICON);t_i+=1){
			// Clicks weigh four times views, so 1 click with 2 shows scores 6 and beats 0 clicks
			// with 7 shows.
			float t_score=(float)(g_getClickedCount(t_i)*4+g_getShownCount(t_i));
			// Strict less-than keeps the lowest index on ties, and an empty icon array leaves -1
			// with g_currentPromo unchanged.
			if(t_score<t_minScore){
				t_minScore=t_score;
				t_selected=t_i;
			}
		}
		if(t_selected>=0){
			g_currentPromo=t_selected;
		}
		return t_selected;
	}

	public static void g_increaseShownCount(int t_index){
		String t_key="prShownCount"+String.valueOf(t_index);
		bb_director.bb_director_sharedPreferences.m_AddPrim2(t_key,bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0)+1);
		bb_director.bb_director_sharedPreferences.m_commit();
	}

	public static void g_increaseClickedCount(int t_index){
		String t_key="prClickedCount"+String.valueOf(t_index);
		bb_director.bb_director_sharedPreferences.m_AddPrim2(t_key,bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0)+1);
		bb_director.bb_director_sharedPreferences.m_commit();
	}

	static String g_PROMO_ICON[];
	static String g_promoIds[][];
	static String g_promoPitch[][];
	static String g_promoTitle[][];
	static int g_currentPromo;
}
