package com.valnomex.places;

// Calls back when its time has passed; a repeating timer starts over and calls back each time.
class bb_timer_TimerAction extends bb_action_Action{
	int f__timeMs=0;
	int f__startMs=0;
	int f__elapsedTime=0;
	bb_action_IActionCallback f__receiver=null;
	boolean f__repeat=false;

	// t_startMs: the time already run when the timer starts or is reset
	public bb_timer_TimerAction g_new(int t_timeMs,int t_startMs,bb_action_IActionCallback t_receiver,boolean t_repeat){
		super.g_new();
		f__timeMs=t_timeMs;
		f__startMs=t_startMs;
		f__receiver=t_receiver;
		f__repeat=t_repeat;
		m_reset();
		return this;
	}

	public void m_reset(){
		f__elapsedTime=f__startMs;
	}

	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		f__elapsedTime+=t_dt;
	}

	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f__elapsedTime<f__timeMs){
			return false;
		}
		f__elapsedTime-=f__timeMs;
		if(f__receiver!=null){
			f__receiver.m_onActionComplete(this,t_node);
		}
		return !f__repeat;
	}
}
