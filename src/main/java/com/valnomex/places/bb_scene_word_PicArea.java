/*
 * Lays out four pictures in a 2x2 grid that are unlocked one at a time, plus a central help
 * button. Picture state 0 means locked, 1 open and 2 focus, and picture zoom values 2 and 1 decide
 * where touches go. m_initWith2 loads photos and sets each state from the last open index. When
 * the focused picture consumes a touch, m_receiveInput passes focus to the next picture, and after
 * the last one it enables help. The help button pulses through a timer action whose completion,
 * handled in m_onActionComplete, starts a scale animation.
 */
package com.valnomex.places;

class bb_scene_word_PicArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_sprite_Sprite f_helpButton=null;
	bb_timer_TimerAction f_pulseTimer=null;
	/**
	 * Fixed at four. f_anchors and f_positions share this index: picture 0 uses anchor (0,0) at 3%
	 * insets, and picture 3 uses anchor (1,1) at 97%.
	 */
	bb_scene_word_Picture[] f_pictures=new bb_scene_word_Picture[4];
	boolean f_helpEnabled=false;
	int[][] f_anchors=new int[][]{new int[]{0,0},new int[]{1,0},new int[]{0,1},new int[]{1,1}};
	float[][] f_positions=new float[][]{new float[]{0.03f,0.03f},new float[]{0.97f,0.03f},new float[]{0.03f,0.97f},new float[]{0.97f,0.97f}};
	float f_helpButtonSize=0.0f;
	public void m_showHelpButton( boolean t_on ){
		if( t_on ){
			f_helpButton.m_visible2( true );
			// Shrinks the button to a tenth, then scales it by 10 over 250 so it grows back to its
			// prior size. The timer is reset before it is added so the pulse countdown starts
			// fresh.
			f_helpButton.m_resizeBy2( 0.1f,true,true );
			f_helpButton.m_addAction( (new bb_scale_ScaleAction().g_new( f_helpButton,10.0f,250,null,23 )) );
			f_pulseTimer.m_reset();
			m_addAction( f_pulseTimer );
		}else{
			f_helpButton.m_visible2( false );
			m_removeAction( f_pulseTimer );
		}
	}
	/**
	 * Returns the highest index in state 1, or 0 when none is open.
	 */
	public int m_getLastOpenPic(){
		int t_lastOpen=0;
		int t_i=0;
		do{
			if( t_i>=bb_std_lang.arrayLength( this.f_pictures ) ){
				break;
			}
			if( f_pictures[t_i].f_state==1 ){
				t_lastOpen=t_i;
			}
			t_i=t_i+1;
		}while(true);
		return t_lastOpen;
	}
	/**
	 * Returns the first picture whose zoom equals the argument, or null.
	 */
	public bb_scene_word_Picture m_getPictureWithZoom( int t_zoom ){
		int t_i=0;
		do{
			if( t_i>=bb_std_lang.arrayLength( this.f_pictures ) ){
				break;
			}
			if( f_pictures[t_i].f_zoom==t_zoom ){
				return f_pictures[t_i];
			}
			t_i=t_i+1;
		}while(true);
		return null;
	}
	public boolean m_receiveInput(){
		if( bb_input.bb_input_TouchHit( 0 )!=0 ){
			// A picture at zoom 2 receives every touch; while any picture is at zoom 1, touches
			// are not consumed.
			bb_scene_word_Picture t_focus=m_getPictureWithZoom( 2 );
			if( t_focus!=null ){
				return t_focus.m_receiveInput();
			}
			bb_scene_word_Picture t_zooming=m_getPictureWithZoom( 1 );
			if( t_zooming!=null ){
				return false;
			}
			if( f_helpButton.m_visible() && f_helpButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ),bb_input.bb_input_TouchY( 0 ) ) ){
				bb_scene_Scene t_wordScene=m_scene();
				if( !(t_wordScene instanceof bb_scene_word_WordScene) ){
					t_wordScene=null;
				}
				((bb_scene_word_WordScene)t_wordScene).f_helpDialog.m_show( true );
				return true;
			}
			int t_i=0;
			do{
				if( t_i>=bb_std_lang.arrayLength( this.f_pictures ) ){
					break;
				}
				// The state is read before m_receiveInput, which may change it. If the picture was
				// in focus and consumed the touch, focus moves on; for example, picture 1 passes
				// it to picture 2, and picture 3 enables help instead.
				int t_lastState=f_pictures[t_i].f_state;
				if( f_pictures[t_i].m_receiveInput() ){
					if( t_lastState==2 ){
						int t_PIC_FOCUS=2;
						if( t_i<bb_std_lang.arrayLength( this.f_pictures )-1 ){
							f_pictures[t_i+1].m_setState( t_PIC_FOCUS );
						}else{
							f_helpEnabled=true;
							m_showHelpButton( true );
						}
					}
					return true;
				}
				t_i=t_i+1;
			}while(true);
		}
		return false;
	}
	/**
	 * t_authors and t_photos need at least four entries. With t_lastOpen 1, pictures 0 and 1 open,
	 * 2 gets focus and 3 stays locked. With -1 only picture 0 is focused; with 3 all are open and
	 * help is shown.
	 */
	public void m_initWith2( String t_word,String[] t_authors,String[] t_photos,int t_lastOpen ){
		m_removeAllActions();
		f_helpEnabled=false;
		m_showHelpButton( false );
		int t_PIC_LOCKED=0;
		int t_PIC_OPEN=1;
		int t_PIC_FOCUS=2;
		for( int t_i=0;t_i<bb_std_lang.arrayLength( this.f_pictures );t_i=t_i+1 ){
			f_pictures[t_i].m_cancelAllActions();
			f_pictures[t_i].m_showBonus2( false,0 );
			f_pictures[t_i].m_setPhoto( t_i,t_authors[t_i],t_photos[t_i] );
			if( t_i<=t_lastOpen ){
				f_pictures[t_i].m_setState( t_PIC_OPEN );
			}else{
				if( t_i==t_lastOpen+1 ){
					f_pictures[t_i].m_setState( t_PIC_FOCUS );
				}else{
					f_pictures[t_i].m_setState( t_PIC_LOCKED );
				}
			}
		}
		if( t_lastOpen==bb_std_lang.arrayLength( this.f_pictures )-1 ){
			f_helpEnabled=true;
			m_showHelpButton( true );
		}
	}
	public bb_scene_word_PicArea g_new( float t_size ){
		super.g_new();
		m_setSize( t_size,t_size,true,true );
		// On a size of 1000, small is 459.5 and large is 919 + 21 = 940. That equals 1000 minus
		// the two 3% insets, so a zoomed picture spans the area between the insets.
		float t_pictureSize=0.919f*t_size*0.5f;
		for( int t_i=0;t_i<bb_std_lang.arrayLength( this.f_pictures );t_i=t_i+1 ){
			f_pictures[t_i]=new bb_scene_word_Picture().g_new();
			f_pictures[t_i].m_setSize( t_pictureSize,t_pictureSize,true,true );
			f_pictures[t_i].m_setAnchorPoint( (float)f_anchors[t_i][0],(float)f_anchors[t_i][1] );
			f_pictures[t_i].m_setPosition( m_width()*f_positions[t_i][0],m_height()*f_positions[t_i][1] );
			m_addChild( f_pictures[t_i] );
			f_pictures[t_i].f_smallSize=t_pictureSize;
			f_pictures[t_i].f_largeSize=t_pictureSize*2.0f+0.021f*t_size;
		}
		f_helpButton=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "button_round_orange.png",1 ) );
		f_helpButtonSize=t_pictureSize*0.6f;
		f_helpButton.m_resizeBy2( f_helpButtonSize/f_helpButton.m_height(),true,true );
		f_helpButton.m_setPosition( m_width()*0.5f,m_height()*0.5f );
		m_addChild2( f_helpButton,2 );
		bb_sprite_Sprite t_questionMark=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached( "question.png",1 ) );
		t_questionMark.m_resizeBy2( f_helpButton.m_height()*0.5f/t_questionMark.m_height(),true,true );
		t_questionMark.m_setPosition( f_helpButton.m_width()*0.53f,f_helpButton.m_height()*0.5f );
		f_helpButton.m_addChild( t_questionMark );
		f_helpButton.m_visible2( false );
		f_pulseTimer=new bb_timer_TimerAction().g_new( 5000,0,this,true );
		return this;
	}
	public bb_scene_word_PicArea g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Each picture not in the open state gets the bonus, with delays of 250, 500 and so on in
	 * index order.
	 */
	public void m_showBonus( boolean t_on ){
		int t_delay=250;
		for( int t_i=0;t_i<bb_std_lang.arrayLength( this.f_pictures );t_i=t_i+1 ){
			int t_PIC_OPEN=1;
			if( f_pictures[t_i].f_state!=t_PIC_OPEN ){
				f_pictures[t_i].m_showBonus2( t_on,t_delay );
				t_delay+=250;
			}
		}
	}
	/**
	 * Only the pulse timer triggers this. The button grows by 1.25, then scales by 0.5/0.625 = 0.8
	 * over 1000, and 1.25 * 0.8 returns it to its previous size.
	 */
	public void m_onActionComplete( bb_action_Action t_action,bb_node2d_Node2d t_node ){
		if( t_action==f_pulseTimer ){
			f_helpButton.m_resizeBy2( 1.25f,true,true );
			f_helpButton.m_addAction( (new bb_scale_ScaleAction().g_new( f_helpButton,0.5f/0.625f,1000,null,23 )) );
		}
	}
};
