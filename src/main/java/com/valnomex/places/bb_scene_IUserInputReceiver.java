/*
 * A single input hook returning whether the receiver handled input.
 */
package com.valnomex.places;

interface bb_scene_IUserInputReceiver
{
	boolean m_receiveInput();
}
