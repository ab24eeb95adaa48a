package com.valnomex.places;

// The help dialog: 0 remove the extra letters, 1 reveal a letter, 2 skip the word; the choices the coins
// can't pay for are shown faded, and answer all the same (the scene then offers coins).
class bb_popup_PictureHelpDialog extends bb_popup_Popup{
	bb_popup_MenuButtonWithCoins[] f_buttons=new bb_popup_MenuButtonWithCoins[3];
	int[] f_costs=new int[3];

	public bb_popup_PictureHelpDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		float t_availHeight=t_height-f_headerBg.m_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.25f;
		float t_stepY=(t_availHeight-(float)(f_buttons.length)*t_buttonHeight)/(float)(f_buttons.length+1);
		float t_buttonY=f_headerBg.m_bottom()+t_stepY;
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i]=new bb_popup_MenuButtonWithCoins().g_new(t_buttonWidth,t_buttonHeight,bb_textmanager_TextManager.g_helpItems[bb_data2_Data.g_language][t_i],bb_textmanager_TextManager.g_helpItemsInfo[bb_data2_Data.g_language][t_i],0,true);
			f_buttons[t_i].m_setAnchorPoint(0.5f,0.0f);
			f_buttons[t_i].m_setPosition(t_width*0.5f,t_buttonY);
			t_buttonY+=t_stepY+t_buttonHeight;
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}

	public void m_setItemCosts(int[] t_costs){
		f_costs=t_costs;
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i].m_setCoins(t_costs[t_i]);
		}
	}

	public void m_updateButtonStatus(){
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i].m_setEnabled(f_costs[t_i]<=bb_data2_Data.g_getCoinCount());
		}
	}

	public boolean m_receiveInput(){
		return super.m_receiveInput() || m_pressButton(f_buttons);
	}
}
