/*
 * Confirmation popup for erasing data, with a warning text and two stacked buttons. Button 0
 * resets and button 1 cancels, and the exit button reports -1. A touch on either button starts the
 * hide animation before the callback gets its index.
 */
package com.valnomex.places;

class bb_popup_ResetDialog extends bb_popup_Popup{
	public bb_popup_ResetDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		
		// Text scale that makes one line of the comic font 10% of the popup height.
		float t_txtScale=t_height*0.1f/bb_.bb__comicFont.m_GetFontHeight();
		
		bb_label_Label t_txt=(new bb_label_Label().g_new(bb_textmanager_TextManager.g_eraseWarning[bb_data2_Data.g_language],bb_.bb__comicFont,t_txtScale,2,false,false,0.9f*t_width,0.0f));
		t_txt.m_setPosition(t_width*0.5f,t_height*0.35f);
		t_txt.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		m_addChild(t_txt);
		
		// Index 0 is the reset choice (red) and index 1 is cancel (green); the callback receives
		// these indices.
		f_buttons[0]=(new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED,null));
		f_buttons[1]=(new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_cancel[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null));
		
		// Both buttons are scaled to 12% of the popup height and centred at 62% and 82% of it.
		f_buttons[0].m_resizeBy2(t_height*0.12f/f_buttons[0].m_height(),true,true);
		f_buttons[0].m_setPosition(t_width*0.5f,t_height*0.62f);
		m_addChild(f_buttons[0]);
		
		f_buttons[1].m_resizeBy2(t_height*0.12f/f_buttons[1].m_height(),true,true);
		f_buttons[1].m_setPosition(t_width*0.5f,t_height*0.82f);
		m_addChild(f_buttons[1]);
		return this;
	}

	public bb_popup_ResetDialog g_new2(){
		super.g_new2();
		return this;
	}

	public boolean m_receiveInput(){
		boolean t_handled=false;
		if(super.m_receiveInput()){
			t_handled=true;
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0){
				// The base handler has already dealt with the exit button, so here only the two
				// choices are tested and the first hit wins.
				for(int t_i=0;t_i<f_buttons.length;t_i+=1){
					if(f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						
						m_show(false);
						f_callback.m_onButtonPressed(this,t_i);
						t_handled=true;
						break;
					}
				}
			}
		}
		return t_handled;
	}

	bb_popup_ButtonWithShadow f_buttons[]=new bb_popup_ButtonWithShadow[2];
}
