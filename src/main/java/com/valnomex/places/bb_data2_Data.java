/*
 * Keeps the game's saved progress in one JSON object, g_data, and stores it in shared preferences
 * as text that is XOR-encoded and then Base64-encoded. It answers questions about levels, words,
 * coins and purchases from that object and from static tables. g_loadData must run first: it reads
 * g_data and, when a language is stored, selects that language's pack g_langPack under the key
 * "lp_" plus the language number. Level unlock flags ("l_" plus the level) and word results ("w_"
 * plus the word id) live in the pack, while coins, language and the rating flag sit at the top
 * level of g_data. Changes stay in memory until g_saveData writes them.
 */
package com.valnomex.places;

class bb_data2_Data{
	static bb_jsondata_JSONObject g_data;
	static int[] g_points;
	static int[] g_bonus;
	static int[] g_revealCost;
	static int[] g_removeCost;
	static int[] g_skuCoins;
	static String[] g_sku;
	static int[] g_specialLevels;
	static String[] g_langKey;
	static bb_map_StringMap3 g_wordData;
	static String[][] g_words;
	static bb_jsondata_JSONObject g_langPack;
	static int g_language;
	static int[] g_UNLOCK_THRESHOLD;
	static String[][] g_skuPrice;
	static int[] g_langActive;
	
