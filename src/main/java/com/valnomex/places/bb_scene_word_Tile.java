/*
 * Runs one letter tile: a node holding a tile sprite, a letter label and a shadow, which moves
 * between Place slots. m_sendTo claims a place and starts a move, and m_onActionComplete then fits
 * the tile to the place with a short scale. After that scale the scene's word area checks the
 * word. m_sendHome returns the tile to a free place in its parent TileArea, animated or instantly.
 */
package com.valnomex.places;

class bb_scene_word_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback
{
	// Variables
	bb_label_Label f_letter;
	int f_index;
	/**
	 * The place the tile is moving to; cleared once the move ends.
	 */
	bb_scene_word_Place f_target;
	
	// Constructors
	public bb_scene_word_Tile() {
		f_letter = null;
		f_index = 0;
		f_target = null;
	}
	
	// Methods
	public bb_scene_word_Tile g_new(float t_width, float t_height, String t_ltr) {
		super.g_new();
		m_setSize(t_width, t_height, true, true);
		bb_sprite_Sprite t_tile = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("letter_tile.png", 1));
		t_tile.m_setSize(t_width, t_height, true, true);
		t_tile.m_setPosition(0.5f * t_width, 0.5f * t_height);
		// The letter label is added at layer 2 above the tile sprite at layer 1.
		m_addChild2(t_tile, 1);
		f_letter = new bb_label_Label().g_new(t_ltr, bb_.bb__letterFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		f_letter.m_resizeBy2((0.95f * t_height) / f_letter.m_height(), true, true);
		f_letter.m_setPosition(0.5f * t_width, 0.54f * t_height);
		m_addChild2(f_letter, 2);
		bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		float t_extraSize = t_height * 0.07f;
		t_shadow.m_setSize(t_width + t_extraSize, t_height + t_extraSize, true, true);
		t_shadow.m_setPosition(0.5f * t_width, 0.5f * t_height);
		m_addChild(t_shadow);
		return this;
	}
	
	public bb_scene_word_Tile g_new2() {
		super.g_new();
		return this;
	}
	
	/**
	 * Claims the place at once, so it counts as taken before the tile arrives.
	 */
	public void m_sendTo(bb_scene_word_Place t_place, float t_x, float t_y) {
		t_place.f_tile = this;
		f_target = t_place;
		m_setZOrder(1);
		m_addAction(new bb_move_MoveToAction().g_new(this, t_x, t_y, bb_graphics.bb_graphics_DeviceWidth() * 2, this));
		// Enlarges the tile by 1.5 while it is moving, and it is scaled back to fit on arrival.
		m_resizeBy2(1.5f, true, true);
	}
	
	public void m_sendHome(boolean t_animated) {
		bb_node2d_Node2d t_parent = m_parent2();
		bb_scene_word_TileArea t_tileArea = (t_parent instanceof bb_scene_word_TileArea ? (bb_scene_word_TileArea)t_parent : null);
		// The parent must be a TileArea.
		f_target = t_tileArea.m_getFreePlace();
		if (t_animated) {
			m_sendTo(f_target, f_target.m_x(), f_target.m_y());
		} else {
			f_target.f_tile = this;
			m_setSize(f_target.m_width(), f_target.m_height(), true, true);
			m_setPosition(f_target.m_x(), f_target.m_y());
		}
	}
	
	// Interface methods
	@Override
	public void m_onActionComplete(bb_action_Action t_action, bb_node2d_Node2d t_node) {
		if (t_action instanceof bb_move_MoveToAction) {
			m_setZOrder(0);
			// Matches the target's aspect ratio at the current height, then scales to the target's
			// height. A tile 90 high going to a 60 by 80 place becomes 67.5 wide and then scales
			// by 80/90 to 60 by 80.
			m_setSize((f_target.m_width() * m_height()) / f_target.m_height(), m_height(), true, true);
			m_addAction(new bb_scale_ScaleAction().g_new(this, f_target.m_height() / m_height(), 200, this, 0));
			f_target = null;
		} else {
			if (t_action instanceof bb_scale_ScaleAction) {
				bb_scene_Scene t_s = m_scene();
				bb_scene_word_WordScene t_scene = (t_s instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)t_s : null);
				// The word is checked only after the fitting scale ends, not when the move ends.
				t_scene.f_wordArea.m_checkWord();
			}
		}
	}
}
