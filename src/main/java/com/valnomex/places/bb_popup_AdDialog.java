/*
 * Adds to the popup a wrapped orange label with the ad text, centred at 40% of the height. Below
 * it go two buttons in the current language: the green take button at 68% and the grey later
 * button at 87%. Input goes first to the popup itself and then to m_pressButton with these
 * buttons.
 */
package com.valnomex.places;

// The house ad: its text and two buttons, 0 take it and 1 later; the cross answers -1.
class bb_popup_AdDialog extends bb_popup_Popup{
	bb_popup_ButtonWithShadow[] f_buttons=new bb_popup_ButtonWithShadow[2];

	public bb_popup_AdDialog g_new(float t_width,float t_height,String t_headerTxt,String t_text,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		// This scale makes one line of the small font 8% of the dialog height.
		float t_txtScale=t_height*0.08f/bb_.bb__smallFont.m_GetFontHeight();
		bb_label_Label t_label=new bb_label_Label().g_new(t_text,bb_.bb__smallFont,t_txtScale,2,false,false,0.9f*t_width,0.0f);
		t_label.m_setPosition(t_width*0.5f,t_height*0.4f);
		t_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(t_label);
		String[] t_txt=new String[]{bb_textmanager_TextManager.g_takeAd[bb_data2_Data.g_language],bb_textmanager_TextManager.g_later[bb_data2_Data.g_language]};
		int[][] t_color=new int[][]{bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,bb_imagemanager_ImageManager.g_COLOR_GREY};
		float[] t_h=new float[]{0.68f,0.87f};
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i]=new bb_popup_ButtonWithShadow().g_new(t_txt[t_i],t_color[t_i],null);
			// Each button is scaled so that it is 13% of the dialog high.
			f_buttons[t_i].m_resizeBy2(t_height*0.13f/f_buttons[t_i].m_height(),true,true);
			f_buttons[t_i].m_setPosition(t_width*0.5f,t_h[t_i]*t_height);
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}

	public boolean m_receiveInput(){
		return super.m_receiveInput() || m_pressButton(f_buttons);
	}
}
