// Stand-in for the phone and Monkey's game loop: it starts the game, runs its frames on its own game time
// (each frame moves it 1000/rate ms) and turns commands on standard input into touches, the back key,
// and the phone putting the game aside and bringing it back.
package com.valnomex.places;

public class MonkeyGame{
	static bb_app_App g_app;
	static double g_timeMs;
	static int g_rate;
	static boolean g_exited;
	static boolean g_touchDown;
	static int g_touchHit;
	static float g_touchX;
	static float g_touchY;
	static int g_backHit;
	static java.util.List<String> g_lastFrame;

	public static void main(String[] t_args) throws java.io.IOException{
		java.io.BufferedReader t_in=new java.io.BufferedReader(new java.io.InputStreamReader(System.in,"UTF-8"));
		g_start();
		String t_line;
		while(!g_exited && (t_line=t_in.readLine())!=null && !t_line.trim().equals("quit")){
			System.out.print(g_command(t_line));
		}
	}

	// a new game on the device: Monkey's start, OnCreate and a first frame
	static void g_start(){
		g_app=null;
		g_timeMs=0.0;
		g_rate=60;
		g_exited=false;
		g_touchDown=false;
		g_touchHit=0;
		g_backHit=0;
		g_lastFrame=new java.util.ArrayList<String>();
		bb_.bbInit();
		bb_.bbMain();
		g_app.m_OnCreate();
		g_frame();
	}

	static void g_frame(){
		if(g_exited){
			return;
		}
		g_timeMs+=1000.0/(double)g_rate;
		g_app.m_OnUpdate();
		g_touchHit=0;
		g_backHit=0;
		bb_graphics.g_beginFrame();
		g_app.m_OnRender();
		if(!bb_graphics.g_records.isEmpty()){
			g_lastFrame=bb_graphics.g_records;
		}
	}

	static void g_wait(double t_ms){
		double t_end=g_timeMs+t_ms;
		while(!g_exited && g_timeMs<t_end){
			g_frame();
		}
	}

	static void g_touch(float t_x,float t_y,boolean t_down){
		g_touchHit=t_down && !g_touchDown ? 1 : 0;
		g_touchDown=t_down;
		g_touchX=t_x;
		g_touchY=t_y;
		g_frame();
	}

	// runs one command and gives what it prints
	static String g_command(String t_line){
		String[] t_w=t_line.trim().split("\\s+");
		float[] t_n=new float[t_w.length];
		try{
			for(int t_i=1;t_i<t_w.length;t_i=t_i+1){
				t_n[t_i]=Float.parseFloat(t_w[t_i]);
			}
		}catch(NumberFormatException t_e){
			return "? numbers expected: "+t_line+"\n";
		}
		if(t_w[0].equals("tap") && t_w.length==3){
			g_touch(t_n[1],t_n[2],true);
			g_touch(t_n[1],t_n[2],false);
		}else if(t_w[0].equals("drag") && t_w.length==5){
			for(int t_i=0;t_i<=10;t_i=t_i+1){
				g_touch(t_n[1]+(t_n[3]-t_n[1])*t_i/10.0f,t_n[2]+(t_n[4]-t_n[2])*t_i/10.0f,true);
			}
			g_touch(t_n[3],t_n[4],false);
		}else if(t_w[0].equals("back") && t_w.length==1){
			g_backHit=1;
			g_frame();
		}else if(t_w[0].equals("suspend") && t_w.length==1){
			g_app.m_OnSuspend();
		}else if(t_w[0].equals("resume") && t_w.length==1){
			g_app.m_OnResume();
		}else if(t_w[0].equals("wait") && t_w.length==2){
			g_wait(t_n[1]);
			return "";
		}else if(t_w[0].equals("screen") && t_w.length==1){
			return String.join("\n",g_lastFrame)+"\n";
		}else if(!t_w[0].isEmpty()){
			return "? commands: tap X Y, drag X1 Y1 X2 Y2, back, suspend, resume, wait MS, screen, quit\n";
		}else{
			return "";
		}
		g_wait(1000.0);
		return "";
	}

	static void g_exit(){
		g_exited=true;
		System.out.println("exit");
	}
}
