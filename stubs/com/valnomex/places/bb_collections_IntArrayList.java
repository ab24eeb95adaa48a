// Replacement for Diddy's collections module: IntArrayList of IntObject, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_IntArrayList extends ArrayList<bb_boxes_IntObject>{
	public bb_collections_IntArrayList g_new(){
		return this;
	}

	public boolean m_Add8(bb_boxes_IntObject t_item){
		return add(t_item);
	}

	public bb_boxes_IntObject m_RemoveAt(int t_index){
		return remove(t_index);
	}
}
