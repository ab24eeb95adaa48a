package com.valnomex.places;

import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// Plays the game on the stand-in device as a player does: commands, and what the screen shows.
class Phone{
	static String g_output="";

	// a new game with no progress saved
	static void start() throws Exception{
		// The temp file is deleted again at once. The path is left unused, so the game finds no
		// saved progress there.
		Path t_state=Files.createTempFile("places",".json");
		Files.delete(t_state);
		System.setProperty("places.state",t_state.toString());
		MonkeyGame.g_start();
	}

	// the game started again on the same saved progress
	static void restart(){
		// Keeps the places.state path, so the new game reads what the last one saved.
		MonkeyGame.g_start();
	}

	// what the command printed, the game's own prints (browser, events) too
	static String run(String t_command){
		java.io.ByteArrayOutputStream t_printed=new java.io.ByteArrayOutputStream();
		java.io.PrintStream t_out=System.out;
		// System.out is put back in finally even if the command throws. What was printed goes
		// ahead of the returned text.
		System.setOut(new java.io.PrintStream(t_printed,true));
		try{
			g_output=MonkeyGame.g_command(t_command);
		}finally{
			System.setOut(t_out);
		}
		g_output=t_printed.toString()+g_output;
		return g_output;
	}

	// the screen's items of a kind ("text" or "image"): x, y, w, h and what they show
	static List<String[]> items(String t_kind){
		List<String[]> t_items=new ArrayList<String[]>();
		for(String t_line : run("screen").split("\n")){
			// Splitting into at most six parts lets the shown text hold spaces: "text 10 20 30 40
			// Word 1 of 2" gives "Word 1 of 2".
			String[] t_item=t_line.split(" ",6);
			if(t_item[0].equals(t_kind)){
				t_items.add(t_item);
			}
		}
		return t_items;
	}

	// the topmost item showing this text or file
	static String[] find(String t_kind,String t_what){
		String[] t_found=null;
		for(String[] t_item : items(t_kind)){
			// The last match wins, not the first.
			if(t_item[5].equals(t_what)){
				t_found=t_item;
			}
		}
		return t_found;
	}

	static boolean shows(String t_text){
		return find("text",t_text)!=null;
	}

	static int y(String t_text){
		return Integer.parseInt(find("text",t_text)[2]);
	}

	static int[] centre(String[] t_item){
		// Integer halves are used: x 100 with width 51 gives 125.
		return new int[]{Integer.parseInt(t_item[1])+Integer.parseInt(t_item[3])/2,Integer.parseInt(t_item[2])+Integer.parseInt(t_item[4])/2};
	}

	static void tapAt(String[] t_item,String t_what){
		assertNotNull(t_what+" on screen",t_item);
		int[] t_at=centre(t_item);
		run("tap "+t_at[0]+" "+t_at[1]);
	}

	// a touch let go at once, with no time after it
	static void touch(String[] t_item){
		int[] t_at=centre(t_item);
		// Unlike a tap command, no 1000 ms wait follows, so a test can watch what the touch starts
		// from its first frame.
		MonkeyGame.g_touch(t_at[0],t_at[1],true);
		MonkeyGame.g_touch(t_at[0],t_at[1],false);
	}

	static void tap(String t_text){
		tapAt(find("text",t_text),t_text);
	}

	static void tapImage(String t_file){
		tapAt(find("image",t_file),t_file);
	}

	// a letter tile of the twelve below the word
	static String[] tile(String t_letter){
		for(String[] t_item : items("text")){
			// Tiles are told apart from letters placed in the word by a y over 600.
			if(t_item[5].equals(t_letter) && Integer.parseInt(t_item[2])>600){
				return t_item;
			}
		}
		return null;
	}

	static void spell(String t_word){
		for(char t_c : t_word.toCharArray()){
			tapAt(tile(String.valueOf(t_c)),"tile "+t_c);
		}
	}

	// English chosen, the first word of the first level open, its rules closed
	static void firstWord() throws Exception{
		start();
		tap("English");
		tap("PLAY");
		enterLevel1();
	}

	static void enterLevel1(){
		tap("Level 1");
		tap("OK");
	}

	// the pictures of the puzzle: 0 to 3, left to right and top to bottom
	static void tapPicture(int t_index){
		// Picture centres are at x 134 or 346 and y 174 or 386, so picture 3 is tapped at 346,
		// 386.
		run("tap "+(t_index%2==0 ? 134 : 346)+" "+(t_index<2 ? 174 : 386));
	}
}
