// Replacement for Diddy's collections module: ArrayList of Scene, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_ArrayList extends ArrayList<bb_scene_Scene>{
	public int m_Size(){
		return size();
	}

	public bb_scene_Scene m_Get(int t_index){
		return get(t_index);
	}
}
