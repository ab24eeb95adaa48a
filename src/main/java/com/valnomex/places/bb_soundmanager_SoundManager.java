/*
 * Loads the click and word-found sounds on channels 0 and 1, and plays them only while sound is
 * enabled. The sound and music switches write straight to the director's shared preferences and
 * commit. Turning music off stops it at once, and resuming restarts music only while it is
 * enabled. Pause and stop act whatever the setting.
 */
package com.valnomex.places;

// The game's sounds (0 click, 1 word found) and the sound and music settings, kept in the preferences.
class bb_soundmanager_SoundManager{
	bb_soundmanager_SoundConfig[] f_sounds=new bb_soundmanager_SoundConfig[2];
	boolean f_soundEnabled=true;
	boolean f_musicEnabled=true;

	public bb_soundmanager_SoundManager g_new(){
		f_sounds[0]=new bb_soundmanager_SoundConfig().g_new(bb_audio.bb_audio_LoadSound("sounds/click.wav"),0);
		f_sounds[1]=new bb_soundmanager_SoundConfig().g_new(bb_audio.bb_audio_LoadSound("sounds/word_found.wav"),1);
		return this;
	}

	// a channel below 0 plays on the sound's own channel
	public void m_playSound(int t_id,int t_channel){
		bb_soundmanager_SoundConfig t_config=f_sounds[t_id];
		// A null sound is skipped.
		if(f_soundEnabled && t_config.f_sound!=null){
			bb_audio.bb_audio_PlaySound(t_config.f_sound,t_channel<0 ? t_config.f_channel : t_channel,0);
		}
	}

	public boolean m_soundEnabled2(){
		return f_soundEnabled;
	}
	public void m_soundEnabled(boolean t_on){
		f_soundEnabled=t_on;
		bb_director.bb_director_sharedPreferences.m_AddPrim("sound_enabled",t_on);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public void m_musicEnabled(boolean t_on){
		f_musicEnabled=t_on;
		bb_director.bb_director_sharedPreferences.m_AddPrim("music_enabled",t_on);
		bb_director.bb_director_sharedPreferences.m_commit();
		m_syncMusicState();
	}

	public void m_syncMusicState(){
		// Only stopping happens here; enabling music does not start it.
		if(!f_musicEnabled){
			bb_audio.bb_audio_StopMusic();
		}
	}
	public void m_pauseMusic(){
		bb_audio.bb_audio_PauseMusic();
	}
	public void m_resumeMusic(){
		if(f_musicEnabled){
			bb_audio.bb_audio_ResumeMusic();
		}
	}
	public void m_stopMusic(){
		bb_audio.bb_audio_StopMusic();
	}
}
