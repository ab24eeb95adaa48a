/*
 * Lets an action tell a listener, with its node, that it finished.
 */
package com.valnomex.places;

interface bb_action_IActionCallback{
	void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
