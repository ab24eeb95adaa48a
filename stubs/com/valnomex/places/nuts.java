// Stand-in for the game's Android natives: exiting, opening a web address, the time.
package com.valnomex.places;

class nuts{
	static void triggerExit(){
		MonkeyGame.g_exit();
	}
	static void launchBrowser(String t_url){
		System.out.println("browser: "+t_url);
	}
	static int nativeTimeMs(){
		return bb_app.bb_app_Millisecs();
	}
}
