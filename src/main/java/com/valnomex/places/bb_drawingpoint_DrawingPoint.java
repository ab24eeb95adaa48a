/*
 * Holds a mutable x/y float pair that starts at zero; g_new returns the same instance unchanged.
 */
package com.valnomex.places;

class bb_drawingpoint_DrawingPoint{
	float f_x=0.0f;
	float f_y=0.0f;
	
	public bb_drawingpoint_DrawingPoint g_new(){
		return this;
	}
}
