// Stand-in for mojo.input: the device's one touch and its back key; no game pad.
package com.valnomex.places;

class bb_input{
	public static int bb_input_TouchHit(int t_index){
		return MonkeyGame.g_touchHit;
	}
	public static int bb_input_TouchDown(int t_index){
		return MonkeyGame.g_touchDown ? 1 : 0;
	}
	public static float bb_input_TouchX(int t_index){
		return MonkeyGame.g_touchX;
	}
	public static float bb_input_TouchY(int t_index){
		return MonkeyGame.g_touchY;
	}
	// 27: the back key
	public static int bb_input_KeyHit(int t_key){
		return t_key==27 ? MonkeyGame.g_backHit : 0;
	}
	public static int bb_input_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
