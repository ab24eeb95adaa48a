/*
 * Each step moves the node straight toward the target by speed times elapsed milliseconds divided
 * by 1000. It snaps onto the target when the remaining distance is within one step. m_isDone then
 * finds the node exactly on the target and notifies the receiver.
 */
package com.valnomex.places;

// Moves a node to a point at a speed in pixels a second.
class bb_move_MoveToAction extends bb_action_Action{
	float f__targetX=0.0f;
	float f__targetY=0.0f;
	float f__speed=0.0f;
	bb_action_IActionCallback f__receiver=null;

	public bb_move_MoveToAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,float t_speed,bb_action_IActionCallback t_receiver){
		super.g_new();
		f__targetX=t_x;
		f__targetY=t_y;
		f__speed=t_speed;
		f__receiver=t_receiver;
		return this;
	}

	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		float t_dx=f__targetX-t_node.m_x();
		float t_dy=f__targetY-t_node.m_y();
		float t_dist=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		float t_step=f__speed*(float)t_dt/1000.0f;
		// Snapping makes the exact equality test in m_isDone reachable. At 200 px/s and 16 ms, the
		// step is 3.2 px.
		if(t_dist<=t_step){
			t_node.m_setPosition(f__targetX,f__targetY);
		}else{
			t_node.m_setPosition(t_node.m_x()+t_dx*t_step/t_dist,t_node.m_y()+t_dy*t_step/t_dist);
		}
	}

	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(t_node.m_x()==f__targetX && t_node.m_y()==f__targetY){
			if(f__receiver!=null){
				f__receiver.m_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
