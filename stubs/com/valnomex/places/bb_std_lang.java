// Replacement for Monkey's runtime (lang): the static helpers the translated game calls.
package com.valnomex.places;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

class bb_std_lang{
	public static int arrayLength(Object t_array){
		return t_array==null ? 0 : Array.getLength(t_array);
	}

	public static String[] stringArray(int t_n){
		String[] t_array=new String[t_n];
		Arrays.fill(t_array,"");
		return t_array;
	}

	public static String[] split(String t_s,String t_sep){
		ArrayList<String> t_parts=new ArrayList<String>();
		int t_from=0;
		int t_at;
		while((t_at=t_s.indexOf(t_sep,t_from))!=-1){
			t_parts.add(t_s.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
		}
		t_parts.add(t_s.substring(t_from));
		return t_parts.toArray(new String[0]);
	}

	public static String slice(String t_s,int t_from,int t_to){
		int t_len=t_s.length();
		if(t_from<0){
			t_from+=t_len;
		}
		if(t_to<0){
			t_to+=t_len;
		}
		t_from=Math.max(0,Math.min(t_from,t_len));
		t_to=Math.max(0,Math.min(t_to,t_len));
		return t_from<t_to ? t_s.substring(t_from,t_to) : "";
	}

	public static String fromChars(int[] t_chars){
		StringBuilder t_s=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			t_s.append((char)t_c);
		}
		return t_s.toString();
	}

	public static int[] toChars(String t_s){
		return t_s.chars().toArray();
	}

	public static Object as(Class<?> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_obj : null;
	}
}
