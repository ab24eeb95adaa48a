/*
 * Holds a sound and its channel; g_new sets both, while g_new2 keeps null and zero.
 */
package com.valnomex.places;

class bb_soundmanager_SoundConfig{
	bb_audio_Sound f_sound=null;
	int f_channel=0;
	public bb_soundmanager_SoundConfig g_new(bb_audio_Sound t_sound,int t_channel){
		f_sound=t_sound;
		f_channel=t_channel;
		return this;
	}
	public bb_soundmanager_SoundConfig g_new2(){
		return this;
	}
}
