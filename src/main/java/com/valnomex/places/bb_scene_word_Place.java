/*
 * Builds a sized 2D node that can show a tile sprite centered in it and a slightly larger shadow
 * sprite; the second initializer sets up only the base node.
 */
package com.valnomex.places;

class bb_scene_word_Place extends bb_node2d_Node2d
{
	// Variables
	bb_scene_word_Tile f_tile;
	
	// Constructors
	public bb_scene_word_Place() {
		f_tile = null;
	}
	
	// Methods
	public bb_scene_word_Place g_new(float t_width, float t_height, boolean t_withBg) {
		super.g_new();
		m_setSize(t_width, t_height, true, true);
		if (t_withBg) {
			bb_sprite_Sprite t_tile = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("empty_tile.png", 1));
			t_tile.m_setSize(t_width, t_height, true, true);
			// Placing at half the width and height centers the sprite in the node.
			t_tile.m_setPosition(t_width * 0.5f, t_height * 0.5f);
			m_addChild2(t_tile, 1);
			bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
			// The shadow is enlarged by 7% of the width on both axes, so width 100 and height 80
			// give a 107 by 87 shadow.
			float t_extraSize = t_width * 0.07f;
			t_shadow.m_setSize(t_width + t_extraSize, t_height + t_extraSize, true, true);
			t_shadow.m_setPosition(t_width * 0.5f, t_height * 0.5f);
			m_addChild(t_shadow);
		}
		return this;
	}
	
	/**
	 * Sets no size and adds no sprites.
	 */
	public bb_scene_word_Place g_new2() {
		super.g_new();
		return this;
	}
}
