/*
 * Draws a screen-wide text banner: a yellow label over a black copy of the same text. m_setText
 * rescales both so the text keeps the standard height but never exceeds 90% of the node's width.
 * g_new2 creates the node without labels, so m_setText needs an instance built by g_new.
 */
package com.valnomex.places;

class bb_scene_word_BravoLabel extends bb_node2d_Node2d{
	float f_standardHeight=0.0f;
	bb_label_Label f_label=null;
	bb_label_Label f_shadow=null;
	public void m_setText( String t_s ){
		f_label.m_setText( t_s );
		f_shadow.m_setText( t_s );
		// With a standard height of 80 and text 40 high and 300 wide in a 600-wide node, min(2,
		// 1.8) picks 1.8, so the width limit wins; the shadow gets the same factor.
		float t_scale=bb_math.bb_math_Min2( f_standardHeight/f_label.m_height(),m_width()*0.9f/f_label.m_width() );
		f_label.m_resizeBy2( t_scale,true,true );
		f_shadow.m_resizeBy2( t_scale,true,true );
	}
	public bb_scene_word_BravoLabel g_new( float t_height ){
		super.g_new();
		f_standardHeight=t_height;
		m_setSize( (float)bb_graphics.bb_graphics_DeviceWidth(),t_height,true,true );
		f_label=new bb_label_Label().g_new( " ",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f );
		f_label.m_resizeBy2( m_height()/f_label.m_height(),true,true );
		f_label.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW );
		f_label.m_setPosition( m_width()*0.5f,m_height()*0.5f );
		f_shadow=new bb_label_Label().g_new( " ",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f );
		f_shadow.m_resizeBy2( f_label.m_height()/f_shadow.m_height(),true,true );
		// The shadow is offset 2 units on each axis and added before the label, so the label draws
		// over it.
		f_shadow.m_setPosition( f_label.m_x()+2.0f,f_label.m_y()+2.0f );
		f_shadow.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BLACK );
		m_addChild( f_shadow );
		m_addChild( f_label );
		return this;
	}
	public bb_scene_word_BravoLabel g_new2(){
		super.g_new();
		return this;
	}
}