	/**
	 * Returns the pack for g_language, creating an empty one and attaching it to g_data when the
	 * key is absent; if the key holds an item that is not an object, it returns null.
	 */
	public static bb_jsondata_JSONObject g_getLangPack(){
		String key="lp_"+String.valueOf(g_language);
		if(bb_data2_Data.g_data.f_values.m_Contains(key)){
			bb_jsondata_JSONDataItem item=bb_data2_Data.g_data.m_GetItem(key);
			return (item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)item : null);
		}else{
			bb_jsondata_JSONObject langPack=new bb_jsondata_JSONObject().g_new();
			bb_data2_Data.g_data.m_AddItem(key,langPack);
			return langPack;
		}
	}
	
	public static void g_loadData(){
		// Reverses g_saveData's steps in the opposite order: Base64 first, then XOR with the
		// default key, then chars to a string.
		String json=bb_director.bb_director_sharedPreferences.m_GetItem2("data","");
		json=bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(json)));
		if(json.length()==0){
			json="{}";
		}
		bb_jsondata_JSONDataItem item=bb_jsondata_JSONData.g_ReadJSON(json);
		bb_data2_Data.g_data=(item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)item : null);
		// Language -1 means none has been chosen yet, and then g_langPack is not set here.
		bb_data2_Data.g_language=bb_data2_Data.g_data.m_GetItem3("l",-1);
		if(bb_data2_Data.g_language>=0){
			bb_data2_Data.g_langPack=bb_data2_Data.g_getLangPack();
		}
	}
	
	public static String g_getSku(int iSkuIndex){
		return bb_data2_Data.g_sku[iSkuIndex];
	}
	
	public static String[] g_getAllSkus(){
		// The result length follows g_skuCoins rather than g_sku, so the two tables are expected
		// to have the same length.
		String[] r_sku=bb_std_lang.stringArray(bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins));
		for(int i=0;i<bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins);i=i+1){
			r_sku[i]=bb_data2_Data.g_getSku(i);
		}
		return r_sku;
	}
	
	public static int g_getLevelStatus(int index){
		// Level 0 always reports unlocked (1); other levels read "l_<index>" from the current
		// pack, 0 when absent.
		if(index==0){
			return 1;
		}else{
			return bb_data2_Data.g_langPack.m_GetItem3("l_"+String.valueOf(index),0);
		}
	}
	
	public static boolean g_allLevelsUnlocked(){
		// Returns true only if every level in g_words has a nonzero status.
		for(int i=0;i<bb_std_lang.arrayLength(bb_data2_Data.g_words);i=i+1){
			if(bb_data2_Data.g_getLevelStatus(i)==0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Linear search by exact string match; it returns -1 when nothing matches, which g_getSkuCoins
	 * turns into 0 coins.
	 */
	public static int g_getSkuIndex(String sku){
		for(int i=0;i<bb_std_lang.arrayLength(bb_data2_Data.g_sku);i=i+1){
			if(bb_data2_Data.g_sku[i].compareTo(sku)==0){
				return i;
			}
		}
		return -1;
	}
	
	public static int g_getSkuCoins(String sku){
		int index=bb_data2_Data.g_getSkuIndex(sku);
		if(index>=0){
			return bb_data2_Data.g_skuCoins[index];
		}else{
			return 0;
		}
	}
	
	public static int g_getCoinCount(){
		return bb_data2_Data.g_data.m_GetItem3("c",0);
	}
	
	public static void g_addCoins(int add){
		// Read-modify-write of "c": 120 coins with add = -50 stores 70.
		bb_data2_Data.g_data.m_AddPrim2("c",bb_data2_Data.g_getCoinCount()+add);
	}
	
	public static void g_saveData(){
		String json=bb_data2_Data.g_data.m_ToJSONString();
		// Mirrors g_loadData: JSON text to chars, XOR with g_key, then Base64; the commit makes
		// the "data" preference persist.
		json=bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(json)));
		bb_director.bb_director_sharedPreferences.m_AddPrim4("data",json);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	
	public static void g_setLanguage(int lang){
		// Only languages 0 through 5 are accepted and others are ignored; the choice is stored
		// under "l" and the matching pack is loaded or created.
		if(lang<0 || lang>5){
			return;
		}
		bb_data2_Data.g_language=lang;
		bb_data2_Data.g_data.m_AddPrim2("l",lang);
		bb_data2_Data.g_langPack=bb_data2_Data.g_getLangPack();
	}
	
	public static int g_getLevelCount(){
		return bb_std_lang.arrayLength(bb_data2_Data.g_words);
	}
	
	public static bb_jsondata_JSONObject g_getWordData(int level,int index){
		// Word results are keyed by the word id from g_words, so equal ids in two levels share one
		// entry; null means the word was never recorded.
		String mkey="w_"+bb_data2_Data.g_words[level][index];
		if(bb_data2_Data.g_langPack.f_values.m_Contains(mkey)){
			bb_jsondata_JSONDataItem item=bb_data2_Data.g_langPack.m_GetItem(mkey);
			return (item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)item : null);
		}else{
			return null;
		}
	}
	
	public static int g_getWordStatus(bb_jsondata_JSONObject wordData){
		return wordData.m_GetItem3("s",0);
	}
	
	public static int g_getDoneCount(int level){
		// Locked levels report 0 without scanning; otherwise it counts the words whose status "s"
		// equals 1.
		if(bb_data2_Data.g_getLevelStatus(level)==0){
			return 0;
		}
		int r=0;
		for(int i=0;i<bb_std_lang.arrayLength(bb_data2_Data.g_words[level]);i=i+1){
			bb_jsondata_JSONObject wordData=bb_data2_Data.g_getWordData(level,i);
			if(wordData!=null && bb_data2_Data.g_getWordStatus(wordData)==1){
				r=r+1;
			}
		}
		return r;
	}
	
	public static int g_getWordCount(int level){
		return bb_std_lang.arrayLength(bb_data2_Data.g_words[level]);
	}
	
	public static void g_eraseData(){
		// Replaces only the current language's pack with an empty one and saves at once; coins,
		// language, the rating flag and other packs are kept.
		bb_data2_Data.g_langPack=new bb_jsondata_JSONObject().g_new();
		bb_data2_Data.g_data.m_AddItem("lp_"+String.valueOf(bb_data2_Data.g_language),bb_data2_Data.g_langPack);
		bb_data2_Data.g_saveData();
	}
	
	public static void g_updateWordStatus(int level,int index,int status,int lastPic){
		String mkey="w_"+bb_data2_Data.g_words[level][index];
		// Overwrites any previous entry for the word with a fresh object holding the status "s"
		// and the last opened picture "l".
		bb_jsondata_JSONObject wordData=new bb_jsondata_JSONObject().g_new();
		wordData.m_AddPrim2("s",status);
		wordData.m_AddPrim2("l",lastPic);
		bb_data2_Data.g_langPack.m_AddItem(mkey,wordData);
	}
	
	public static int g_getNextUnsolved(int level,int after){
		// Scans from after+1 for a word with no entry or status 0, so -1 starts at the first word;
		// with none left it returns the word count. Example: statuses [1,0,1,1] and after=1 check
		// indices 2 and 3 and return 4.
		for(int i=after+1;i<bb_std_lang.arrayLength(bb_data2_Data.g_words[level]);i=i+1){
			bb_jsondata_JSONObject wordData=bb_data2_Data.g_getWordData(level,i);
			if(wordData==null || bb_data2_Data.g_getWordStatus(wordData)==0){
				return i;
			}
		}
		return bb_std_lang.arrayLength(bb_data2_Data.g_words[level]);
	}
	
	public static void g_loadWordData(int level,int index){
		// Refills the shared g_wordData map for one word; the first two "_"-separated parts of the
		// id name the folder, so id "a_b_c" gives "images/words/a/b/".
		bb_data2_Data.g_wordData.m_Clear();
		String adr=bb_data2_Data.g_words[level][index];
		bb_data2_Data.g_wordData.m_Add5("id",adr);
		String[] parts=bb_std_lang.split(adr,"_");
		adr="images/words/"+parts[0]+"/"+parts[1]+"/";
		bb_data2_Data.g_wordData.m_Add5("folder",adr);
		String text=bb_app.bb_app_LoadString(adr+"data.txt");
		String[] lines=bb_std_lang.split(text,"\n");
		for(int i=0;i<bb_std_lang.arrayLength(lines);i=i+1){
			String[] kv=bb_std_lang.split(lines[i],":");
			// Each data.txt line is expected as "key: value"; a line that does not split into
			// exactly two parts is skipped.
			if(bb_std_lang.arrayLength(kv)!=2){
				continue;
			}
			String key=kv[0].trim().toLowerCase();
			// A key equal to the current language key sets the word in upper case; any other key
			// counts only if its first character is 1 to 4, storing the caption as "c<num>" and
			// the full key as "<num>".
			if(key.compareTo(bb_data2_Data.g_langKey[bb_data2_Data.g_language])==0){
				bb_data2_Data.g_wordData.m_Set4("word",kv[1].trim().toUpperCase());
			}else{
				String num=bb_std_lang.slice(key,0,1);
				if(num.compareTo("1")!=0 && num.compareTo("2")!=0 && num.compareTo("3")!=0 && num.compareTo("4")!=0){
					continue;
				}
				// a caption in the current language overrides one already taken for this picture
				if(!bb_data2_Data.g_wordData.m_Contains(num) || key.indexOf(bb_data2_Data.g_langKey[bb_data2_Data.g_language])!=-1){
					bb_data2_Data.g_wordData.m_Set4("c"+num,kv[1].trim());
					bb_data2_Data.g_wordData.m_Set4(num,key);
				}
			}
		}
	}
	
	public static int g_getLastOpenPic(bb_jsondata_JSONObject wordData){
		return wordData.m_GetItem3("l",0);
	}
	
	public static int g_getLastOpenPic2(int level,int index){
		bb_jsondata_JSONObject wordData=bb_data2_Data.g_getWordData(level,index);
		// Returns 0 when the word has no saved entry.
		if(wordData==null){
			return 0;
		}
		return bb_data2_Data.g_getLastOpenPic(wordData);
	}
	
	public static boolean g_hasRated(){
		// The rating flag "r" defaults to false.
		return bb_data2_Data.g_data.m_GetItem5("r",false);
	}
	
	public static void g_setRated(boolean value){
		bb_data2_Data.g_data.m_AddPrim("r",value);
	}
	
	public static boolean g_unlockLevel(int level){
		// Returns false if the level is already unlocked, which is always the case for level 0;
		// otherwise it sets "l_<level>" to 1 in memory and returns true.
		if(bb_data2_Data.g_getLevelStatus(level)==1){
			return false;
		}
		bb_data2_Data.g_langPack.m_AddPrim2("l_"+String.valueOf(level),1);
		return true;
	}
}
