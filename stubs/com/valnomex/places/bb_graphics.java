// Stand-in for Monkey's mojo.graphics: a renderer that keeps the matrix and records what each frame draws,
// an image's file or a text, with its rectangle on screen; what can't be seen is left out.
package com.valnomex.places;

/**
 * Records each image or text instead of drawing it, as kind, rounded left, top, width and height
 * of its screen bounding box, and the image's path or the text. A draw is skipped when alpha is
 * zero or less, the box is under half a pixel either way, or it lies off the screen. g_beginFrame
 * resets the matrix, stack, alpha and records. Unlike mojo, the device is always 480 by 800 and
 * SetColor ignores its arguments.
 */
class bb_graphics{
	static float[] g_matrix=new float[]{1,0,0,1,0,0};
	static java.util.ArrayDeque<float[]> g_stack=new java.util.ArrayDeque<float[]>();
	static float g_alpha=1.0f;
	static java.util.List<String> g_records=new java.util.ArrayList<String>();

	public static int bb_graphics_DeviceWidth(){
		return 480;
	}
	public static int bb_graphics_DeviceHeight(){
		return 800;
	}

	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frames,int t_flags){
		try(java.io.InputStream t_in=bb_graphics.class.getClassLoader().getResourceAsStream(t_path)){
			java.awt.image.BufferedImage t_img=t_in!=null ? javax.imageio.ImageIO.read(t_in) : null;
			return t_img!=null ? new bb_graphics_Image().g_new(t_path,t_img.getWidth(),t_img.getHeight()) : null;
		}catch(java.io.IOException t_e){
			return null;
		}
	}

	static void g_beginFrame(){
		g_matrix=new float[]{1,0,0,1,0,0};
		g_stack.clear();
		g_alpha=1.0f;
		g_records=new java.util.ArrayList<String>();
	}

	public static void bb_graphics_PushMatrix(){
		g_stack.push(g_matrix.clone());
	}
	public static void bb_graphics_PopMatrix(){
		g_matrix=g_stack.pop();
	}
	public static void bb_graphics_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float[] t_m=g_matrix;
		g_matrix=new float[]{
			t_ix*t_m[0]+t_iy*t_m[2],t_ix*t_m[1]+t_iy*t_m[3],
			t_jx*t_m[0]+t_jy*t_m[2],t_jx*t_m[1]+t_jy*t_m[3],
			t_tx*t_m[0]+t_ty*t_m[2]+t_m[4],t_tx*t_m[1]+t_ty*t_m[3]+t_m[5]};
	}
	public static void bb_graphics_Translate(float t_x,float t_y){
		bb_graphics_Transform(1,0,0,1,t_x,t_y);
	}
	public static void bb_graphics_Scale(float t_x,float t_y){
		bb_graphics_Transform(t_x,0,0,t_y,0,0);
	}
	public static void bb_graphics_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		bb_graphics_Transform(t_c,-t_s,t_s,t_c,0,0);
	}
	public static void bb_graphics_SetColor(float t_r,float t_g,float t_b){
	}
	public static void bb_graphics_SetAlpha(float t_alpha){
		g_alpha=t_alpha;
	}

	public static void bb_graphics_DrawImage(bb_graphics_Image t_image,float t_x,float t_y,int t_frame){
		g_record("image",t_x,t_y,(float)t_image.m_Width(),(float)t_image.m_Height(),t_image.f_path);
	}
	// FontMachine's stand-in draws each text as one piece of its size
	public static void bb_graphics_DrawText(String t_text,float t_x,float t_y,float t_width,float t_height){
		g_record("text",t_x,t_y,t_width,t_height,t_text);
	}

	static void g_record(String t_kind,float t_x,float t_y,float t_w,float t_h,String t_what){
		if(g_alpha<=0.0f){
			return;
		}
		float[] t_m=g_matrix;
		float t_left=Float.MAX_VALUE,t_top=Float.MAX_VALUE,t_right=-Float.MAX_VALUE,t_bottom=-Float.MAX_VALUE;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			float t_px=t_x+(t_i%2)*t_w;
			float t_py=t_y+(t_i/2)*t_h;
			float t_sx=t_m[0]*t_px+t_m[2]*t_py+t_m[4];
			float t_sy=t_m[1]*t_px+t_m[3]*t_py+t_m[5];
			t_left=Math.min(t_left,t_sx);
			t_right=Math.max(t_right,t_sx);
			t_top=Math.min(t_top,t_sy);
			t_bottom=Math.max(t_bottom,t_sy);
		}
		if(t_right-t_left<0.5f || t_bottom-t_top<0.5f || t_right<=0 || t_bottom<=0 || t_left>=bb_graphics_DeviceWidth() || t_top>=bb_graphics_DeviceHeight()){
			return;
		}
		g_records.add(t_kind+" "+Math.round(t_left)+" "+Math.round(t_top)+" "+Math.round(t_right-t_left)+" "+Math.round(t_bottom-t_top)+" "+t_what);
	}
}
