/*
 * Receives the carousel id, the tapped tile and the touch point.
 */
package com.valnomex.places;

interface bb_carousel_ICarouselCallback{
	void m_onCarouselTileTap(int t_carouselId,bb_node2d_Node2d t_tile,float t_touchX,float t_touchY);
}
