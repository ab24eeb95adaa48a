/*
 * Holds shared RGB colour triples and a cache of loaded images keyed by name, so each image file
 * is loaded once and the same image object is returned afterwards.
 */
package com.valnomex.places;

class bb_imagemanager_ImageManager{
	static int[] g_COLOR_WHITE=new int[]{255,255,255};
	static int[] g_COLOR_BLACK=new int[]{0,0,0};
	static int[] g_COLOR_GREY=new int[]{150,150,150};
	static int[] g_COLOR_DARK_GREY=new int[]{70,70,70};
	static int[] g_COLOR_STICKY_NOTE=new int[]{255,247,190};
	static int[] g_COLOR_BRIGHTS_YELLOW=new int[]{255,220,0};
	static int[] g_COLOR_BRIGHTS_ORANGE=new int[]{255,140,0};
	static int[] g_COLOR_BRIGHTS_RED=new int[]{230,40,40};
	static int[] g_COLOR_BRIGHTS_GREEN=new int[]{60,180,60};
	static java.util.HashMap<String,bb_graphics_Image> g_cache=new java.util.HashMap<String,bb_graphics_Image>();

	// an image of the images folder, loaded once
	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		// The key is the name alone, so a later request with another frame count gets the first
		// image back.
		if(!g_cache.containsKey(t_name)){
			g_cache.put(t_name,bb_graphics.bb_graphics_LoadImage("images/"+t_name,t_frames,bb_graphics_Image.g_DefaultFlags));
		}
		return g_cache.get(t_name);
	}
}
