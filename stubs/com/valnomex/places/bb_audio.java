// Stand-in for mojo.audio: the device is silent; a sound is only the file it came from.
package com.valnomex.places;

class bb_audio{
	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		return bb_audio.class.getClassLoader().getResource(t_path)!=null ? new bb_audio_Sound().g_new(t_path) : null;
	}
	/**
	 * Plays nothing, unlike mojo's PlaySound.
	 */
	public static void bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
	}
	public static void bb_audio_PauseMusic(){
	}
	public static void bb_audio_ResumeMusic(){
	}
	public static void bb_audio_StopMusic(){
	}
}
