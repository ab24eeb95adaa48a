// Replacement for FontMachine's BitmapFont: the font file is a plain descriptor (glyph height and advance),
// and text is drawn through the renderer stand-in as text.
package com.valnomex.places;

class bb_bitmapfont_BitmapFont implements bb_fontinterface_Font{
	int f_height=0;
	int f_advance=0;

	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_dynamic){
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		for(String t_line : bb_std_lang.split(bb_app.bb_app_LoadString(t_path),"\n")){
			String[] t_kv=bb_std_lang.split(t_line.trim(),"=");
			if(t_kv[0].equals("height")){
				t_font.f_height=Integer.parseInt(t_kv[1]);
			}else if(t_kv[0].equals("advance")){
				t_font.f_advance=Integer.parseInt(t_kv[1]);
			}
		}
		return t_font;
	}

	public int m_GetFontHeight(){
		return f_height;
	}

	/**
	 * Same advance per character, unlike FontMachine's per-glyph widths.
	 */
	public float m_GetTxtWidth(String t_text){
		return (float)(t_text.length()*f_advance);
	}

	public void m_DrawText(String t_text,float t_x,float t_y){
		bb_graphics.bb_graphics_DrawText(t_text,t_x,t_y,m_GetTxtWidth(t_text),(float)f_height);
	}
}
