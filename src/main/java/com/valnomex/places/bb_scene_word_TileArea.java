/*
 * Lays out twelve letter slots in two rows of six, fills them with the word's letters plus random
 * filler letters, and moves tiles into the word area of the enclosing WordScene when they are
 * touched. Each tile carries an index: its position in the word for a real letter, or a negative
 * number for a filler, which lets the hint and cleanup methods tell them apart. g_new must run
 * before m_initWith3, because initialisation reads the places, labels and next button that g_new
 * creates. The scale action started in m_showNextButton passes this object as its callback, and
 * the callback reveals the next button, whose touch asks the scene for the next word.
 */
package com.valnomex.places;

// Pool of letter tiles below the word; touching a tile sends it to the word area.
class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	/**
	 * The bravo scale animation registers this object as its callback, so the next button appears
	 * once that animation ends.
	 */
	public void m_onActionComplete( bb_action_Action t_action,  bb_node2d_Node2d t_node2d){
		f_nextButton.m_visible2( true);
	}
	
	bb_sprite_Sprite f_nextButton=null;
	/**
	 * Tiles are reused from word to word; f_tiles[i] starts in f_places[i], and f_places[i].f_tile
	 * is cleared when the tile leaves for the word area.
	 */
	bb_scene_word_Tile[] f_tiles=new bb_scene_word_Tile[12];	
	bb_scene_word_Place[] f_places=new bb_scene_word_Place[12];
	/**
	 * Hides every tile still in the pool, real or filler; tiles already sent to the word are not
	 * in f_places and stay visible.
	 */
	public void m_hideLeftovers(){
		for( int i=0;i<bb_std_lang.arrayLength(f_places);i+=1){
			if(f_places[i].f_tile!=null){
				f_places[i].f_tile.m_visible2( false);
			}
		}
	}
	bb_scene_word_BravoLabel f_bravoLabel=null;
	/**
	 * Does nothing when the bravo label's visibility already equals on, so repeated calls don't
	 * restart the animation or re-pick the text.
	 */
	public void m_showNextButton( boolean on, boolean unlocks){
		if(f_bravoLabel.m_visible()!=on){
			if(on){
				f_unlockLabel.m_visible2( unlocks);
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				// Resets the label to its standard height first, so the 0.1 shrink below followed
				// by the factor-10 scale action ends at the same size however the label was
				// resized before.
				f_bravoLabel.m_resizeBy2( f_bravoLabel.f_standardHeight/f_bravoLabel.m_height(),true,true);
				f_bravoLabel.m_setText( bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3( (float)(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language])))]);
				f_bravoLabel.m_visible2( true);
				f_bravoLabel.m_resizeBy2( 0.1f,true,true);
				f_bravoLabel.m_addAction( new bb_scale_ScaleAction().g_new( f_bravoLabel,10.0f,500,this,23));
			}else{
				f_bravoLabel.m_visible2( false);
				f_nextButton.m_visible2( false);
				f_unlockLabel.m_visible2( false);
			}
		}
	}
	bb_label_Label f_unlockLabel=null;
	/**
	 * Builds parallel letter and index lists, then removes entries at random positions, so each
	 * slot gets a random letter together with its matching index. For "CAT" the indexes are 0, 1,
	 * 2 for the word letters and -3 to -11 for the nine fillers. The word needs at least one
	 * letter for charAt(0), and at most twelve so that every one of its letters gets a slot.
	 */
	public void m_initWith3( String s){
		bb_collections_StringArrayList letters=new bb_collections_StringArrayList().g_new();
		bb_collections_IntArrayList indexes=new bb_collections_IntArrayList().g_new();
		//add all letters from word and put aside indexes
		for( int i=0;i<s.length();i+=1){
			letters.m_Add7( new bb_boxes_StringObject().g_new3( bb_std_lang.slice(s,i,i+1)));
			indexes.m_Add8( new bb_boxes_IntObject().g_new( i));
		}
		//fill up to 12 with random letters
		bb_random.bb_random_Seed=s.charAt(0);
		String[] langCodes={"en","en","ru","en","en","en"};
		String lng=langCodes[bb_data2_Data.g_language];
		for( int i=s.length();i<12;i+=1){
			letters.m_Add7( new bb_boxes_StringObject().g_new3( bb_utilities_Letters.g_getRandomLetter(lng,true)));
			// Negative indexes start at -length, which for any non-empty word is below zero, so a
			// filler never shares an index with a real letter.
			indexes.m_Add8( new bb_boxes_IntObject().g_new(-i));
		}
		//randomly set letters and indexes to tiles
		for( int i=0;i<=11;i+=1){
			// Removing the same position from both lists keeps each letter paired with its index
			// while the pool shrinks from twelve entries to one.
			int x=(int)bb_random.bb_random_Rnd3( (float)(letters.m_Size()));
			String letter=letters.m_RemoveAt(x).m_ToString();
			int index=indexes.m_RemoveAt(x).m_ToInt();
			if(f_tiles[i]==null){
				f_tiles[i]=new bb_scene_word_Tile().g_new( f_places[i].m_width(),f_places[i].m_height(),letter);
				m_addChild( f_tiles[i]);
			}else{
				// A reused tile may still be animating from the previous word, so its actions are
				// cleared and its size, text and position reset.
				f_tiles[i].m_removeAllActions();
				f_tiles[i].m_setSize( f_places[i].m_width(),f_places[i].m_height(),true,true);
				f_tiles[i].f_letter.m_setText( letter);
			}
			f_tiles[i].f_index=index;
			f_tiles[i].m_setPosition( f_places[i].m_x(),f_places[i].m_y());
			f_tiles[i].m_visible2( true);
			f_places[i].f_tile=f_tiles[i];
		}
		//dont forget to remove actions
		f_bravoLabel.m_removeAllActions();
		// Only hides the labels and button when the bravo label is currently visible, because
		// m_showNextButton skips unchanged states.
		m_showNextButton( false,false);
	}
	/**
	 * A negative place_index sends the tile to the first free word place; otherwise it goes to the
	 * word place at that position. Nothing happens for an empty slot, a hidden tile or no
	 * available place.
	 */
	public void m_sendTileToWord( int i,int place_index){
		if(f_places[i].f_tile!=null&&f_places[i].f_tile.m_visible()){
			bb_scene_word_Tile t=f_places[i].f_tile;
			bb_scene_word_Place p=null;
			bb_scene_Scene scene=m_scene();
			bb_scene_word_WordScene wordScene=scene instanceof bb_scene_word_WordScene?(bb_scene_word_WordScene)scene:null;
			if(place_index<0){
				p=wordScene.f_wordArea.m_getFirstFreePlace();
			}else{
				p=wordScene.f_wordArea.f_places.m_Get( place_index);
			}
			if(p!=null){
				f_places[i].f_tile=null;
//find where is new place relative to me;
				bb_geometry_Point point=p.m_parent2().m_toScene( p.m_x(),p.m_y());
				point=this.m_toLocal( point.f_x,point.f_y);
				t.m_sendTo( p,point.f_x,point.f_y);
			}
		}
	}
	/**
	 * While the next button is visible, slot touches are ignored. Otherwise the first slot under
	 * the touch consumes it even when empty; the sound plays only for a visible tile.
	 */
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit( 0)!=0){
			if(f_nextButton.m_visible()){
				if(f_nextButton.m_containsPoint( bb_input.bb_input_TouchX( 0),bb_input.bb_input_TouchY( 0))){
					bb_director.bb_director_soundManager.m_playSound( 0,-1);
					bb_scene_Scene scene=m_scene();
					((bb_scene_word_WordScene)(scene instanceof bb_scene_word_WordScene?scene:null)).m_startNextWord();
					return true;
				}
			}else{
				for( int i=0;i<bb_std_lang.arrayLength(f_places);i+=1){
					if(f_places[i].m_containsPoint( bb_input.bb_input_TouchX( 0),bb_input.bb_input_TouchY( 0))){
						if(f_places[i].f_tile!=null&&f_places[i].f_tile.m_visible()){
							bb_director.bb_director_soundManager.m_playSound( 0,-1);
						}
						m_sendTileToWord( i,-1);
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Stops at the first invisible slot and returns null there, without checking the slots after
	 * it.
	 */
	public bb_scene_word_Place m_getFreePlace(){
		for( int i=0;i<bb_std_lang.arrayLength(f_places);i+=1){
			bb_scene_word_Place p=f_places[i];
			if(!p.m_visible()){
				return null;
			}
			if(p.f_tile==null){
				return p;
			}
		}
		return null;
	}
	public void m_hideExtraLetters(){
		for( int i=0;i<bb_std_lang.arrayLength(f_places);i+=1){
			if(f_places[i].f_tile!=null&&f_places[i].f_tile.f_index<0){
				f_places[i].f_tile.m_visible2( false);
			}
		}
	}
	/**
	 * Sends the first pool tile holding a real letter to the word place equal to its index, so the
	 * hinted letter lands in its correct position.
	 */
	public void m_revealOneLetter(){		
		for( int i=0;i<bb_std_lang.arrayLength(f_places);i+=1){
			if(f_places[i].f_tile!=null&&f_places[i].f_tile.f_index>=0){
				m_sendTileToWord( i,f_places[i].f_tile.f_index);
				break;
			}
		}
	}
	/**
	 * Example with width 600, height 200, ts 100: maxTs = (200-40-5)*0.5 = 77.5, so ts = 77.5, tg
	 * = 7.75, ty = 18.625, tw = 58.125 and tx = 106.25. The first place is centred at x 135
	 * (truncated from 135.31), with row centres at y 57.375 and 142.625.
	 */
	public bb_scene_word_TileArea g_new( float width,float height,float ts){
		super.g_new();
		m_setSize( width,height,true,true);
//tile height is limited so that two rows fit;
		float ty=height*0.1f;
		float tg=ty*0.25f;
		float maxTs=(height-ty*2.0f-tg)*0.5f;
		if(ts>maxTs)ts=maxTs;
		tg=ts*0.1f;
//adjust height of the two rows;
		ty=(height-ts*2.0f-tg)*0.5f;
		float th=ts;
		float tw=ts*0.75f;
//adjust width of the 6 in a row;
		float tx=(width-tw*6.0f-tg*5.0f)*0.5f;
//create 12 places;
		for( int i=0;i<=1;i+=1){
			float y=th*0.5f+ty+(float)(i)*(tg+th);
			for( int i2=0;i2<=5;i2+=1){
				int x=(int)(tw*0.5f+tx+(float)(i2)*(tg+tw));
				int i3=i*6+i2;
				f_places[i3]=new bb_scene_word_Place().g_new( tw,th,false);
				f_places[i3].m_setPosition( (float)x,y);
				m_addChild( f_places[i3]);
			}
		}
			f_bravoLabel=new bb_scene_word_BravoLabel().g_new( height*0.4f);
			f_bravoLabel.m_setPosition( width*0.5f,height*0.33f);
			f_bravoLabel.m_visible2( false);
			m_addChild( f_bravoLabel);
			f_unlockLabel=new bb_label_Label().g_new( bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			f_unlockLabel.m_resizeBy2( height*0.15f/f_unlockLabel.m_height(),true,true);
			f_unlockLabel.m_setAnchorPoint( 0.5f,0.0f);
			f_unlockLabel.m_setPosition( width*0.5f,0.0f);
			f_unlockLabel.m_visible2( false);
			m_addChild( f_unlockLabel);
			
			f_nextButton=new bb_sprite_Sprite().g_new( bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
			f_nextButton.m_setSize( width*0.4f,height*0.4f,true,true);
			f_nextButton.m_setPosition( width*0.5f,height*0.7f);
			bb_label_Label nextLabel=new bb_label_Label().g_new( bb_textmanager_TextManager.g_next[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
			// Taking the smaller factor makes the text fit within 60% of the button's height and
			// 90% of its width.
			float k=bb_math.bb_math_Min2( f_nextButton.m_height()*0.6f/nextLabel.m_height(),f_nextButton.m_width()*0.9f/nextLabel.m_width());
			nextLabel.m_resizeBy2( k,true,true);
			nextLabel.m_setPosition( f_nextButton.m_width()*0.5f+nextLabel.m_height()*0.05f,f_nextButton.m_height()*0.53f);
			f_nextButton.m_addChild( nextLabel);
			f_nextButton.m_visible2( false);
			m_addChild( f_nextButton);
		return this;
	}
	public bb_scene_word_TileArea g_new2(){
		super.g_new();
		return this;
	}
}
