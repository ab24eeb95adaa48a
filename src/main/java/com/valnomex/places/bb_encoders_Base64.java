/*
 * Converts between int arrays of byte values and Base64 text built from the characters in
 * g_ALPHABET, with '=' padding. g_toInt, the reverse lookup from a character code to its 6-bit
 * value, is built on the first decode that finds it empty.
 */
package com.valnomex.places;

class bb_encoders_Base64{
	static String g_ALPHABET;
	static int[] g_toInt;
	
	public static void g_fillToInt(){
		// The table covers character codes 0-127, and characters not in the alphabet map to 0.
		bb_encoders_Base64.g_toInt=new int[128];
		for(int i=0;i<bb_encoders_Base64.g_ALPHABET.length();i=i+1){
			bb_encoders_Base64.g_toInt[(int)bb_encoders_Base64.g_ALPHABET.charAt(i)]=i;
		}
	}
	
	public static int[] g_decode(String data){
		if(bb_encoders_Base64.g_toInt.length==0){
			bb_encoders_Base64.g_fillToInt();
		}
		int padding=0;
		if(data.endsWith("==")){
			padding=2;
		}else if(data.endsWith("=")){
			padding=1;
		}
		// Each 4 characters give 3 bytes, minus padding: "TWE=" gives 4*3/4-1 = 2 bytes. The input
		// length is expected to be a multiple of 4.
		int[] ar=new int[data.length()*3/4-padding];
		int outIndex=0;
		// The mask keeps each value a byte by dropping bits shifted above bit 7.
		int mask=255;
		for(int i=0;i<data.length();i=i+4){
			int v=(bb_encoders_Base64.g_toInt[(int)data.charAt(i)] << 2) | (bb_encoders_Base64.g_toInt[(int)data.charAt(i+1)] >> 4);
			ar[outIndex]=v & mask;
			outIndex+=1;
			// Stopping once the array is full keeps the '=' characters of the last group from
			// being written as bytes.
			if(outIndex>=bb_std_lang.arrayLength(ar)){
				break;
			}
			v=(bb_encoders_Base64.g_toInt[(int)data.charAt(i+1)] << 4) | (bb_encoders_Base64.g_toInt[(int)data.charAt(i+2)] >> 2);
			ar[outIndex]=v & mask;
			outIndex+=1;
			if(outIndex>=bb_std_lang.arrayLength(ar)){
				break;
			}
			v=(bb_encoders_Base64.g_toInt[(int)data.charAt(i+2)] << 6) | bb_encoders_Base64.g_toInt[(int)data.charAt(i+3)];
			ar[outIndex]=v & mask;
			outIndex+=1;
		}
		return ar;
	}
	
	public static String g_encode(int[] data){
		int inIndex=0;
		int outIndex=0;
		int end=bb_std_lang.arrayLength(data);
		// Four characters for each started group of three bytes: 5 bytes give (7/3)*4 = 8.
		int[] ar=new int[(end+2)/3*4];
		while(inIndex<end){
			int byte1=0;
			int byte0=data[inIndex];
			inIndex+=1;
			if(inIndex<end){
				byte1=data[inIndex];
				inIndex+=1;
			}
			int byte2=0;
			if(inIndex<end){
				byte2=data[inIndex];
				inIndex+=1;
			}
			ar[outIndex]=(int)bb_encoders_Base64.g_ALPHABET.charAt((byte0 >> 2) & 63);
			outIndex+=1;
			ar[outIndex]=(int)bb_encoders_Base64.g_ALPHABET.charAt(((byte0 << 4) | ((byte1 & 255) >> 4)) & 63);
			outIndex+=1;
			ar[outIndex]=(int)bb_encoders_Base64.g_ALPHABET.charAt(((byte1 << 2) | ((byte2 & 255) >> 6)) & 63);
			outIndex+=1;
			ar[outIndex]=(int)bb_encoders_Base64.g_ALPHABET.charAt(byte2 & 63);
			outIndex+=1;
		}
		// '=' padding for an incomplete last group
		if(end % 3==1){
			// Code 61 is '='; with 5 bytes, 5%3==2, so only the last character is replaced.
			ar[outIndex-1]=61;
			ar[outIndex-2]=61;
		}else if(end % 3==2){
			ar[outIndex-1]=61;
		}
		return bb_std_lang.fromChars(ar);
	}
}
