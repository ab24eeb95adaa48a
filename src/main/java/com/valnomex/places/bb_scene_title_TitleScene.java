/*
 * Builds the title screen: a background, a two-part collage and a square sticky-note menu tilted
 * by 2 degrees. The menu holds play and sound buttons, and a reset button when every level is
 * unlocked. A language button is placed by its bottom-right corner near the screen edge. g_new
 * lays everything out once and keeps the buttons in fields. m_receiveInput hit-tests the first
 * touch against those buttons and routes to the level scene, the language scene, app exit, the
 * sound toggle or the reset dialog. The scene passes itself to the reset dialog as its callback,
 * so m_onButtonPressed runs when a dialog button is pressed.
 */
package com.valnomex.places;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_popup_IDialogCallback{
	/**
	 * The text names the action a tap would take: with sound enabled it shows the "sound off"
	 * string, otherwise "sound on", both indexed by the current language.
	 */
	public void m_setSoundLabel( boolean t_enabled ){
		if( t_enabled ){
			f_soundButton.m_setText( bb_textmanager_TextManager.g_soundOff[bb_data2_Data.g_language] );
		}else{
			f_soundButton.m_setText( bb_textmanager_TextManager.g_soundOn[bb_data2_Data.g_language] );
		}
	}
	/**
	 * Container for the menu buttons; child positions below are fractions of its width and height.
	 */
	bb_node2d_Node2d f_menu=null;
	bb_sprite_Sprite f_exitButton=null;
	bb_popup_ButtonWithShadow f_playButton=null;
	bb_popup_ButtonWithShadow f_soundButton=null;
	/**
	 * This field and f_resetDialog stay null unless all levels were unlocked when the scene was
	 * built, so input code must null-check them.
	 */
	bb_popup_ButtonWithShadow f_resetButton=null;
	bb_popup_ResetDialog f_resetDialog=null;
	bb_node2d_Node2d f_languageButton=null;
	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		// Decided once at construction; the layout is not rebuilt if the unlock state changes
		// later.
		boolean t_showReset=bb_data2_Data.g_allLevelsUnlocked();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "bg.jpg",1 ) );
		t_bg.m_setSize( m_width(),m_height(),true,true );
		t_bg.m_setAnchorPoint( 0.0f,0.0f );
		m_addChild( t_bg );
		// Side of the square menu, bounded by both screen dimensions: on a 600x1000 screen,
		// min(402, 430) gives 402.
		final float t_size=bb_math.bb_math_Min2(m_width()*0.67f,m_height()*0.43f);
		bb_sprite_Sprite t_collage1=new bb_sprite_Sprite().g_new( bb_graphics.bb_graphics_LoadImage( "images/collage_top.png",1,bb_graphics_Image.g_DefaultFlags ) );
		bb_sprite_Sprite t_collage2=new bb_sprite_Sprite().g_new( bb_graphics.bb_graphics_LoadImage( "images/collage_bottom.png",1,bb_graphics_Image.g_DefaultFlags ) );
		// Both halves are scaled to width t_size*1.34 (538.68 when t_size is 402). The anchors
		// below make the top half end at the screen centre and the bottom half start there.
		t_collage1.m_resizeBy2( t_size*1.34f/t_collage1.m_width(),true,true );
		t_collage2.m_resizeBy2( t_size*1.34f/t_collage2.m_width(),true,true );
		t_collage1.m_setAnchorPoint( 0.5f,1.0f );
		t_collage2.m_setAnchorPoint( 0.5f,0.0f );
		t_collage1.m_setPosition( m_width()*0.5f,m_height()*0.5f );
		t_collage2.m_setPosition( m_width()*0.5f,m_height()*0.5f );
		m_addChild( t_collage1 );
		m_addChild( t_collage2 );
		f_menu=new bb_node2d_Node2d().g_new();
		f_menu.m_setSize( t_size,t_size,true,true );
		bb_sprite_Sprite t_menuBg=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "bg_tile_white.png",1 ) );
		t_menuBg.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE );
		t_menuBg.m_setSize( f_menu.m_width(),f_menu.m_height(),true,true );
		t_menuBg.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.5f );
		f_menu.m_addChild( t_menuBg );
		bb_sprite_Sprite t_shadow=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "shadow_square.png",1 ) );
		// The shadow is 5% larger than the menu on each axis so it shows around the note's edges.
		t_shadow.m_setSize( f_menu.m_width()*1.05f,f_menu.m_height()*1.05f,true,true );
		t_shadow.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.5f );
		f_menu.m_addChild2( t_shadow,-1 );
		f_exitButton=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "button_round_orange.png",1 ) );
		final bb_sprite_Sprite t_cross=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "cross.png",1 ) );
		// The cross is sized against the button's unscaled image and added as a child before the
		// button itself is scaled to 15% of screen width.
		t_cross.m_resizeBy2( f_exitButton.m_height()*0.4f/t_cross.m_height(),true,true );
		t_cross.m_setPosition( f_exitButton.m_width()*0.5f,f_exitButton.m_height()*0.5f );
		f_exitButton.m_addChild( t_cross );
		f_exitButton.m_resizeBy2( m_width()*0.15f/f_exitButton.m_width(),true,true );
		// Places the exit button near the menu's top-right corner, at 92% of its width and 8% of
		// its height.
		f_exitButton.m_setPosition( f_menu.m_width()*0.92f,f_menu.m_height()*0.08f );
		f_menu.m_addChild( f_exitButton );
		f_playButton=new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_play[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE,null );
		// Created with the "sound off" text; m_setSoundLabel below replaces it to match the actual
		// sound state.
		f_soundButton=new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_soundOff[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null );
		final bb_label_Label t_turnLabel=new bb_label_Label().g_new( bb_textmanager_TextManager.g_turn[bb_data2_Data.g_language],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f );
		// Takes the smaller of the two factors, so the play button fits both 30% of menu height
		// and 80% of menu width.
		final float t_playButtonScale=bb_math.bb_math_Min2( f_menu.m_height()*0.3f/f_playButton.m_height(),f_menu.m_width()*0.8f/f_playButton.m_width() );
		f_playButton.m_resizeBy2( t_playButtonScale,true,true );
		// With reset shown, the play and sound buttons move up (0.3 and 0.65 instead of 0.38 and
		// 0.77) to leave room for the reset button at 0.85.
		if( t_showReset ){
			f_playButton.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.3f );
		}else{
			f_playButton.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.38f );
		}
		f_menu.m_addChild( f_playButton );
		// Sound button is half the play button's height.
		f_soundButton.m_resizeBy2( f_playButton.m_height()*0.5f/f_soundButton.m_height(),true,true );
		if( t_showReset ){
			f_soundButton.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.65f );
		}else{
			f_soundButton.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.77f );
		}
		f_menu.m_addChild( f_soundButton );
		m_setSoundLabel( (bb_director.bb_director_soundManager.m_soundEnabled2()) );
		t_turnLabel.m_resizeBy2( f_soundButton.m_height()*0.8f/t_turnLabel.m_height(),true,true );
		t_turnLabel.m_setAnchorPoint( 0.5f,1.0f );
		// Bottom-anchored at the sound button's top edge, so the label sits directly above it.
		t_turnLabel.m_setPosition( f_menu.m_width()*0.5f,f_soundButton.m_top() );
		t_turnLabel.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_DARK_GREY );
		f_menu.m_addChild( t_turnLabel );
		f_menu.m_setPosition( m_width()*0.5f,m_height()*0.48f );
		// The reset dialog later gets the same position and angle, so it takes the menu's place
		// when shown.
		f_menu.m_setAngle( 2.0f );
		m_addChild( f_menu );
		if( t_showReset ){
			f_resetButton=new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED,null );
			// Scaled to the sound button's height so both small buttons match.
			f_resetButton.m_resizeBy2( f_soundButton.m_height()/f_resetButton.m_height(),true,true );
			f_resetButton.m_setPosition( f_menu.m_width()*0.5f,f_menu.m_height()*0.85f );
			f_menu.m_addChild( f_resetButton );
			// Square dialog 70% of screen width, titled with the reset text plus "?", with this
			// scene as its callback.
			f_resetDialog=new bb_popup_ResetDialog().g_new( m_width()*0.7f,m_width()*0.7f,bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language]+"?",this );
			f_resetDialog.m_setPosition( f_menu.m_x(),f_menu.m_y() );
			f_resetDialog.m_visible2( false );
			f_resetDialog.m_setAngle( 2.0f );
			m_addChild( f_resetDialog );
		}
		f_languageButton=new bb_node2d_Node2d().g_new();
		// Globe height follows the exit button, which was already scaled to 15% of screen width.
		final float t_globeHeight=f_exitButton.m_height()*0.8f;
		final bb_sprite_Sprite t_globe=new bb_sprite_Sprite().g_new( bb_graphics.bb_graphics_LoadImage( "images/globe.png",1,bb_graphics_Image.g_DefaultFlags ) );
		t_globe.m_resizeBy2( t_globeHeight/t_globe.m_height(),true,true );
		t_globe.m_setAnchorPoint( 1.0f,0.0f );
		// Sits 2% of the screen width in from the bottom edge.
		final float t_topnavYPos=m_height()-m_width()*0.02f;
		bb_popup_ButtonWithShadow t_languageLabel=new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_languageLabel[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW,null );
		t_languageLabel.m_resizeBy2( t_globe.m_height()*0.5f/t_languageLabel.m_height(),true,true );
		t_languageLabel.m_setAnchorPoint( 0.0f,0.5f );
		// Sized to hold the label and globe side by side. The globe is anchored by its right-top
		// corner at the node's right edge, and the label is anchored by its left edge at x 0.
		f_languageButton.m_setSize( t_languageLabel.m_width()+t_globe.m_width(),t_globe.m_height(),true,true );
		t_globe.m_setPosition( f_languageButton.m_width(),0.0f );
		f_languageButton.m_addChild( t_globe );
		t_languageLabel.m_setPosition( 0.0f,f_languageButton.m_height()*0.55f );
		f_languageButton.m_addChild( t_languageLabel );
		f_languageButton.m_setAnchorPoint( 1.0f,1.0f );
		f_languageButton.m_setPosition( m_width()*0.98f,t_topnavYPos );
		m_addChild( f_languageButton );
		return this;
	}
	/**
	 * Returns true when input was consumed. Escape (key 27) or joystick button 6 exits the app.
	 * Only the first touch is handled, and the first matching button in the order below wins.
	 */
	public boolean m_receiveInput(){
		
		if( bb_input.bb_input_KeyHit( 27 )!=0 || bb_input.bb_input_JoyHit( 6,0 )!=0 ){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}
		if( bb_input.bb_input_TouchHit( 0 )!=0 ){
			// While the reset dialog is visible, every touch goes to it, so menu buttons under it
			// cannot be hit.
			if( f_resetDialog!=null && f_resetDialog.m_visible() ){
				return f_resetDialog.m_receiveInput();
			}
			if( f_playButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0,-1 );
				bb_scene_Scene t_levelScene=new bb_scene_levels_LevelScene().g_new();
				bb_director.bb_director_replaceScene( t_levelScene,true,true );
				return true;
			}
			if( f_exitButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0,-1 );
				bb_director.bb_director_activity.m_exitApp();
				return true;
			}
			if( f_soundButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0,-1 );
				// Flips the sound setting and then refreshes the label so it again names the next
				// action.
				bb_director.bb_director_soundManager.m_soundEnabled( !bb_director.bb_director_soundManager.m_soundEnabled2() );
				m_setSoundLabel( (bb_director.bb_director_soundManager.m_soundEnabled2()) );
				return true;
			}
			if(  (f_resetButton)!=null && f_resetButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0,-1 );
				// Hides the menu while the dialog is open; m_onButtonPressed restores it.
				f_menu.m_visible2( false );
				f_resetDialog.m_show( true );
				return true;
			}
			if( f_languageButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0,-1 );
				bb_scene_Scene t_languageScene=new bb_scene_language_LanguageScene().g_new();
				bb_director.bb_director_replaceScene( t_languageScene,true,true );
				return true;
			}
		}
		return false;
	}
	/**
	 * Button index 0 erases saved data; any other index only closes the dialog. Either way the
	 * menu comes back with the same layout.
	 */
	public void m_onButtonPressed( bb_popup_Popup t_popup,int t_button ){
		if( t_button==0 ){
			bb_data2_Data.g_eraseData();
		}
		f_resetDialog.m_show( false );
		f_menu.m_visible2( true );
	}
}
