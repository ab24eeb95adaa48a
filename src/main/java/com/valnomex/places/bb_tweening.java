package com.valnomex.places;

class bb_tweening{
	// t: time so far, b: begin, c: change, d: duration; types 0 linear, 22 back-in, 23 back-out
	public static float bb_tweening_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		float t_s=1.70158f;
		float t_p=t_t/t_d;
		if(t_type==22){
			return t_c*t_p*t_p*((t_s+1.0f)*t_p-t_s)+t_b;
		}
		if(t_type==23){
			t_p-=1.0f;
			return t_c*(t_p*t_p*((t_s+1.0f)*t_p+t_s)+1.0f)+t_b;
		}
		return t_c*t_p+t_b;
	}
}
