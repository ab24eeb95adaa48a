/*
 * Builds a promotion tile styled like a level tile: the same tinted card and shadow, plus an icon,
 * a title and a pitch line. The promotion shown is chosen by bb_promomanager_PromoManager's
 * current promo index, and the text follows the current language. Everything is built in g_new, so
 * g_new must run after construction.
 */
package com.valnomex.places;

class bb_scene_levels_PromoTile extends bb_node2d_Node2d
{
	public bb_scene_levels_PromoTile()
	{
		super();
	}
	
	
	public bb_scene_levels_PromoTile g_new(float width, float height)
	{
		super.g_new();
		this.m_setSize(width, height, true, true);
		
		bb_sprite_Sprite bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		bg.m_setSize(width, height*0.85f, true, true);
		bg.m_setPosition(width*0.5f, height*0.5f);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		m_addChild(bg);
		bb_sprite_Sprite shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		shadow.m_setSize(bg.m_width()*1.05f, bg.m_height()*1.1f, true, true);
		shadow.m_setPosition(width*0.5f, height*0.5f);
		m_addChild2(shadow,-1);
		
		// The icon's file name is looked up by the current promo index and loaded from the images
		// folder.
		String s = bb_promomanager_PromoManager.g_PROMO_ICON[bb_promomanager_PromoManager.g_currentPromo];
		bb_sprite_Sprite icon=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/"+s, 1, bb_graphics_Image.g_DefaultFlags));
		
		// Scales the icon to the full tile height and pins its right edge to the tile's right
		// edge.
		icon.m_resizeBy2(height/icon.m_height(), true, true);
		icon.m_setAnchorPoint(1,0.5f);
		icon.m_setPosition(width, height*0.4f);
		m_addChild(icon);
		
		
		String title = bb_promomanager_PromoManager.g_promoTitle[bb_promomanager_PromoManager.g_currentPromo][bb_data2_Data.g_language];
		bb_label_Label label=new bb_label_Label().g_new(title, bb_.bb__comicFont, 1.0f, 1, false, false, 0, 0);
		// The title takes the smaller of two scales: one that makes it 35% of the tile height, and
		// one that fits it into the width left of the icon minus 5% of the tile width.
		float scale = bb_math.bb_math_Min2(height*0.35f/label.m_height(), (icon.m_left()-width*0.05f)/label.m_width());
		label.m_resizeBy2(scale, true, true);
		label.m_setAnchorPoint(0, 1);
		label.m_setPosition(width*0.03f, height*0.55f);
		label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		m_addChild(label);
		
		String pitch = bb_promomanager_PromoManager.g_promoPitch[bb_promomanager_PromoManager.g_currentPromo][bb_data2_Data.g_language];
		bb_label_Label label2=new bb_label_Label().g_new(pitch, bb_.bb__smallFont, 1.0f, 1, false, false, 0, 0);
		float scale2 = bb_math.bb_math_Min2(height*0.4f/label2.m_height(), (icon.m_left()-width*0.05f)/label2.m_width());
		label2.m_resizeBy2(scale2, true, true);
		label2.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		label2.m_setAnchorPoint(0, 0);
		// The pitch starts at the title's left edge and is placed from the title's bottom, shifted
		// back by 20% of its own height, so the two lines sit close together.
		label2.m_setPosition(label.m_left(), label.m_bottom()-label2.m_height()*0.2f);
		m_addChild(label2);
		
		return this;
	}
	
	/**
	 * Initializes only the base node and builds no visuals.
	 */
	public bb_scene_levels_PromoTile g_new2()
	{
		super.g_new();
		return this;
	}
	
}
