// Replacement for Monkey's monkey.math module: only the members the game calls.
package com.valnomex.places;

class bb_math{
	public static float bb_math_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}

	public static int bb_math_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}

	public static float bb_math_Clamp2(float t_value,float t_low,float t_high){
		if(t_value<t_low){
			return t_low;
		}
		if(t_value>t_high){
			return t_high;
		}
		return t_value;
	}
}
