/*
 * Root node sized to the device screen that owns a viewport child and draws its children shifted
 * by the viewport's position, so the viewport works as a camera. Input goes to the most recently
 * stacked receiver. g_new must run before drawing, since it creates the viewport.
 */
package com.valnomex.places;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver
{
	bb_collections_ArrayList2 f__inputReceiverStack;
	bb_scene_Viewport f_viewport;
	float f_minViewportX;
	float f_maxViewportX;
	float f_minViewportY;
	float f_maxViewportY;
	public bb_scene_Scene()
	{
		f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
		f_viewport = null;
		// These are the bounds the viewport clamps its position to, wide enough by default to act
		// as unbounded.
		f_minViewportX = -999999.0F;
		f_maxViewportX = 999999.0F;
		f_minViewportY = -999999.0F;
		f_maxViewportY = 999999.0F;
	}
	public void m_onLayoutChanged()
	{
	}
	public boolean m_onPause()
	{
		return true;
	}
	public boolean m_onResume()
	{
		return true;
	}
	public boolean m_receiveInput()
	{
		// Only the top receiver gets the input, and its result is ignored, so any non-empty stack
		// counts as handled.
		if(f__inputReceiverStack.m_Size() > 0){
			this.f__inputReceiverStack.m_GetLast().m_receiveInput();
			return true;
		}else{
			return false;
		}
	}
	public void m_draw()
	{
		// Shifts the children by the negated viewport position, then undoes it so the translation
		// does not leak into later drawing.
		bb_graphics.bb_graphics_Translate(-f_viewport.m_x(), -f_viewport.m_y());
		super.m_draw();
		bb_graphics.bb_graphics_Translate(f_viewport.m_x(), f_viewport.m_y());
	}
	public bb_scene_Scene g_new()
	{
		super.g_new();
		m_setSize((float)(bb_graphics.bb_graphics_DeviceWidth()), (float)(bb_graphics.bb_graphics_DeviceHeight()), false, true);
		m_setAnchorPoint(0.0F, 0.0F);
		m_setPosition(0.0F, 0.0F);
		m_setScene(this);
		f_viewport = new bb_scene_Viewport().g_new();
		m_addChild2(f_viewport, 999999);
		// The viewport is positioned after joining the scene, since its setPosition reads bounds
		// through m_scene().
		f_viewport.m_setPosition(0.0F, 0.0F);
		return this;
	}
	public void m_onDestroy()
	{
	}
	public void m_init()
	{
	}
}
