// Stand-in for mojo.app: the saved state is one file (system property places.state, else the variable
// PLACES_STATE, else ~/.places/state.json), data files come from the data folder (the classpath),
// the game time is the device's.
package com.valnomex.places;

class bb_app{
	static java.nio.file.Path g_statePath(){
		String t_path=System.getProperty("places.state",System.getenv("PLACES_STATE"));
		if(t_path==null){
			return java.nio.file.Paths.get(System.getProperty("user.home"),".places","state.json");
		}
		return java.nio.file.Paths.get(t_path);
	}

	public static String bb_app_LoadState(){
		try{
			return new String(java.nio.file.Files.readAllBytes(g_statePath()),"UTF-8");
		}catch(java.io.IOException t_e){
			return "";
		}
	}

	public static void bb_app_SaveState(String t_state){
		try{
			java.nio.file.Path t_path=g_statePath().toAbsolutePath();
			java.nio.file.Files.createDirectories(t_path.getParent());
			java.nio.file.Files.write(t_path,t_state.getBytes("UTF-8"));
		}catch(java.io.IOException t_e){
			throw new RuntimeException(t_e);
		}
	}

	public static String bb_app_LoadString(String t_path){
		try(java.io.InputStream t_in=bb_app.class.getClassLoader().getResourceAsStream(t_path)){
			return t_in!=null ? new String(t_in.readAllBytes(),"UTF-8") : "";
		}catch(java.io.IOException t_e){
			return "";
		}
	}

	public static void bb_app_SetUpdateRate(int t_fps){
		MonkeyGame.g_rate=t_fps;
	}

	public static int bb_app_Millisecs(){
		return (int)MonkeyGame.g_timeMs;
	}
}
