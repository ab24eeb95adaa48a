// Stand-in for the Google Analytics native: it prints the event instead of sending it.
package com.valnomex.places;

class GA2Nut{
	static void sendEvent(String t_trackingId,String t_category,String t_action,String t_label,int t_value){
		System.out.println("event: "+t_category+" | "+t_action+" | "+t_label+" | "+t_value);
	}
}
