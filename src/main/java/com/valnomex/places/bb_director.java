/*
 * Keeps scene state in static fields and switches the active scene. Replacing a scene pauses the
 * activity if one is set, optionally destroys the old scene, installs and optionally initializes
 * the new one, then resumes the activity. Layout changes go to the active scene and then to each
 * scene on the stack.
 */
package com.valnomex.places;

class bb_director{
	static boolean bb_director_invalidated;
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static bb_director_MainActivity bb_director_activity;
	static bb_preferences_SharedPreferences bb_director_sharedPreferences;
	static bb_collections_ArrayList bb_director_sceneStack;
	static float bb_director_scrollThreshold;
	static bb_scene_Scene bb_director_activeScene;
	static bb_soundmanager_SoundManager bb_director_soundManager;
	
	/**
	 * A null stack returns only after the active scene has already been notified.
	 */
	public static void bb_director_onLayoutChanged(){
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_onLayoutChanged();
		}
		if(bb_director.bb_director_sceneStack==null){
			return;
		}
		for(int i=0;i<bb_director.bb_director_sceneStack.m_Size();i=i+1){
			bb_scene_Scene pushedScene=bb_director.bb_director_sceneStack.m_Get(i);
			pushedScene.m_onLayoutChanged();
		}
	}
	
	public static void bb_director_replaceScene(bb_scene_Scene newScene,boolean init,boolean cleanup){
		if(bb_director.bb_director_activity!=null){
			bb_director.bb_director_activity.m_pause();
		}
		// The old scene must be destroyed here, because the next line overwrites the only
		// reference to it.
		if(cleanup && bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_onDestroy();
		}
		bb_director.bb_director_activeScene=newScene;
		// With init true, a null newScene throws here, and the activity is left paused.
		if(init){
			bb_director.bb_director_activeScene.m_init();
		}
		if(bb_director.bb_director_activity!=null){
			bb_director.bb_director_activity.m_resume();
		}
	}
}
