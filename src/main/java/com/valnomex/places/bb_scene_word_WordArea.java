/*
 * Holds one place per letter of the current word over a bar image, receives tiles sent from the
 * tile area, and checks whether the placed letters spell the word. The place list grows to the
 * longest word seen; places beyond the current word are hidden, and the scanning loops treat a
 * hidden place as the end of the word. A match locks input, turns the bar green and notifies the
 * WordScene, while a full but wrong word starts a timer that blinks the bar through this object's
 * action callback.
 */
package com.valnomex.places;

// Row of places at the top where the player builds the word.
class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	/**
	 * Each tick toggles the colour from the green set in m_blinkBar: ticks one to five alternate
	 * orange and green, and tick six forces orange and removes the timer.
	 */
	public void m_onActionComplete( bb_action_Action t_action,  bb_node2d_Node2d t_node2d){
		if(t_action==f_blinkTimer){
			f_blinkCount+=1;
			if(f_blinkCount>5){
				m_makeBarGreen( false);
				m_removeAction( t_action);
			}else{
				m_makeBarGreen( !(f_isBarGreen));
			}
		}
	}
	
	int f_status=0;
	String f_word="";
	float f_tileHeight=0.0f;
	bb_collections_ArrayList7 f_places=null;
	boolean f_isLocked=false;
	boolean f_isBarGreen=false;
	bb_sprite_Sprite f_bar=null;
	public void m_makeBarGreen( boolean on){
		f_isBarGreen=on;
		if(f_isBarGreen){
			f_bar.m_setImage( bb_imagemanager_ImageManager.g_getCached("bar_green.png",1),true,true);
		}else{
			f_bar.m_setImage( bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1),true,true);
		}
		// Resizing after the image swap keeps the bar at the area's full width and 85% of its
		// height, whichever image is loaded.
		f_bar.m_setSize( m_width(),m_height()*0.85f,true,true);
	}
	/**
	 * Gap gw is 5% of the tile height, and the place width shares out the remaining width, capped
	 * at 0.75 of the tile height. Example: width 600, tileHeight 80, five letters gives gw = 4 and
	 * w = min(60, 115.2) = 60, so centres fall at 172, 236, 300, 364 and 428.
	 */
	public void m_initWith3( String s){
		m_removeAllActions();
		f_word=s;
		float gw=f_tileHeight*0.05f;
		float w=m_width()-(float)(s.length()+1)*gw;
		w/=(float)(s.length());
		w=bb_math.bb_math_Min2( f_tileHeight*0.75f,w);
		float y=f_tileHeight*0.5f;
		float x=(m_width()-(float)(s.length())*w-(float)(s.length()-1)*gw)*0.5f+w*0.5f;
		for( int i=0;i<s.length();i+=1){
			bb_scene_word_Place p=null;
			if(i<f_places.m_Size()){
				p=f_places.m_Get( i);
				p.m_visible2( true);
				p.f_tile=null;
				p.m_setSize( w,f_tileHeight,true,true);
			}else{
				p=new bb_scene_word_Place().g_new( w,f_tileHeight,true);
				m_addChild( p);
				f_places.m_Add6( p);
			}
			p.m_setPosition( (float)(i)*(w+gw)+x,y);
		}
		for( int i=s.length();i<f_places.m_Size();i+=1){
			bb_scene_word_Place p=f_places.m_Get( i);
			p.m_visible2( false);
			p.f_tile=null;
		}
		f_isLocked=false;
		f_status=0;
		m_makeBarGreen( false);
	}
	public bb_scene_word_Place m_getFirstFreePlace(){
		for( int i=0;i<f_places.m_Size();i+=1){
			bb_scene_word_Place p=f_places.m_Get( i);
			if(!p.m_visible()){
				return null;
			}
			if(p.f_tile==null){
				return p;
			}
		}
		return null;
	}
	public void m_sendTileHome( bb_scene_word_Place p,boolean flash){
		if(p.f_tile!=null){
			p.f_tile.m_sendHome( flash);
			p.f_tile=null;
		}
	}
	/**
	 * Ignored once the word is solved. A touch on a visible place sends its tile home with a
	 * flash, and an empty place still consumes the touch.
	 */
	public boolean m_receiveInput(){
		if(!(f_isLocked)){
			if(bb_input.bb_input_TouchHit( 0)!=0){
				for( int i=0;i<f_places.m_Size();i+=1){
					bb_scene_word_Place p=f_places.m_Get( i);
					if(p.m_visible()){
						if(p.m_containsPoint( bb_input.bb_input_TouchX( 0),bb_input.bb_input_TouchY( 0))){
							if(p.f_tile!=null){
								bb_director.bb_director_soundManager.m_playSound( 0,-1);
							}
							m_sendTileHome( p,true);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Sends home every placed tile whose index differs from its position, which always includes
	 * fillers because their indexes are negative.
	 */
	public void m_sendWrongTilesHome(){
		for( int i=0;i<f_places.m_Size();i+=1){
			bb_scene_word_Place p=f_places.m_Get( i);
			if(p.m_visible()){
				if(p.f_tile!=null){
					if(p.f_tile.f_index!=i){
						m_sendTileHome( p,false);
					}
				}
			}
		}
	}
	bb_timer_TimerAction f_blinkTimer=null;
	/**
	 * Reuses one timer and removes it before resetting, so re-triggering a blink restarts it
	 * rather than adding it twice.
	 */
	public void m_blinkBar(){
		if(f_blinkTimer!=null){
			m_removeAction( f_blinkTimer);
			f_blinkTimer.m_reset();
		}else{
			f_blinkTimer=new bb_timer_TimerAction().g_new( 200,0,this,true);
		}
		f_blinkCount=0;
		m_makeBarGreen( true);
		m_addAction( f_blinkTimer);
	}
	int f_blinkCount=0;
	/**
	 * Status 1 marks a solved word and makes later calls return at once. The letters are compared
	 * after each append, and an empty visible place ends the check without blinking.
	 */
	public void m_checkWord(){
		if(f_status==1){
			return;
		}
		String s="";
		for( int i=0;i<f_places.m_Size();i+=1){
			bb_scene_word_Place p=f_places.m_Get( i);
			if(p.m_visible()){
				if(p.f_tile==null){
					return;
				}
				s+=p.f_tile.f_letter.m_text();
				if(!((s.compareTo( f_word)==0)) ){
				}else{
					f_isLocked=true;
					f_status=1;
					m_makeBarGreen( true);
					bb_scene_Scene scene=m_scene();
					((bb_scene_word_WordScene)(scene instanceof bb_scene_word_WordScene?scene:null)).m_onWordFound();
					return;
				}
			}
		}
		// Only a fully filled but wrong word blinks the bar.
		if(s.length()==f_word.length()){
			m_blinkBar();
		}
	}
	public bb_scene_word_WordArea g_new( float width,float height){
		super.g_new();
		m_setSize( width,height,true,true);
		f_tileHeight=height*0.8f;
		f_bar= new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
//fill up with image;
		f_bar.m_setSize( width,height*0.85f,true,true);
		// Anchoring the bottom-left corner at the area's bottom edge makes the bar cover the lower
		// 85% of the area.
		f_bar.m_setAnchorPoint( 0.0f,1.0f);
		f_bar.m_setPosition( 0.0f,height);
		m_addChild( f_bar);
		f_places=new bb_collections_ArrayList7().g_new();
		return this;
	}
	public bb_scene_word_WordArea g_new2(){
		super.g_new();
		return this;
	}
}
