/*
 * Runs one picture slot of the word scene: a framed square that shows a photo, a fading question
 * mark, a bonus coin and an author caption. m_setState picks which of photo and question mark is
 * visible, and touches in m_receiveInput either reveal the photo or start a 500 ms zoom between
 * the small and large sizes. The zoom and bonus-timer actions report back through
 * m_onActionComplete, which finishes the zoom or shows the bonus. g_new must run first, and
 * m_setPhoto must run before states 1, zooming or bonus, because it creates the photo, shade and
 * caption.
 */
package com.valnomex.places;

class bb_scene_word_Picture extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback
{
	// Variables
	int f_state;
	/**
	 * Zoom level: 0 small, 2 large, 1 while a zoom animation runs; f_nextZoom holds the level that
	 * animation ends in.
	 */
	int f_zoom;
	int f_nextZoom;
	float f_largeSize;
	bb_scale_ScaleAction f_zoomAction;
	float f_smallSize;
	bb_sprite_Sprite f_photo;
	bb_sprite_Sprite f_question;
	bb_sprite_Sprite f_bonus;
	bb_label_Label f_bonusLabel;
	/**
	 * One more than the index given to m_setPhoto, so m_doShowBonus passes f_index - 1 to fire the
	 * emitter for the original index.
	 */
	int f_index;	
	bb_label_Label f_authorLabel;
	bb_sprite_Sprite f_frame;
	bb_sprite_Sprite f_shade;
	
	// Constructors
	public bb_scene_word_Picture() {
		f_state = 0;
		f_zoom = 0;
		f_nextZoom = 0;
		f_largeSize = 0.0f;
		f_zoomAction = null;
		f_smallSize = 0.0f;
		f_photo = null;
		f_question = null;
		f_bonus = null;
		f_bonusLabel = null;
		f_index = 0;
		f_authorLabel = null;
		f_frame = null;
		f_shade = null;
	}
	
	// Methods
	public void m_setState(int t_state) {
		f_state = t_state;
		if (f_state == 0){
			if (f_photo != null) {
				f_photo.m_setAlpha(0.0f, true);
			}
			f_question.m_visible2(false);
		} else {
			if (f_state == 1) {
				f_photo.m_setAlpha(1.0f, true);
				f_question.m_visible2(false);
			} else {
				if (f_state == 2) {
					if (f_photo != null) {
						f_photo.m_setAlpha(0.0f, true);
					}
					f_question.m_visible2(true);
					f_question.m_setAlpha(0.0f, true);
					f_question.m_addAction(new bb_fade_FadeAction().g_new(f_question, 1.0f, 1.0f, null));
				}
			}
		}
	}
	
	/**
	 * Sets state 1 and then restarts the photo at alpha 0, so it fades in instead of appearing at
	 * once.
	 */
	public void m_fadePictureIn() {
		m_setState(1);
		f_photo.m_setAlpha(0.0f, true);
		f_photo.m_addAction(new bb_fade_FadeAction().g_new(f_photo, 1.0f, 1.0f, null));
	}
	
	@Override
	public boolean m_receiveInput() {
		if (bb_input.bb_input_TouchHit(0) != 0 && m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
			if (f_state == 1) {
				if (f_zoom == 0) {
					f_zoom = 1;
					f_nextZoom = 2;
					// The scale factor is relative to the current width, so a width of 100 and
					// f_largeSize of 300 gives a factor of 3.
					f_zoomAction = new bb_scale_ScaleAction().g_new(this, f_largeSize / m_width(), 500, this, 23);
					m_addAction(f_zoomAction);
					// Raised while animating and lowered again in m_onActionComplete.
					m_setZOrder(1);
					bb_node2d_Node2d t_parent = m_parent2();
					// The parent is expected to be a PicArea; the help button stays hidden while
					// the picture is enlarged.
					bb_scene_word_PicArea t_picArea = (t_parent instanceof bb_scene_word_PicArea ? (bb_scene_word_PicArea)t_parent : null);
					if (t_picArea.f_helpEnabled) {
						t_picArea.m_showHelpButton(false);
					}
					return true;
				} else {
					if (f_zoom == 2) {
						f_zoom = 1;
						f_nextZoom = 0;
						f_zoomAction = new bb_scale_ScaleAction().g_new(this, f_smallSize / m_width(), 500, this, 22);
						m_addAction(f_zoomAction);
						m_setZOrder(1);
						return true;
					}
				}
			} else {
				if (f_state == 2) {
					m_fadePictureIn();
					return true;
				}
			}
		}
		return false;
	}
	
