// Replacement for Diddy's collections module: ArrayList2 of IUserInputReceiver, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_ArrayList2 extends ArrayList<bb_scene_IUserInputReceiver>{
	public bb_collections_ArrayList2 g_new(){
		return this;
	}

	public int m_Size(){
		return size();
	}

	public bb_scene_IUserInputReceiver m_GetLast(){
		return get(size()-1);
	}
}
