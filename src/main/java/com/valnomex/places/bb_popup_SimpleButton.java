/*
 * Builds a button node from an orange bar sprite stretched to the given size, with a text label
 * centered over it that is scaled to fit and tinted.
 */
package com.valnomex.places;

class bb_popup_SimpleButton extends bb_node2d_Node2d{
	public bb_popup_SimpleButton g_new(float t_width,float t_height,String t_text,bb_bitmapfont_BitmapFont t_font,int[] t_color){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1)));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild(t_bg);
		
		bb_label_Label t_lbl=(new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,0,0));
		// The smaller fit wins: a 100x200 button with a 50x250 label gives min(1.2, 0.72)=0.72, so
		// here the width limits.
		float t_lblScale=bb_math.bb_math_Min2(t_height*0.6f/t_lbl.m_height(),t_width*0.9f/t_lbl.m_width());
		t_lbl.m_resizeBy2(t_lblScale,true,true);
		t_lbl.m_setPosition(t_width*0.5f,t_height*0.52f);
		t_lbl.m_setColor2(t_color);
		m_addChild(t_lbl);
		return this;
	}

	public bb_popup_SimpleButton g_new2(){
		super.g_new();
		return this;
	}

	int f_id=0;
}
