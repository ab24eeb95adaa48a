/*
 * Animates a node's size from the size captured at init to that size times a final factor over a
 * fixed time. m_doStep adds the frame time and applies a tweened factor. m_isDone sets the exact
 * final factor and notifies the optional receiver once elapsed time reaches the duration.
 */
package com.valnomex.places;

class bb_scale_ScaleAction extends bb_action_Action
{
	float f__startWidth;
	float f__startHeight;
	float f__finalScale;
	int f__timeMs;
	bb_action_IActionCallback f__callbackReceiver;
	int f__tween;
	int f__elapsedTime;
	public bb_scale_ScaleAction()
	{
		f__startWidth = 0.0F;
		f__startHeight = 0.0F;
		f__finalScale = 0.0F;
		f__timeMs = 0;
		f__callbackReceiver = null;
		f__tween = 0;
		f__elapsedTime = 0;
	}
	/**
	 * Must run before stepping, because the width and height read here are the base that every
	 * later factor multiplies.
	 */
	public void m_init2( bb_node2d_Node2d t_node2d,float t_finalScale,int t_timeMs,bb_action_IActionCallback t_receiver,int t_tween )
	{
		f__startWidth=t_node2d.m_width();
		f__startHeight=t_node2d.m_height();
		f__finalScale=t_finalScale;
		f__timeMs=t_timeMs;
		f__callbackReceiver=t_receiver;
		f__tween=t_tween;
		f__elapsedTime=0;
	}
	public bb_scale_ScaleAction g_new( bb_node2d_Node2d t_node2d,float t_finalScale,int t_timeMs,bb_action_IActionCallback t_receiver,int t_tween )
	{
		super.g_new();
		m_init2( t_node2d, t_finalScale, t_timeMs, t_receiver, t_tween);
		return this;
	}
	public bb_scale_ScaleAction g_new2()
	{
		super.g_new();
		return this;
	}
	public void m_setScale( bb_node2d_Node2d t_node2d,float t_scale )
	{
		t_node2d.m_setSize(f__startWidth * t_scale, f__startHeight * t_scale, true, true);
	}
	public boolean m_isDone( bb_node2d_Node2d t_node2d,int t_dt )
	{
		// With timeMs 0 this is true on the first check, and the final size is set exactly here
		// rather than left at the last tweened value.
		if(f__elapsedTime >= f__timeMs){
			m_setScale(t_node2d, f__finalScale);
			if(f__callbackReceiver != null){
				this.f__callbackReceiver.m_onActionComplete(this, t_node2d);
			}
			return true;
		} else {
			return false;
		}
	}
	public void m_doStep( bb_node2d_Node2d t_node2d,int t_dt )
	{
		f__elapsedTime += t_dt;
		// The factor is tweened from 1.0 with change finalScale - 1.0 over timeMs, so a final 0.5
		// gives change -0.5.
		float t_scale = bb_tweening.bb_tweening_Tweening(f__tween, (float)(f__elapsedTime), 1.0F, this.f__finalScale - 1.0F, (float)(f__timeMs));
		// Factors at or below zero become 0.001, so the size never reaches zero or goes negative.
		if(t_scale <= 0.0F){
			t_scale = 0.001F;
		}
		m_setScale(t_node2d, t_scale);
	}
}
