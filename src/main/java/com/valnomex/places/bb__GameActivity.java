/*
 * Starts the game by loading the saved data, then creating the billing manager (with every SKU)
 * and the ad manager, then loading the fonts. It opens the language scene while no language is
 * chosen (a negative index), or the title scene otherwise.
 */
package com.valnomex.places;

class bb__GameActivity extends bb_director_MainActivity{
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}

	public int m_OnCreate(){
		super.m_OnCreate();
		bb_data2_Data.g_loadData();
		bb_.bb__billingManager=new BillingManager(new bb_purchaseobserver_PurchaseObserver().g_new(),bb_data2_Data.g_getAllSkus());
		bb_.bb__adManager=new bb_admanager_AdManager().g_new();
		// This runs after g_loadData because the font set depends on the saved language index.
		m_loadFonts();
		if(bb_data2_Data.g_language<0){
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
		}else{
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
		}
		return 0;
	}

	// the current language's fonts: the Cyrillic set for Russian, else the Latin one
	public void m_loadFonts(){
		String t_set="latin";
		// The index check comes first, since a negative language would index g_langKey out of
		// range.
		if(bb_data2_Data.g_language>=0 && bb_data2_Data.g_langKey[bb_data2_Data.g_language].compareTo("ru")==0){
			t_set="cyrillic";
		}
		bb_.bb__comicFont=bb_bitmapfont_BitmapFont.g_Load("fonts/comic/comic_"+t_set+".txt",false);
		bb_.bb__smallFont=bb_bitmapfont_BitmapFont.g_Load("fonts/small/small_"+t_set+".txt",false);
		bb_.bb__letterFont=bb_bitmapfont_BitmapFont.g_Load("fonts/letter/letter_"+t_set+".txt",false);
	}
}
