package com.valnomex.places;

// A node that shows an image stretched to its size.
class bb_sprite_Sprite extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;

	public bb_sprite_Sprite g_new(bb_graphics_Image t_image){
		super.g_new();
		m_setImage(t_image,true,true);
		return this;
	}

	// takes the image and its size; the flags are m_setSize's
	public void m_setImage(bb_graphics_Image t_image,boolean t_children,boolean t_positions){
		f_image=t_image;
		if(t_image!=null){
			m_setSize((float)t_image.m_Width(),(float)t_image.m_Height(),t_children,t_positions);
		}
	}

	public void m_drawContent(){
		if(f_image==null){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(f_width/(float)f_image.m_Width(),f_height/(float)f_image.m_Height());
		bb_graphics.bb_graphics_DrawImage(f_image,0.0f,0.0f,0);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
