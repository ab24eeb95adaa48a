/*
 * Sets the starting values of the game's shared statics, here and in the director, random,
 * encoder, data and promotion classes, and bbMain then starts the game by creating its activity.
 * Most of the data is parallel arrays. Per-level tables have eight entries, and per-language
 * tables have six, in the order of g_langKey.
 */
package com.valnomex.places;

// The main module: its globals, bbInit giving every global its first value, and bbMain starting the game.
class bb_{
	/**
	 * The three fonts are not assigned in bbInit, so they stay null until something else sets
	 * them.
	 */
	static bb_bitmapfont_BitmapFont bb__comicFont;
	static bb_bitmapfont_BitmapFont bb__smallFont;
	static bb_bitmapfont_BitmapFont bb__letterFont;
	static String[] bb__marketUriBase;
	static String[] bb__packageId;
	static boolean bb__canUseCoinsForRating;
	/**
	 * bbInit does not assign these two either.
	 */
	static bb_admanager_AdManager bb__adManager;
	static BillingManager bb__billingManager;

	public static int bbInit(){
		bb_director.bb_director_invalidated=false;
		bb_director.bb_director_NORMAL_FPS=60;
		bb_director.bb_director_PAUSED_FPS=10;
		bb_director.bb_director_activity=null;
		bb_director.bb_director_sharedPreferences=null;
		bb_director.bb_director_sceneStack=null;
		bb_director.bb_director_activeScene=null;
		bb_random.bb_random_Seed=1234;
		bb_encoders_Base64.g_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		bb_encoders_Base64.g_toInt=new int[0];
		bb_encoders_XORCipher.g_key="Pl4c3s!Valnomex";
		bb_data2_Data.g_data=null;
		bb_data2_Data.g_langPack=null;
		// -1 means no language has been chosen yet. Per-language lookups such as AdManager's
		// m_adTitle index with it, so it must be 0 to 5 before they run.
		bb_data2_Data.g_language=-1;
		bb_data2_Data.g_wordData=new bb_map_StringMap3().g_new();
		// This order is the row order of every per-language table, so index 2 is ru everywhere.
		bb_data2_Data.g_langKey=new String[]{"en","es","ru","fr","de","it"};
		bb_data2_Data.g_langActive=new int[]{1,1,1,1,1,1};
		// Row i holds the word ids of level i+1, with two words per level here.
		bb_data2_Data.g_words=new String[][]{{"1_1","1_2"},{"2_1","2_2"},{"3_1","3_2"},{"4_1","4_2"},{"5_1","5_2"},{"6_1","6_2"},{"7_1","7_2"},{"8_1","8_2"}};
		bb_data2_Data.g_points=new int[]{10,10,12,12,14,14,16,16};
		bb_data2_Data.g_bonus=new int[]{5,5,6,6,7,7,8,8};
		// Help prices per level. At level 1, a player with 55 coins pays 30 to remove letters and
		// 20 to reveal one, leaving 5, as PlayTest expects.
		bb_data2_Data.g_revealCost=new int[]{20,20,25,25,30,30,35,35};
		bb_data2_Data.g_removeCost=new int[]{30,30,35,35,40,40,45,45};
		bb_data2_Data.g_UNLOCK_THRESHOLD=new int[]{1,1,1,1,0,0,0,0};
		bb_data2_Data.g_specialLevels=new int[]{-1,-1,0,-1,-1,-1,1,-1};
		bb_data2_Data.g_sku=new String[]{"coins_100","coins_250","coins_600","coins_1500"};
		// Index-matched with g_sku, so buying coins_250 credits 250.
		bb_data2_Data.g_skuCoins=new int[]{100,250,600,1500};
		String[] t_euro=new String[]{"0,99 €","1,99 €","3,99 €","7,99 €"};
		// Rows follow g_langKey and columns follow g_sku. The es, fr, de and it rows are the same
		// t_euro array, so writing one row writes all four.
		bb_data2_Data.g_skuPrice=new String[][]{{"$0.99","$1.99","$3.99","$7.99"},t_euro,{"59 ₽","119 ₽","239 ₽","479 ₽"},t_euro,t_euro,t_euro};
		bb_promomanager_PromoManager.g_PROMO_ICON=new String[]{"promo_words.png","promo_cities.png"};
		bb_promomanager_PromoManager.g_promoIds=new String[][]{{"B00VNXWORD","com.valnomex.words"},{"B00VNXCITY","com.valnomex.cities"}};
		bb_promomanager_PromoManager.g_promoTitle=new String[][]{
			{"Words","Palabras","Слова","Mots","Wörter","Parole"},
			{"Cities","Ciudades","Города","Villes","Städte","Città"}};
		bb_promomanager_PromoManager.g_promoPitch=new String[][]{
			{"Find the words in the letters","Encuentra las palabras","Найдите слова в буквах","Trouvez les mots cachés","Finde die Wörter","Trova le parole"},
			{"Guess the city from four photos","Adivina la ciudad","Угадайте город по фото","Devinez la ville","Errate die Stadt","Indovina la città"}};
		bb_promomanager_PromoManager.g_currentPromo=0;
		bb__marketUriBase=new String[]{"amzn://apps/android?p=","https://play.google.com/store/apps/details?id="};
		// Paired by index with bb__marketUriBase.
		bb__packageId=new String[]{"com.valnomex.places","com.valnomex.places"};
		bb__canUseCoinsForRating=true;
		return 0;
	}

	public static int bbMain(){
		new bb__GameActivity().g_new();
		return 0;
	}
}
