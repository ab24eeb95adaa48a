/*
 * Language picker that builds a full-screen background and one button per enabled language,
 * stacked and centred. On a tap it stores the chosen language and moves to the title scene. Each
 * button's id keeps its language index, because disabled languages leave gaps in the button list.
 */
package com.valnomex.places;

class bb_scene_language_LanguageScene extends bb_scene_Scene
{
	bb_collections_ArrayList5 f_buttons;
	public bb_scene_language_LanguageScene()
	{
		f_buttons = new bb_collections_ArrayList5().g_new();
	}
	public bb_scene_language_LanguageScene g_new()
	{
		super.g_new();
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg", 1));
		t_bg.m_setSize(m_width(), m_height(), true, true);
		t_bg.m_setAnchorPoint(0.0F, 0.0F);
		m_addChild(t_bg);
		bb_bitmapfont_BitmapFont t_font = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_lang.txt", false);
		for(int t_i = 0;t_i < 6;t_i = t_i + 1){
			if(bb_data2_Data.g_langActive[t_i] != 0){
				// Buttons are 75% of the screen width wide and a fifth of that tall.
				bb_popup_SimpleButton t_button = new bb_popup_SimpleButton().g_new(m_width() * 0.75F, m_width() * 0.75F * 0.2F, bb_textmanager_TextManager.g_language[t_i], t_font, bb_imagemanager_ImageManager.g_COLOR_WHITE);
				t_button.f_id = t_i;
				f_buttons.m_Add3(t_button);
				m_addChild(t_button);
			}
		}
		int t_btnCount = f_buttons.m_Size();
		// Centres the stack on mid-screen: with 3 buttons mid is 1, so the offsets are -1, 0 and 1
		// times 1.25 button heights.
		float t_mid = (float)(t_btnCount - 1) * 0.5F;
		for(int t_i = 0;t_i < t_btnCount;t_i = t_i + 1){
			bb_popup_SimpleButton t_button = f_buttons.m_Get(t_i);
			t_button.m_setPosition(m_width() * 0.5F, m_height() * 0.5F + (float)(t_i - t_mid) * t_button.m_height() * 1.25F);
		}
		return this;
	}
	public boolean m_receiveInput()
	{
		// Key code 27 or joystick button 6 closes the app here instead of going to another scene.
		if(bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}else{
			if(bb_input.bb_input_TouchHit(0) != 0){
				for(int t_i = 0;t_i < f_buttons.m_Size();t_i = t_i + 1){
					bb_popup_SimpleButton t_button = f_buttons.m_Get(t_i);
					if(t_button.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						bb_director.bb_director_soundManager.m_playSound(0, -1);
						// Saving and the font reload happen only when the language really changes,
						// and the title scene is shown either way.
						if(t_button.f_id != bb_data2_Data.g_language){
							bb_data2_Data.g_setLanguage(t_button.f_id);
							bb_data2_Data.g_saveData();
							((bb__GameActivity)(bb_std_lang.as(bb__GameActivity.class, bb_director.bb_director_activity))).m_loadFonts();
						}
						bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
						return true;
					}
				}
			}
		}
		return false;
	}
}
