/*
 * Lays out an orange bar the size of the node and a coin near the right edge, with the count to
 * the coin's left. Two left-aligned texts are stacked about the middle: the big one ends at 55% of
 * the height and the small one starts at 57%. Both texts shrink to fit within 65% of the width.
 * Setting the enabled state stores the flag and fades the whole button.
 */
package com.valnomex.places;

// A bar with a big text, a small text under it and, at its right end, a coin with a number.
class bb_popup_MenuButtonWithCoins extends bb_node2d_Node2d{
	boolean f_isEnabled=true;
	bb_sprite_Sprite f_coin=null;
	bb_label_Label f_coinsLabel=null;

	public bb_popup_MenuButtonWithCoins g_new(float t_width,float t_height,String t_bigText,String t_smallText,int t_coins,boolean t_enabled){
		super.g_new();
		// The node is sized before any child is added, so no child is scaled by it.
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild(t_bg);
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2(t_height*0.45f/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(1.0f,0.5f);
		f_coin.m_setPosition(t_width*0.97f,t_height*0.5f);
		m_addChild(f_coin);
		// Starts empty; m_setCoins fills it in at the end of construction.
		f_coinsLabel=new bb_label_Label().g_new("",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		f_coinsLabel.m_resizeBy2(t_height*0.45f/f_coinsLabel.m_height(),true,true);
		f_coinsLabel.m_setAnchorPoint(1.0f,0.5f);
		// The count's right edge sits a tenth of the bar height to the left of the coin.
		f_coinsLabel.m_setPosition(f_coin.m_left()-t_height*0.1f,t_height*0.5f);
		f_coinsLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
		m_addChild(f_coinsLabel);
		float t_textWidth=t_width*0.65f;
		bb_label_Label t_big=new bb_label_Label().g_new(t_bigText,bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// Takes the smaller of two scales, fitting 45% of the height or 65% of the width, so a
		// long text is shrunk to the width.
		t_big.m_resizeBy2(bb_math.bb_math_Min2(t_height*0.45f/t_big.m_height(),t_textWidth/t_big.m_width()),true,true);
		t_big.m_setAnchorPoint(0.0f,1.0f);
		t_big.m_setPosition(t_width*0.04f,t_height*0.55f);
		t_big.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
		m_addChild(t_big);
		bb_label_Label t_small=new bb_label_Label().g_new(t_smallText,bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_small.m_resizeBy2(bb_math.bb_math_Min2(t_height*0.3f/t_small.m_height(),t_textWidth/t_small.m_width()),true,true);
		t_small.m_setAnchorPoint(0.0f,0.0f);
		t_small.m_setPosition(t_width*0.04f,t_height*0.57f);
		t_small.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		m_addChild(t_small);
		m_setCoins(t_coins);
		m_setEnabled(t_enabled);
		return this;
	}

	// no coin is shown for 0
	public void m_setCoins(int t_coins){
		f_coinsLabel.m_setText(String.valueOf(t_coins));
		f_coin.m_visible2(t_coins>0);
		f_coinsLabel.m_visible2(t_coins>0);
	}

	// a disabled button is shown faded
	public void m_setEnabled(boolean t_enabled){
		f_isEnabled=t_enabled;
		// Half alpha marks a disabled button, and it is passed down to every child.
		m_setAlpha(t_enabled ? 1.0f : 0.5f,true);
	}
}
