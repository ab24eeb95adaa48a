package com.valnomex.places;

// Something a node does over time: m_update steps it, then ends it once m_isDone.
class bb_action_Action{
	public bb_action_Action g_new(){
		return this;
	}

	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
	}

	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		return true;
	}
}
