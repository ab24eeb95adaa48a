/*
 * Splits the text into lines at "\n" and, in wrap mode, at word breaks where a line would pass the
 * wrap width. It sizes the node to the widest line and the stacked line heights, times the scale.
 * Drawing stretches the natural text size to the node's current size, so later resizes stretch the
 * text.
 */
package com.valnomex.places;

// A text node: mode 1 one line, mode 2 wrapped to a width and at "\n"; its size follows its text and scale.
class bb_label_Label extends bb_node2d_Node2d{
	String f_text="";
	bb_fontinterface_Font f_font=null;
	float f_scale=1.0f;
	int f_mode=1;
	boolean f_leftAligned=false;
	boolean f_upperCase=false;
	float f_wrapWidth=0.0f;
	float f_lineSpacing=0.0f;
	String[] f_lines=new String[0];

	public bb_label_Label g_new(String t_text,bb_fontinterface_Font t_font,float t_scale,int t_mode,boolean t_leftAligned,boolean t_upperCase,float t_maxWidth,float t_lineSpacing){
		super.g_new();
		f_font=t_font;
		f_scale=t_scale;
		f_mode=t_mode;
		f_leftAligned=t_leftAligned;
		f_upperCase=t_upperCase;
		// Wrapping compares unscaled font widths, so the limit is divided by the scale. A maxWidth
		// of 300 at scale 0.5 wraps at 600 font units.
		f_wrapWidth=t_maxWidth/t_scale;
		f_lineSpacing=t_lineSpacing;
		m_setText(t_text);
		return this;
	}

	public String m_text(){
		return f_text;
	}

	public void m_setText(String t_text){
		f_text=t_text;
		// Only the displayed lines are upper-cased; f_text keeps the text as given.
		if(f_upperCase){
			t_text=t_text.toUpperCase();
		}
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		for(String t_part : bb_std_lang.split(t_text,"\n")){
			if(f_mode!=2 || f_wrapWidth<=0.0f){
				t_lines.add(t_part);
				continue;
			}
			String t_line="";
			for(String t_word : bb_std_lang.split(t_part," ")){
				String t_longer=t_line.length()>0 ? t_line+" "+t_word : t_word;
				// A word is never split, so a single word wider than the limit still gets a line
				// of its own.
				if(t_line.length()>0 && f_font.m_GetTxtWidth(t_longer)>f_wrapWidth){
					t_lines.add(t_line);
					t_line=t_word;
				}else{
					t_line=t_longer;
				}
			}
			t_lines.add(t_line);
		}
		f_lines=t_lines.toArray(new String[0]);
		// The node's size is the natural text size times the scale, and children and their
		// positions scale along with it.
		super.m_setSize(m_naturalWidth()*f_scale,m_naturalHeight()*f_scale,true,true);
	}

	public float m_lineHeight(){
		return (float)f_font.m_GetFontHeight()+f_lineSpacing;
	}
	public float m_naturalWidth(){
		float t_w=0.0f;
		for(String t_line : f_lines){
			t_w=Math.max(t_w,f_font.m_GetTxtWidth(t_line));
		}
		return t_w;
	}
	public float m_naturalHeight(){
		// Spacing sits only between lines, so n lines take n font heights plus n-1 spacings.
		return (float)f_lines.length*m_lineHeight()-f_lineSpacing;
	}

	// the scale follows the height
	public void m_setSize(float t_width,float t_height,boolean t_children,boolean t_positions){
		super.m_setSize(t_width,t_height,t_children,t_positions);
		// Keeping f_scale matched to the height lets a later m_setText keep this size.
		f_scale=t_height/m_naturalHeight();
	}

	public void m_drawContent(){
		float t_naturalWidth=m_naturalWidth();
		// Empty text has width 0 and draws nothing, which also keeps the scale below from dividing
		// by zero.
		if(t_naturalWidth<=0.0f){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(f_width/t_naturalWidth,f_height/m_naturalHeight());
		for(int t_i=0;t_i<f_lines.length;t_i=t_i+1){
			// A centred line is shifted by half its gap to the widest line.
			float t_x=f_leftAligned ? 0.0f : (t_naturalWidth-f_font.m_GetTxtWidth(f_lines[t_i]))*0.5f;
			f_font.m_DrawText(f_lines[t_i],t_x,(float)t_i*m_lineHeight());
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
}
