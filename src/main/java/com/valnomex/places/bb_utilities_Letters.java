package com.valnomex.places;

class bb_utilities_Letters{
	static String g_LATIN="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	static String g_CYRILLIC="АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";

	// a random letter of the language's alphabet ("ru" Cyrillic, else Latin), a capital or not
	public static String g_getRandomLetter(String t_lang,boolean t_capital){
		// Only the exact key "ru" gives Cyrillic. Every other key gives Latin, and a null key
		// throws.
		String t_alphabet=t_lang.compareTo("ru")==0 ? g_CYRILLIC : g_LATIN;
		int t_i=(int)bb_random.bb_random_Rnd3((float)t_alphabet.length());
		String t_letter=bb_std_lang.slice(t_alphabet,t_i,t_i+1);
		return t_capital ? t_letter : t_letter.toLowerCase();
	}
}
