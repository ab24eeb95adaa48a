/*
 * Camera node whose position is clamped to its scene's viewport bounds and whose size follows the
 * scene's.
 */
package com.valnomex.places;

class bb_scene_Viewport extends bb_node2d_Node2d
{
	public bb_scene_Viewport g_new()
	{
		super.g_new();
		m_setAnchorPoint(0.0F, 0.0F);
		return this;
	}
	public void m_setPosition( float t_vpX,float t_vpY )
	{
		// For example, x of 1200 with bounds 0 to 1000 becomes 1000.
		float t_newX = bb_math.bb_math_Clamp2(t_vpX, m_scene().f_minViewportX, m_scene().f_maxViewportX);
		float t_newY = bb_math.bb_math_Clamp2(t_vpY, m_scene().f_minViewportY, m_scene().f_maxViewportY);
		super.m_setPosition(t_newX, t_newY);
	}
	public void m_setScene( bb_scene_Scene t_scene )
	{
		super.m_setScene(t_scene);
		m_setSize(t_scene.m_width(), t_scene.m_height(), true, true);
	}
}
