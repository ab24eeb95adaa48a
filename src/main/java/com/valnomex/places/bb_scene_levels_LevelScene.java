/*
 * Level selection screen with a fixed header and back button above a scrolling carousel that holds
 * one tile per level, plus at most one promo tile placed before level 5. Construction also scrolls
 * the list so that the first locked level, or else an unfinished last level, is visible. The back
 * key or back button returns to the title scene. Tapped level tiles open a word scene, and tapped
 * promo tiles open a store link.
 */
package com.valnomex.places;

class bb_scene_levels_LevelScene extends bb_scene_Scene implements bb_carousel_ICarouselCallback
{
	bb_sprite_Sprite f_exitButton;
	bb_carousel_Carousel f_levelList;
	public bb_scene_levels_LevelScene()
	{
		f_exitButton = null;
		f_levelList = null;
	}
	/**
	 * Converts the tile's bottom-left to scene coordinates, and if that point lies below the
	 * screen, scrolls up by exactly the overflow. With a height of 800 and a bottom at 950, the
	 * scroll position moves by -150, while a visible tile leaves it unchanged.
	 */
	public void m_scrollToTile( bb_scene_levels_LevelTile t_tile )
	{
		bb_geometry_Point t_pos = t_tile.m_toScene(t_tile.m_left(), t_tile.m_bottom());
		if(t_pos.f_y > m_height()){
			f_levelList.m_setScrollPosition(f_levelList.m_getScrollPosition() - (t_pos.f_y - m_height()));
		}
	}
	public bb_scene_levels_LevelScene g_new()
	{
		super.g_new();
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg", 1));
		t_bg.m_setSize(m_width(), m_height(), true, true);
		t_bg.m_setAnchorPoint(0.0F, 0.0F);
		m_addChild(t_bg);
		bb_sprite_Sprite t_headerBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png", 1));
		t_headerBg.m_setSize(m_width(), m_height() * 0.075F, true, true);
		t_headerBg.m_setAnchorPoint(0.0F, 0.0F);
		m_addChild2(t_headerBg, 2);
		bb_label_Label t_headerLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[bb_data2_Data.g_language], bb_.bb__comicFont, 1.0F, 1, false, false, 0.0F, 0.0F);
		// The label is scaled so its height becomes 70% of the header height.
		t_headerLabel.m_resizeBy2(t_headerBg.m_height() * 0.7F / t_headerLabel.m_height(), true, true);
		t_headerLabel.m_setPosition(t_headerBg.m_width() * 0.5F, t_headerBg.m_height() * 0.5F);
		t_headerBg.m_addChild(t_headerLabel);
		f_exitButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png", 1));
		bb_sprite_Sprite t_arrow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png", 1));
		// The arrow is sized to half of the button's original height, before the button itself is
		// scaled to 90% of the header height.
		t_arrow.m_resizeBy2(f_exitButton.m_height() * 0.5F / t_arrow.m_height(), true, true);
		t_arrow.m_setPosition(f_exitButton.m_width() * 0.45F, f_exitButton.m_height() * 0.5F);
		f_exitButton.m_addChild(t_arrow);
		f_exitButton.m_resizeBy2(t_headerBg.m_height() * 0.9F / f_exitButton.m_height(), true, true);
		f_exitButton.m_setAnchorPoint(0.0F, 0.5F);
		f_exitButton.m_setPosition(t_headerBg.m_height() * 0.1F, t_headerBg.m_height() * 0.45F);
		t_headerBg.m_addChild(f_exitButton);
		// The list starts a quarter of a header height below the header, fills the remaining
		// screen height and takes 85% of the width.
		f_levelList = new bb_carousel_Carousel().g_new(0, this, m_width() * 0.85F, m_height() - t_headerBg.m_bottom() * 1.25F, true);
		f_levelList.m_setAnchorPoint(0.5F, 0.0F);
		f_levelList.m_setPosition(m_width() * 0.5F, t_headerBg.m_bottom() * 1.25F);
		m_addChild(f_levelList);
		boolean t_promoAdded = false;
		int t_firstLocked = -1;
		int t_i = 0;
		while(t_i < bb_data2_Data.g_getLevelCount()){
			int t_promoId;
			// A promo tile is added only at index 5, only once, and only when PromoManager offers
			// an index whose second entry is non-empty; with 5 or fewer levels there is none.
			if(t_i == 5 && !t_promoAdded && (t_promoId = bb_promomanager_PromoManager.g_getNextPromoIndex()) >= 0 && bb_promomanager_PromoManager.g_promoIds[t_promoId][1].length() > 0){
				bb_scene_levels_PromoTile t_promoTile = new bb_scene_levels_PromoTile().g_new(f_levelList.m_width(), m_height() * 0.12F);
				f_levelList.m_addTile(t_promoTile);
				bb_promomanager_PromoManager.g_increaseShownCount(t_promoId);
				t_promoAdded = true;
				// the level tile for this index is still added on the next pass
				t_i -= 1;
			}else{
				bb_scene_levels_LevelTile t_tile = new bb_scene_levels_LevelTile().g_new(t_i, f_levelList.m_width(), m_height() * 0.12F);
				f_levelList.m_addTile(t_tile);
				// Only the first qualifying tile scrolls the list: the first level with status 0,
				// or, if none was found, the last level when its done count is below its word
				// count.
				if(t_firstLocked < 0){
					if(bb_data2_Data.g_getLevelStatus(t_i) == 0){
						t_firstLocked = t_i;
						m_scrollToTile(t_tile);
					}else{
						if(t_i == bb_data2_Data.g_getLevelCount() - 1 && bb_data2_Data.g_getDoneCount(t_i) < bb_data2_Data.g_getWordCount(t_i)){
							m_scrollToTile(t_tile);
						}
					}
				}
			}
			t_i = t_i + 1;
		}
		return this;
	}
	public void m_exitScene2()
	{
		bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
	}
	public boolean m_receiveInput()
	{
		if(bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0){
			m_exitScene2();
		}else{
			// The carousel gets input first, and the exit button is checked only when the carousel
			// does not consume the touch.
			if(!f_levelList.m_receiveInput()){
				if(bb_input.bb_input_TouchHit(0) != 0 && f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0, -1);
					m_exitScene2();
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Level tiles start a word scene unless they are locked. Any other tile opens the store link,
	 * and for promo tiles the target id comes from the current promo and a click is counted.
	 */
	public void m_onCarouselTileTap( int t_carouselId,bb_node2d_Node2d t_tile,float t_touchX,float t_touchY )
	{
		bb_scene_levels_LevelTile t_levelTile = (bb_scene_levels_LevelTile)(bb_std_lang.as(bb_scene_levels_LevelTile.class, t_tile));
		if(t_levelTile != null){
			if(!t_levelTile.f_isLocked){
				bb_scene_word_WordScene t_wordScene = new bb_scene_word_WordScene().g_new();
				if(t_levelTile.f_isComplete){
					// Completed levels are replayed from word 0 with the replay flag set, and
					// their event label carries an r suffix, such as 3r.
					String t_label = String.valueOf(t_levelTile.f_index) + "r";
					GA2Nut.sendEvent("UA-00000000-0", "start", "market 1", bb_textmanager_TextManager.g_language[bb_data2_Data.g_language] + ":" + t_label, 1);
					t_wordScene.m_initWith(t_levelTile.f_index, 0, true);
				}else{
					String t_label2 = String.valueOf(t_levelTile.f_index);
					GA2Nut.sendEvent("UA-00000000-0", "start", "market 1", bb_textmanager_TextManager.g_language[bb_data2_Data.g_language] + ":" + t_label2, 1);
					// Unfinished levels resume at the next unsolved word reported by the data
					// store.
					t_wordScene.m_initWith(t_levelTile.f_index, bb_data2_Data.g_getNextUnsolved(t_levelTile.f_index, -1), false);
				}
				bb_director.bb_director_soundManager.m_playSound(0, -1);
				bb_director.bb_director_replaceScene(t_wordScene, true, true);
			}
		}else{
			String t_targetId = "";
			bb_scene_levels_PromoTile t_promoTile = (bb_scene_levels_PromoTile)(bb_std_lang.as(bb_scene_levels_PromoTile.class, t_tile));
			if(t_promoTile != null){
				t_targetId = bb_promomanager_PromoManager.g_promoIds[bb_promomanager_PromoManager.g_currentPromo][1];
				bb_promomanager_PromoManager.g_increaseClickedCount(bb_promomanager_PromoManager.g_currentPromo);
			}
			// A tile that is neither a level nor a promo leaves the id empty, so only the base URI
			// is opened.
			nuts.launchBrowser(bb_.bb__marketUriBase[1] + t_targetId);
		}
	}
}
