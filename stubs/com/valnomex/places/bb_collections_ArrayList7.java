// Replacement for Diddy's collections module: ArrayList7 of Place, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_ArrayList7 extends ArrayList<bb_scene_word_Place>{
	public bb_collections_ArrayList7 g_new(){
		return this;
	}

	public boolean m_Add6(bb_scene_word_Place t_item){
		return add(t_item);
	}

	public int m_Size(){
		return size();
	}

	public bb_scene_word_Place m_Get(int t_index){
		return get(t_index);
	}
}