	public void m_cancelAllActions() {
		f_question.m_removeAllActions();
		if (f_photo != null) {
			f_photo.m_removeAllActions();
		}
		m_removeAllActions();
	}
	
	/**
	 * Reveals the photo, shows the coin with the level's bonus value, adds that value to the
	 * scene's coin counter and fires an emitter at the coin's scene position.
	 */
	public void m_doShowBonus() {
		m_fadePictureIn();
		f_bonus.m_visible2(true);
		bb_scene_Scene t_s = m_scene();
		// Needs the picture to sit in a WordScene, since t_wordScene is used without a null check.
		bb_scene_word_WordScene t_wordScene = (t_s instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)t_s : null);
		int t_value = bb_data2_Data.g_bonus[t_wordScene.f_level];
		f_bonusLabel.m_setText(String.valueOf(t_value));
		t_wordScene.f_coinCounter.m_value(t_wordScene.f_coinCounter.m_value2() + t_value);
		bb_geometry_Point t_pos = m_toScene(f_bonus.m_x(), f_bonus.m_y());
		t_wordScene.m_fireEmitter(f_index - 1, t_pos.f_x, t_pos.f_y);
	}
	
	public void m_showBonus2(boolean t_on, int t_delayMs) {
		if (t_on) {
			if (t_delayMs > 0) {
				// With a delay, the timer action's completion reaches m_onActionComplete, which
				// calls m_doShowBonus.
				m_addAction(new bb_timer_TimerAction().g_new(t_delayMs, 0, this, false));
			} else {
				m_doShowBonus();
			}
		} else {
			f_bonus.m_visible2(false);
		}
	}
	
	/**
	 * Stops any running zoom and snaps to the exact size for level 0 or 2; level 1 only stores the
	 * value. The shade and caption appear only when large.
	 */
	public void m_setZoom(int t_level) {
		if (f_zoomAction != null) {
			m_removeAction(f_zoomAction);
		}
		f_zoom = t_level;
		if (f_zoom == 0) {
			m_setSize(f_smallSize, f_smallSize, true, true);
			f_shade.m_visible2(false);
			f_authorLabel.m_visible2(false);
		} else {
			if (f_zoom == 2) {
				m_setSize(f_largeSize, f_largeSize, true, true);
				f_shade.m_visible2(true);
				f_authorLabel.m_visible2(true);
			}
		}
	}
	
	/**
	 * The first call builds the photo, shade and caption; later calls reuse them and only swap
	 * image and text. Both paths end by snapping to the small zoom.
	 */
	public void m_setPhoto(int t_index, String t_author, String t_fileName) {
		f_index = t_index + 1;
		bb_graphics_Image t_image = bb_graphics.bb_graphics_LoadImage(t_fileName, 1, bb_graphics_Image.g_DefaultFlags);
		String t_authorLabelText = bb_textmanager_TextManager.g_photo[bb_data2_Data.g_language] + " © " + t_author;
		// Case-insensitive match, so an author of "Public domain" gets the localized public-domain
		// text instead of the photo credit.
		if (t_author.toUpperCase().indexOf("PUBLIC", 0) != -1) {
			t_authorLabelText = bb_textmanager_TextManager.g_publicDomain[bb_data2_Data.g_language];
		}
		if (f_photo != null) {
			f_photo.m_setImage(t_image, true, true);
			// The photo covers 95% of the picture so the frame edge stays visible.
			f_photo.m_setSize(m_width() * 0.95f, m_height() * 0.95f, true, true);
			f_authorLabel.m_setText(t_authorLabelText);
		} else {
			f_photo = new bb_sprite_Sprite().g_new(t_image);
			f_photo.m_setSize(m_width() * 0.95f, m_height() * 0.95f, true, true);
			f_photo.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
			f_frame.m_addChild(f_photo);
			f_shade = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png", 1));
			f_shade.m_setAlpha(0.25f, true);
			// A strip 8% of the photo's height, anchored at its bottom edge, behind the author
			// caption.
			f_shade.m_setSize(f_photo.m_width(), f_photo.m_height() * 0.08f, true, true);
			f_shade.m_setAnchorPoint(0.5f, 1.0f);
			f_shade.m_setPosition(m_width() * 0.5f, f_photo.m_bottom());
			m_addChild(f_shade);
			f_authorLabel = new bb_label_Label().g_new(t_authorLabelText, bb_.bb__smallFont, 1.0f, 1, false, false, 0.0f, 0.0f);
			// Scales the caption to 90% of the shade strip's height.
			f_authorLabel.m_resizeBy2((f_shade.m_height() * 0.9f) / f_authorLabel.m_height(), true, true);
			f_authorLabel.m_setAnchorPoint(1.0f, 0.4f);
			f_authorLabel.m_setPosition(f_shade.m_right() - f_authorLabel.m_height() * 0.2f, f_shade.m_centerY());
			m_addChild(f_authorLabel);
		}
		m_setZoom(0);
	}
	
	@Override
	public bb_scene_word_Picture g_new() {
		super.g_new();
		f_frame = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("frame.png", 1));
		// The picture takes its size from the frame image; other parts are sized relative to it.
		m_setSize(f_frame.m_width(), f_frame.m_height(), true, true);
		f_frame.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		t_shadow.m_setSize(m_width() * 1.07f, m_height() * 1.07f, true, true);
		t_shadow.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		f_question = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("question.png", 1));
		f_question.m_setColor(200, 200, 200);
		// Scales the question mark to half the picture's height.
		f_question.m_resizeBy2((m_height() * 0.5f) / f_question.m_height(), true, true);
		f_question.m_setPosition(m_width() * 0.52f, m_height() * 0.5f);
		m_addChild(t_shadow);
		m_addChild(f_frame);
		f_frame.m_addChild(f_question);
		f_bonus = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin_empty.png", 1));
		// The coin is 30% of the picture, centred at 80% across and down, near the lower right
		// corner.
		f_bonus.m_setSize(m_width() * 0.3f, m_height() * 0.3f, true, true);
		f_bonus.m_setPosition(m_width() * 0.8f, m_height() * 0.8f);
		m_addChild(f_bonus);
		f_bonusLabel = new bb_label_Label().g_new("", bb_.bb__comicFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		f_bonusLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_bonusLabel.m_resizeBy2((f_bonus.m_height() * 0.55f) / f_bonusLabel.m_height(), true, true);
		f_bonusLabel.m_setPosition(f_bonus.m_width() * 0.5f, f_bonus.m_height() * 0.53f);
		f_bonus.m_addChild(f_bonusLabel);
		return this;
	}
	
	// Interface methods
	@Override
	public void m_onActionComplete(bb_action_Action t_action, bb_node2d_Node2d t_node) {
		// Zoom completion restores the z order and snaps to the target level; returning to small
		// re-shows the help button if enabled.
		if (t_action == f_zoomAction) {
			m_setZOrder(0);
			m_setZoom(f_nextZoom);
			if (f_zoom == 0) {
				bb_node2d_Node2d t_parent = m_parent2();
				bb_scene_word_PicArea t_picArea = (t_parent instanceof bb_scene_word_PicArea ? (bb_scene_word_PicArea)t_parent : null);
				if (t_picArea.f_helpEnabled) {
					t_picArea.m_showHelpButton(true);
				}
			}
		} else {
			if (t_action instanceof bb_timer_TimerAction) {
				m_doShowBonus();
			}
		}
	}
}
