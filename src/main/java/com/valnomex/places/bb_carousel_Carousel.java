/*
 * Scrolls a column of tiles inside a content node that moves up and down within the carousel's
 * bounds. m_addTile stacks each tile under the previous ones and grows the content.
 * m_setScrollPosition clamps the content's y and, when clipping, hides the tiles that lie wholly
 * outside. m_receiveInput follows touch 0 through hit, hold and release. Moving past the
 * director's scroll threshold makes the touch a drag; otherwise, on release, the first visible
 * tile under the finger is reported to the callback.
 */
package com.valnomex.places;

// A vertical list of tiles: a drag scrolls it, a touch let go without scrolling taps the tile under it.
class bb_carousel_Carousel extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	int f_id=0;
	bb_carousel_ICarouselCallback f_callback=null;
	boolean f_clip=false;
	bb_node2d_Node2d f_content=null;
	java.util.ArrayList<bb_node2d_Node2d> f_tiles=new java.util.ArrayList<bb_node2d_Node2d>();
	boolean f_touching=false;
	boolean f_scrolling=false;
	float f_touchStartY=0.0f;
	float f_scrollStart=0.0f;

	// t_clip: only the tiles inside the list are shown
	public bb_carousel_Carousel g_new(int t_id,bb_carousel_ICarouselCallback t_callback,float t_width,float t_height,boolean t_clip){
		super.g_new();
		f_id=t_id;
		f_callback=t_callback;
		f_clip=t_clip;
		m_setSize(t_width,t_height,true,true);
		f_content=new bb_node2d_Node2d().g_new();
		f_content.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(f_content);
		return this;
	}

	public void m_addTile(bb_node2d_Node2d t_tile){
		// The tile is centred across the list and placed just below the current content. With
		// tiles 100 and 60 high, the second is centred at y 100+30=130.
		t_tile.m_setPosition(m_width()*0.5f,f_content.m_height()+t_tile.m_height()*0.5f);
		f_content.m_addChild(t_tile);
		f_tiles.add(t_tile);
		f_content.m_setSize(m_width(),f_content.m_height()+t_tile.m_height(),false,false);
		// Clamps again with the new content height and refreshes which tiles are visible.
		m_setScrollPosition(m_getScrollPosition());
	}

	// 0 at the top, negative as the list moves up
	public float m_getScrollPosition(){
		return f_content.m_y();
	}

	public void m_setScrollPosition(float t_pos){
		// This is the lowest allowed position. With height 400 and content 1000 it is -600, where
		// the last tile's bottom meets the carousel's bottom; content shorter than the carousel
		// gives 0, so nothing scrolls.
		float t_lowest=Math.min(0.0f,m_height()-f_content.m_height());
		f_content.m_setPosition(0.0f,bb_math.bb_math_Clamp2(t_pos,t_lowest,0.0f));
		if(f_clip){
			for(bb_node2d_Node2d t_tile : f_tiles){
				// The tile's top in carousel space; the tile shows if any part of it lies between
				// 0 and the height.
				float t_top=t_tile.m_top()+f_content.m_y();
				t_tile.m_visible2(t_top<m_height() && t_top+t_tile.m_height()>0.0f);
			}
		}
	}

	public boolean m_receiveInput(){
		float t_x=bb_input.bb_input_TouchX(0);
		float t_y=bb_input.bb_input_TouchY(0);
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(!m_containsPoint(t_x,t_y)){
				return false;
			}
			f_touching=true;
			f_scrolling=false;
			f_touchStartY=t_y;
			f_scrollStart=m_getScrollPosition();
			return true;
		}
		if(!f_touching){
			return false;
		}
		if(bb_input.bb_input_TouchDown(0)!=0){
			// Once past the threshold the touch stays a scroll until release, even if the finger
			// comes back.
			if(Math.abs(t_y-f_touchStartY)>bb_director.bb_director_scrollThreshold){
				f_scrolling=true;
			}
			if(f_scrolling){
				m_setScrollPosition(f_scrollStart+t_y-f_touchStartY);
			}
			return true;
		}
		// The touch is no longer down, so this is the release.
		f_touching=false;
		if(!f_scrolling){
			for(bb_node2d_Node2d t_tile : f_tiles){
				if(t_tile.m_visible() && t_tile.m_containsPoint(t_x,t_y)){
					f_callback.m_onCarouselTileTap(f_id,t_tile,t_x,t_y);
					break;
				}
			}
		}
		return true;
	}
}
