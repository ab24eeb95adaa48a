/*
 * Defines what a font must provide: its height, a string's width, and drawing a string at a
 * position.
 */
package com.valnomex.places;

interface bb_fontinterface_Font{
	int m_GetFontHeight();
	float m_GetTxtWidth(String t_text);
	void m_DrawText(String t_text,float t_x,float t_y);
}
