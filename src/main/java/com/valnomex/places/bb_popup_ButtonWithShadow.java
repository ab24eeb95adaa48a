package com.valnomex.places;

// A text button: its label over a dark shadow, as BravoLabel draws.
class bb_popup_ButtonWithShadow extends bb_node2d_Node2d{
	bb_label_Label f_label=null;
	bb_label_Label f_shadow=null;

	public bb_popup_ButtonWithShadow g_new(String t_text,int[] t_color,bb_bitmapfont_BitmapFont t_font){
		super.g_new();
		if(t_font==null){
			t_font=bb_.bb__comicFont;
		}
		f_shadow=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		f_shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
		f_label=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_setColor2(t_color);
		m_addChild(f_shadow);
		m_addChild(f_label);
		m_layout();
		return this;
	}

	public void m_setText(String t_text){
		f_label.m_setText(t_text);
		f_shadow.m_setText(t_text);
		m_layout();
	}

	// the node's size follows the label, the shadow a little down and right of it
	public void m_layout(){
		float t_offset=f_label.m_height()*0.04f;
		m_setSize(f_label.m_width()+t_offset,f_label.m_height()+t_offset,false,false);
		f_label.m_setPosition(f_label.m_width()*0.5f,f_label.m_height()*0.5f);
		f_shadow.m_setPosition(f_label.m_x()+t_offset,f_label.m_y()+t_offset);
	}
}
