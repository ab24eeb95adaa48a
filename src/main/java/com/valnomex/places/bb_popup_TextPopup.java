/*
 * Message popup with a header, a wrapped text and one OK button. The OK button reports index 0 and
 * the exit button reports -1. m_setMsg lets one instance be reused for other messages.
 */
package com.valnomex.places;

class bb_popup_TextPopup extends bb_popup_Popup{
	/**
	 * Needs a popup built by g_new, since the labels it changes are created there.
	 */
	public void m_setMsg(String t_header,String t_text){
		f_helpLabel.m_setText(t_text);
		f_headerLabel.m_setText(t_header);
	}

	public bb_popup_TextPopup g_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,bb_popup_IDialogCallback t_callback,float t_relTextHeight){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		// t_relTextHeight sets one text line as a fraction of the popup height; for example, 0.08
		// with a height of 500 gives a 40-pixel line.
		float t_txtScale=t_height*t_relTextHeight/bb_.bb__smallFont.m_GetFontHeight();
		f_helpLabel=(new bb_label_Label().g_new(t_msgTxt,bb_.bb__smallFont,t_txtScale,2,false,false,t_width*0.9f,0.0f));
		f_helpLabel.m_setPosition(t_width*0.5f,t_height*0.53f);
		f_helpLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(f_helpLabel);
		
		f_okButton=(new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null));
		// The OK button is 18% of the popup height, centred at 85% down.
		f_okButton.m_resizeBy2(t_height*0.18f/f_okButton.m_height(),true,true);
		f_okButton.m_setPosition(t_width*0.5f,t_height*0.85f);
		m_addChild(f_okButton);
		return this;
	}

	public bb_popup_TextPopup g_new2(){
		super.g_new2();
		return this;
	}

	public boolean m_receiveInput(){
		boolean t_handled=false;
		if(super.m_receiveInput()){
			t_handled=true;
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0 && f_okButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))) {
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_show(false);
				// The callback is optional here, so a popup that only shows information can be
				// built with null.
				if(f_callback!=null){
					f_callback.m_onButtonPressed(this,0);
				}
				t_handled=true;
			}
		}
		return t_handled;
	}

	bb_label_Label f_helpLabel=null;
	bb_popup_ButtonWithShadow f_okButton=null;
}
