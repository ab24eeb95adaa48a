// Stand-in for mojo.audio's Sound.
package com.valnomex.places;

class bb_audio_Sound{
	String f_path="";

	public bb_audio_Sound g_new(String t_path){
		f_path=t_path;
		return this;
	}
}
