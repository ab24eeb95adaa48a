/*
 * Applies a repeating-key XOR to an array of character codes. XOR undoes itself, so the decode
 * methods call encode with the same key, and g_key is the default key.
 */
package com.valnomex.places;

class bb_encoders_XORCipher{
	static String g_key;
	
	// the key is applied back to front, cycling through it
	public static int[] g_encode(int[] data,String tempKey){
		// With a key of length 3, data indices 0, 1, 2, 3 use key characters 2, 1, 0, 2.
		int keyIndex=tempKey.length();
		int[] r=new int[bb_std_lang.arrayLength(data)];
		for(int i=0;i<bb_std_lang.arrayLength(data);i=i+1){
			r[i]=data[i] ^ (int)tempKey.charAt(keyIndex-1);
			keyIndex-=1;
			if(keyIndex==0){
				keyIndex=tempKey.length();
			}
		}
		return r;
	}
	
	public static int[] g_encode2(int[] data){
		return bb_encoders_XORCipher.g_encode(data,bb_encoders_XORCipher.g_key);
	}
	
	public static int[] g_decode(int[] data){
		return bb_encoders_XORCipher.g_encode2(data);
	}
	
	public static int[] g_decode2(int[] data,String tempKey){
		return bb_encoders_XORCipher.g_encode(data,tempKey);
	}
}
