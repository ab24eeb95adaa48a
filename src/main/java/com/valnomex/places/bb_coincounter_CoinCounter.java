/*
 * Draws a number with a coin to its right, both scaled to a given height. Setting the value
 * resizes the node to fit the label, a gap and the coin.
 */
package com.valnomex.places;

// A coin and the number of coins beside it.
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_sprite_Sprite f_coin=null;
	bb_label_Label f_label=null;

	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_color){
		super.g_new();
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		// Scales the coin so that its height equals t_height.
		f_coin.m_resizeBy2(t_height/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(1.0f,0.5f);
		m_addChild(f_coin);
		f_label=new bb_label_Label().g_new("0",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_resizeBy2(t_height*0.9f/f_label.m_height(),true,true);
		f_label.m_setAnchorPoint(0.0f,0.5f);
		f_label.m_setColor2(t_color);
		m_addChild(f_label);
		m_value(0);
		return this;
	}

	public int m_value2(){
		return f_value;
	}

	// shows the number, keeping the counter's anchor where it is
	public void m_value(int t_value){
		f_value=t_value;
		f_label.m_setText(String.valueOf(t_value));
		float t_height=f_coin.m_height();
		// The width is the label width plus 1.2 coin heights: one for the coin and 0.2 for the
		// gap.
		m_setSize(f_label.m_width()+t_height*1.2f,t_height,false,false);
		f_label.m_setPosition(0.0f,t_height*0.5f);
		f_coin.m_setPosition(m_width(),t_height*0.5f);
	}
}
