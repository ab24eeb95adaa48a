package com.valnomex.places;

class bb_soundmanager_SoundConfig{
	bb_audio_Sound f_sound=null;
	int f_channel=0;
	public bb_soundmanager_SoundConfig g_new(bb_audio_Sound s_sound,int s_channel){
		f_sound=s_sound;
		f_channel=s_channel;
		return this;
	}
	public bb_soundmanager_SoundConfig g_new2(){
		return this;
	}
}
