// Replacement for Monkey's monkey.boxes module: IntObject, only the members the game calls.
package com.valnomex.places;

class bb_boxes_IntObject{
	int f_value=0;

	public bb_boxes_IntObject g_new(int t_value){
		f_value=t_value;
		return this;
	}

	public int m_ToInt(){
		return f_value;
	}
}
