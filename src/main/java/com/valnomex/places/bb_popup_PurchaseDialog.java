/*
 * Purchase popup that spreads four coin-pack buttons evenly under the header. Their label, price
 * and coin texts come from the language tables, indexed by the button's position. A touch on an
 * enabled button reports its index, 0 to 3, and then hides the popup.
 */
package com.valnomex.places;

class bb_popup_PurchaseDialog extends bb_popup_Popup{
	public bb_popup_PurchaseDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		
		// Vertical room left below the header, shared out among the buttons and the gaps.
		float t_availHeight=t_height-f_headerBg.m_bottom();
		
		float t_buttonWidth=t_width*.95f;
		float t_buttonHeight=t_buttonWidth*0.2f;
		// Splits the leftover height into one more gap than there are buttons. Example: a 400x600
		// popup whose header ends at 50 gets buttons of 380x76, an available height of 550 and a
		// step of (550-4*76)/5 = 49.2, so the first top edge sits at 99.2.
		float t_stepY=(t_availHeight-(float)(f_buttons.length)*t_buttonHeight)/((float)(f_buttons.length+1));
		float t_buttonY=f_headerBg.m_bottom()+t_stepY;
		for(int t_i=0;t_i<f_buttons.length;t_i+=1){
			f_buttons[t_i]=(new bb_popup_MenuButtonWithCoins().g_new(t_buttonWidth,t_buttonHeight,bb_textmanager_TextManager.g_pbBigText[bb_data2_Data.g_language][t_i],bb_textmanager_TextManager.g_pbPricePrefix[bb_data2_Data.g_language]+" "+bb_data2_Data.g_skuPrice[bb_data2_Data.g_language][t_i],bb_data2_Data.g_skuCoins[t_i],true));
			f_buttons[t_i].m_setAnchorPoint(0.5f,0);
			// The top-centre anchor lets t_buttonY be each button's top edge.
			f_buttons[t_i].m_setPosition(t_width*0.5f,t_buttonY);
			t_buttonY+=t_stepY+t_buttonHeight;
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}

	public bb_popup_PurchaseDialog g_new2(){
		super.g_new2();
		return this;
	}

	public boolean m_receiveInput(){
		boolean t_handled=false;
		// The exit button, key and joystick checks run first; a button is tested only when the
		// base did not handle the input.
		if(super.m_receiveInput()){
			t_handled=true;
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0){
				for(int t_i=0;t_i<f_buttons.length;t_i+=1){
					// Disabled buttons ignore touches, and the break means only the first button
					// hit gets reported.
					if(f_buttons[t_i].f_isEnabled && f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						f_callback.m_onButtonPressed(this,t_i);
						m_show(false);
						t_handled=true;
						break;
					}
				}
			}
		}
		return t_handled;
	}

	bb_popup_MenuButtonWithCoins f_buttons[]=new bb_popup_MenuButtonWithCoins[4];
}
