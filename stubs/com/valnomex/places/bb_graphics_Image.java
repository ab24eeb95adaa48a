// Stand-in for mojo.graphics' Image: the file it came from and its size, read from the file.
package com.valnomex.places;

class bb_graphics_Image{
	static int g_DefaultFlags=0;
	String f_path="";
	int f_width=0;
	int f_height=0;

	public bb_graphics_Image g_new(String t_path,int t_width,int t_height){
		f_path=t_path;
		f_width=t_width;
		f_height=t_height;
		return this;
	}

	public int m_Width(){
		return f_width;
	}
	public int m_Height(){
		return f_height;
	}
}
