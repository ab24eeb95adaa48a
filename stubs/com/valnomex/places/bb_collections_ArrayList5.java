// Replacement for Diddy's collections module: ArrayList5 of SimpleButton, only the members the game calls.
package com.valnomex.places;

import java.util.ArrayList;

class bb_collections_ArrayList5 extends ArrayList<bb_popup_SimpleButton>{
	public bb_collections_ArrayList5 g_new(){
		return this;
	}

	public boolean m_Add3(bb_popup_SimpleButton t_item){
		return add(t_item);
	}

	public int m_Size(){
		return size();
	}

	public bb_popup_SimpleButton m_Get(int t_index){
		return get(t_index);
	}
}
