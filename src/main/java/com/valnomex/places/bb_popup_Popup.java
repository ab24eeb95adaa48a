/*
 * Lays out and runs modal popups built from a background, a shadow, a header strip with a title
 * and a round exit button. g_new builds these children in order, because each later size comes
 * from an earlier one. m_show plays a scale animation in or out, and m_onActionComplete hides the
 * popup and restores its stored size once the outro ends. m_receiveInput and m_pressButton read
 * touch and key input, hide the popup and report the chosen index to the callback, or -1 on exit.
 */
package com.valnomex.places;

class bb_popup_Popup extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_popup_IDialogCallback f_callback=null;
	
	/**
	 * Size restored after the hide animation has shrunk the popup, so the next m_show starts from
	 * the real dimensions.
	 */
	float f_standardWidth=0;
	float f_standardHeight=0;

	public bb_popup_Popup g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new();
		f_callback=t_callback;
		m_setSize(t_width,t_height,true,true);
		f_standardWidth=t_width;
		f_standardHeight=t_height;
		
		
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1)));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		m_addChild(t_bg);
		
		bb_sprite_Sprite t_shadow=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1)));
		t_shadow.m_setSize(t_width*1.05f,t_height*1.05f,true,true);
		t_shadow.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild2(t_shadow,-1);
		
		
		// The header is 95% of the popup width and 12% of that as height, so a 400-wide popup gets
		// a 380 x 45.6 strip, anchored at its top centre just below the top edge.
		f_headerBg=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1)));
		f_headerBg.m_setSize(t_width*0.95f,t_width*0.95f*0.12f,true,true);
		f_headerBg.m_setAnchorPoint(0.5f,0);
		f_headerBg.m_setPosition(t_width*0.5f,t_width*0.01f);
		m_addChild(f_headerBg);
		
		f_headerLabel=(new bb_label_Label().g_new(t_headerTxt,bb_.bb__comicFont,1.0f,1,false,false,0,0));
		// Scales the title by the smaller of two ratios, so it fits within 90% of the strip height
		// and 70% of its width without distortion.
		f_headerLabel.m_resizeBy2(bb_math.bb_math_Min2(f_headerBg.m_height()*0.9f/f_headerLabel.m_height(),f_headerBg.m_width()*0.7f/f_headerLabel.m_width()),true,true);
		f_headerLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_headerLabel.m_setPosition(f_headerBg.m_width()*0.5f,f_headerBg.m_height()*0.55f);
		f_headerBg.m_addChild(f_headerLabel);
		
		
		f_exitButton=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1)));
		bb_sprite_Sprite t_cross=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("cross.png",1));
		// The cross is sized to 40% of the unscaled button and added as a child before the button
		// is resized, so it scales along with the button.
		t_cross.m_resizeBy2(f_exitButton.m_height()*0.4f/t_cross.m_height(),true,true);
		t_cross.m_setPosition(f_exitButton.m_width()*0.5f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(t_cross);
		f_exitButton.m_resizeBy2(f_headerBg.m_height()*1.7f/f_exitButton.m_height(),true,true);
		// The button is 1.7 times the header height, so it overlaps the strip at its left end.
		f_exitButton.m_setPosition(f_headerBg.m_height()*0.5f,f_headerBg.m_centerY());
		m_addChild(f_exitButton);
		
		return this;
	}

	/**
	 * Runs only the node setup and creates none of the children that g_new builds.
	 */
	public bb_popup_Popup g_new2(){
		super.g_new();
		return this;
	}

	public void m_show(boolean t_on){
		// Drops any running scale animation first, so an intro and an outro never fight over the
		// scale.
		if(f_scaleAction!=null){
			m_removeAction(f_scaleAction);
		}
		if(t_on){
			m_visible2(true);
			// Starts at a tenth of full size, and the intro action grows it back; this action gets
			// no callback, so its end does not trigger the hide in m_onActionComplete.
			m_resizeBy2(0.1f,true,true);
			f_scaleAction=(new bb_scale_ScaleAction().g_new(this,10,250,null,23));
			m_addAction(f_scaleAction);
		}else{
			// The outro passes this popup as its callback, so m_onActionComplete can hide it when
			// it finishes.
			f_scaleAction=(new bb_scale_ScaleAction().g_new(this,0.1f,250,this,22));
			m_addAction(f_scaleAction);
		}
	}
	
	bb_scale_ScaleAction f_scaleAction=null;
	
	public void m_exitPopup(){
		// Plays the sound, starts the outro and reports index -1 to the callback, if one is set.
		bb_director.bb_director_soundManager.m_playSound(0,-1);
		this.m_show(false);
		if(f_callback!=null){
			f_callback.m_onButtonPressed(this,-1);
		}
	}
	
	public boolean m_receiveInput(){
		boolean t_handled=false;
		// Keyboard and joystick hits are checked before touches, and a hit on either closes the
		// popup without looking at the touch.
		if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			m_exitPopup();
			t_handled=true;
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0 && f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))) {
				m_exitPopup();
				return true;
			}
		}
		return t_handled;
	}

	// a touch on one of the buttons hides the popup and answers the button's index
	public boolean m_pressButton(bb_node2d_Node2d[] t_buttons){
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<t_buttons.length;t_i+=1){
				if(t_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					m_show(false);
					f_callback.m_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}

	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		// Only the current scale action counts, so a completed intro or a replaced action does not
		// hide the popup.
		if(t_action==f_scaleAction){
			m_visible2(false);
			m_setSize(f_standardWidth,f_standardHeight,true,true);
		}
	}

	bb_sprite_Sprite f_headerBg=null;
	bb_label_Label f_headerLabel=null;
	bb_sprite_Sprite f_exitButton=null;
}
