// Replacement for Diddy's collections module: StringArrayList of StringObject, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_StringArrayList extends ArrayList<bb_boxes_StringObject>{
	public bb_collections_StringArrayList g_new(){
		return this;
	}

	public boolean m_Add7(bb_boxes_StringObject t_item){
		return add(t_item);
	}

	public int m_Size(){
		return size();
	}

	public bb_boxes_StringObject m_RemoveAt(int t_index){
		return remove(t_index);
	}
}
