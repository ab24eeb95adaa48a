/*
 * Rating request popup with a help text and two buttons. Index 0 is rate and index 1 is close, and
 * both are reported to the callback after the popup starts hiding. The wording and the header
 * depend on whether coins can be earned for rating.
 */
package com.valnomex.places;

class bb_popup_RateUsDialog extends bb_popup_Popup{
	public bb_popup_RateUsDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		
		// Text scale that makes one line of the small font 10% of the popup height; for example, a
		// 500-high popup with a 25-pixel font gives a scale of 2.
		float t_txtScale=t_height*0.1f/bb_.bb__smallFont.m_GetFontHeight();
		String t_helpText=bb_textmanager_TextManager.g_rateInvitationStart[bb_data2_Data.g_language];
		if(bb_.bb__canUseCoinsForRating){
			t_helpText+=bb_textmanager_TextManager.g_rateInvitationWithCoins[bb_data2_Data.g_language];
		}else{
			t_helpText+=bb_textmanager_TextManager.g_rateInvitationFree[bb_data2_Data.g_language];
			f_headerLabel.m_setText(bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language]);
		}
		// The help text is laid out within 90% of the popup width and centred at 40% of its
		// height.
		f_helpLabel=(new bb_label_Label().g_new(t_helpText,bb_.bb__smallFont,t_txtScale,2,false,false,0.9f*t_width,0.0f));
		f_helpLabel.m_setPosition(t_width*0.5f,t_height*0.4f);
		f_helpLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(f_helpLabel);
		
		// The entries line up by index: the button's vertical centre as a fraction of popup
		// height, its text and its colour.
		float[] t_h=new float[]{0.67f,0.87f};
		String[] t_txt=new String[]{bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language],bb_textmanager_TextManager.g_close[bb_data2_Data.g_language]};
		int[][] t_color=new int[][]{bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,bb_imagemanager_ImageManager.g_COLOR_GREY};
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i]=(new bb_popup_ButtonWithShadow().g_new(t_txt[t_i],t_color[t_i],null));
			// Each button is scaled to 15% of the popup height before it is placed.
			f_buttons[t_i].m_resizeBy2(t_height*0.15f/f_buttons[t_i].m_height(),true,true);
			f_buttons[t_i].m_setPosition(t_width*0.5f,t_h[t_i]*t_height);
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}

	public bb_popup_RateUsDialog g_new2(){
		super.g_new2();
		return this;
	}

	public boolean m_receiveInput(){
		boolean t_handled=false;
		if(super.m_receiveInput()){
			t_handled=true;
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0){
				for(int t_i=0;t_i<f_buttons.length;t_i+=1){
					// The loop index is the value sent to the callback, so reordering the arrays
					// above changes what the caller receives.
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
	bb_label_Label f_helpLabel=null;
}
