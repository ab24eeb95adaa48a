/*
 * Ties the application lifecycle to the active scene held in bb_director. On each update it
 * measures the elapsed milliseconds, scales them by f__accelerator and passes them to the scene
 * after input is received. Rendering redraws when the director is invalidated and for a limited
 * tail of frames afterwards. Pausing and resuming ask the scene for consent, then toggle music and
 * switch between the normal and paused update rates.
 */
package com.valnomex.places;

class bb_director_MainActivity extends bb_app_App{
	boolean f__isPaused=false;
	int f__lastUpdateTime=0;
	float f__accelerator=1.0f;
	int f__drawCount=0;
	
	@Override
	public bb_director_MainActivity g_new(){
		// Registers itself as bb_director's activity before calling the director's layout handler.
		super.g_new();
		bb_director.bb_director_activity=this;
		bb_director.bb_director_onLayoutChanged();
		return this;
	}
	
	@Override
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		bb_director.bb_director_soundManager.m_soundEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",true));
		bb_director.bb_director_soundManager.m_musicEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the longer screen side: 1920x1080 gives 19.2.
		bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max(bb_graphics.bb_graphics_DeviceHeight(),bb_graphics.bb_graphics_DeviceWidth())*0.01f;
		return 0;
	}
	
	public void m_pause(){
		// Does nothing if already paused or if the scene's m_onPause returns false; music state is
		// synced before the music is paused.
		if(!f__isPaused){
			boolean canBePaused=true;
			if(bb_director.bb_director_activeScene!=null){
				canBePaused=bb_director.bb_director_activeScene.m_onPause();
			}
			if(canBePaused){
				f__isPaused=true;
				bb_director.bb_director_soundManager.m_syncMusicState();
				bb_director.bb_director_soundManager.m_pauseMusic();
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_PAUSED_FPS);
			}
		}
	}
	
	@Override
	public int m_OnSuspend(){
		m_pause();
		return 0;
	}
	
	public void m_resume(){
		if(f__isPaused){
			boolean canBeResumed=true;
			if(bb_director.bb_director_activeScene!=null){
				canBeResumed=bb_director.bb_director_activeScene.m_onResume();
			}
			if(canBeResumed){
				f__isPaused=false;
				bb_director.bb_director_soundManager.m_resumeMusic();
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
			}
		}
	}
	
	@Override
	public int m_OnResume(){
		// Resets the clock before resuming so the first update does not count the suspended time
		// as one large delta.
		f__lastUpdateTime=bb_app.bb_app_Millisecs();
		m_resume();
		bb_director.bb_director_invalidated=true;
		return 0;
	}

	@Override
	public int m_OnUpdate(){
		int time=bb_app.bb_app_Millisecs();
		// With an accelerator of 1.0, updates at 1000 and 1033 ms give a deltaTime of 33.
		int deltaTime=(int)((float)(time-f__lastUpdateTime)*f__accelerator);
		f__lastUpdateTime=time;
		// Input is still received while paused; only m_update is skipped.
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if(!f__isPaused && bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_update(deltaTime);
		}
		return 0;
	}
	
	@Override
	public int m_OnRender(){
		if(bb_director.bb_director_activeScene!=null){
			if(bb_director.bb_director_invalidated){
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				f__drawCount=0;
			}else{
				// keep redrawing for a limited number of frames after the last invalidation
				if(f__drawCount<5*bb_director.bb_director_NORMAL_FPS){
					bb_director.bb_director_activeScene.m_draw();
					bb_director.bb_director_invalidated=false;
					f__drawCount+=1;
				}
			}
		}
		return 0;
	}

	public void m_exitApp(){
		// Stops the music before triggering the exit.
		bb_director.bb_director_soundManager.m_stopMusic();
		nuts.triggerExit();
	}
}
