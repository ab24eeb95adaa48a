// Stand-in for mojo.app's App: creating it hands it to the device, which calls its On... methods.
package com.valnomex.places;

class bb_app_App{
	public bb_app_App g_new(){
		MonkeyGame.g_app=this;
		return this;
	}

	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
}
