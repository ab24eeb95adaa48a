/*
 * Fades a node's alpha linearly from its value at init time to a target over a duration given in
 * seconds. m_doStep adds each time step and sets alpha along that line. Once the elapsed time
 * reaches the duration, m_isDone sets alpha exactly to the target and notifies the optional
 * callback.
 */
package com.valnomex.places;

class bb_fade_FadeAction extends bb_action_Action{
	float f__finalAlpha=0.0f;
	float f__origAlpha=0.0f;
	int f__timeMs=0;
	float f__rate=0.0f;
	bb_action_IActionCallback f__receiver=null;
	int f__elapsedTime=0;
	
	public void m_init4(bb_node2d_Node2d node,float finalAlpha,float time,bb_action_IActionCallback rec){
		f__finalAlpha=finalAlpha;
		f__origAlpha=node.m_alpha();
		f__timeMs=(int)(1000.0f*time);
		// Fading from 1 to 0 over 0.5 s gives 500 ms and a rate of -0.002 per ms.
		f__rate=(f__finalAlpha-f__origAlpha)/(float)(f__timeMs);
		f__receiver=rec;
		f__elapsedTime=0;
	}
	
	public bb_fade_FadeAction g_new(bb_node2d_Node2d node,float finalAlpha,float time,bb_action_IActionCallback rec){
		super.g_new();
		m_init4(node,finalAlpha,time,rec);
		return this;
	}
	
	public bb_fade_FadeAction g_new2(){
		// Leaves every field at its default until m_init4 is called.
		super.g_new();
		return this;
	}
	
	@Override
	public boolean m_isDone(bb_node2d_Node2d node,int timeStep){
		if(f__elapsedTime>=f__timeMs){
			node.m_setAlpha(f__finalAlpha,true);
			if(f__receiver!=null){
				f__receiver.m_onActionComplete(this,node);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void m_doStep(bb_node2d_Node2d node,int timeStep){
		f__elapsedTime+=timeStep;
		// The last step can overshoot the target; m_isDone then sets the exact final alpha.
		node.m_setAlpha(f__origAlpha+f__rate*(float)(f__elapsedTime),true);
	}
}
