/*
 * Receives the popup and the index of the pressed button.
 */
package com.valnomex.places;

interface bb_popup_IDialogCallback{
	void m_onButtonPressed(bb_popup_Popup t_popup,int t_button);
}
