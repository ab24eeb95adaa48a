/*
 * Checks the rules that play rests on. The first four tests start the game through Phone and pick
 * a language by tapping its button. They then drive bb_data2_Data directly, or tap, drag and spell
 * on screen, and assert the counts, screen texts and stored values that result. The last two tests
 * build bb_node2d_Node2d trees directly, without starting the game, to check hit tests on a turned
 * node, scene coordinates and how resizing carries children.
 */
package com.valnomex.places;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

// The rules that play rests on.
public class RulesTest{
	@Test
	public void levelsUnlockByTheirThresholdAndCountOnlySolvedWordsOfOpenLevels() throws Exception{
		Phone.start();
		Phone.tap("English");
		bb_data2_Data.g_updateWordStatus(1,0,1,0);
		// The same kind of status call that raises level 0's done count to 1 below leaves level
		// 1's count at 0 here.
		assertEquals(0,bb_data2_Data.g_getDoneCount(1));
		bb_data2_Data.g_updateWordStatus(0,1,1,3);
		assertEquals(1,bb_data2_Data.g_getDoneCount(0));
		// Started from -1 the search gives 0; started from 0 it gives 2, passing over 1.
		assertEquals(0,bb_data2_Data.g_getNextUnsolved(0,-1));
		assertEquals(2,bb_data2_Data.g_getNextUnsolved(0,0));
		bb_data2_Data.g_unlockLevel(4);
		Phone.tap("PLAY");
		Phone.tap("Level 5");
		Phone.spell("STREET");
		assertTrue(Phone.shows("Next"));
		// Solving STREET in Level 5 must show Next without the unlock message, and level 5's
		// status must stay 0.
		assertFalse(Phone.shows("Next level unlocked!"));
		assertEquals(0,bb_data2_Data.g_getLevelStatus(5));
	}

	@Test
	public void saveDataIsXorAndBase64CodedAndReadsBackWhole() throws Exception{
		Phone.start();
		Phone.tap("English");
		bb_data2_Data.g_updateWordStatus(0,0,1,2);
		bb_data2_Data.g_saveData();
		// The state file is read raw from the path in the places.state property, the path bb_app's
		// stub saves to, and the key lp_0 must not appear in it as plain text.
		String t_state=new String(Files.readAllBytes(Paths.get(System.getProperty("places.state"))),"UTF-8");
		assertFalse(t_state.contains("lp_0"));
		// After the restart, the values set before saving must read back through the coded state.
		Phone.restart();
		assertEquals(2,bb_data2_Data.g_getLastOpenPic2(0,0));
		assertEquals(1,bb_data2_Data.g_getDoneCount(0));
		// Standard Base64 padding: one byte gives two padding signs, two bytes give one, three
		// bytes give none.
		assertEquals("TQ==",bb_encoders_Base64.g_encode(new int[]{77}));
		assertEquals("TWE=",bb_encoders_Base64.g_encode(new int[]{77,97}));
		assertEquals("TWFu",bb_encoders_Base64.g_encode(new int[]{77,97,110}));
		int[] t_data=new int[]{0,255,123,34,125,10,200};
		// t_n runs from 0 to the full length inclusive. The empty array and every prefix,
		// including bytes 0 and 255, must come back unchanged through XOR encode, Base64 encode,
		// Base64 decode and XOR decode.
		for(int t_n=0;t_n<=t_data.length;t_n+=1){
			int[] t_part=java.util.Arrays.copyOf(t_data,t_n);
			assertArrayEquals(t_part,bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(t_part)))));
		}
	}

	@Test
	public void wordDataTakesTheWordAndACaptionInTheCurrentLanguage() throws Exception{
		Phone.start();
		Phone.tap("Русский");
		// The same word is loaded once in Russian and once after setLanguage(0). Both the word and
		// caption c1 follow the language, and key 1 carries the _ru suffix only in Russian.
		bb_data2_Data.g_loadWordData(4,1);
		assertEquals("ПЛОЩАДЬ",bb_data2_Data.g_wordData.m_Get2("word"));
		assertEquals("Pavel Orlov",bb_data2_Data.g_wordData.m_Get2("c1"));
		assertEquals("1_ru",bb_data2_Data.g_wordData.m_Get2("1"));
		bb_data2_Data.g_setLanguage(0);
		bb_data2_Data.g_loadWordData(4,1);
		assertEquals("SQUARE",bb_data2_Data.g_wordData.m_Get2("word"));
		assertEquals("Giulia Conti",bb_data2_Data.g_wordData.m_Get2("c1"));
		assertEquals("1",bb_data2_Data.g_wordData.m_Get2("1"));
	}

	@Test
	public void levelListScrollsOnADragAndOpensOnATouchThatStaysPut() throws Exception{
		Phone.start();
		Phone.tap("English");
		Phone.tap("PLAY");
		assertFalse(Phone.shows("Level 8"));
		// t_y lies 20 below Level 1's y. The first drag moves up 200 pixels in steps, which brings
		// Level 8 into view and takes Level 1 out.
		int t_y=Phone.y("Level 1")+20;
		Phone.run("drag 240 "+t_y+" 240 "+(t_y-200));
		assertTrue(Phone.shows("Level 8"));
		assertFalse(Phone.shows("Level 1"));
		// Dragging down 400 pixels scrolls the list back. The next drag moves only 3 pixels, so it
		// counts as a touch that stays put, which opens the level.
		Phone.run("drag 240 300 240 700");
		Phone.run("drag 240 "+t_y+" 240 "+(t_y+3));
		assertTrue(Phone.shows("Word 1 of 2"));
	}

	@Test
	public void aTurnedNodeTakesTouchesInsideItsTurnedRectangleOnly(){
		bb_node2d_Node2d t_parent=new bb_node2d_Node2d().g_new();
		t_parent.m_setSize(100.0f,20.0f,true,true);
		t_parent.m_setPosition(200.0f,200.0f);
		t_parent.m_setAngle(90.0f);
		// Turned by 90 degrees, the 100 by 20 rectangle takes a point 45 pixels down from its
		// position but not one 45 pixels across.
		assertTrue(t_parent.m_containsPoint(205.0f,245.0f));
		assertFalse(t_parent.m_containsPoint(245.0f,205.0f));
		bb_node2d_Node2d t_child=new bb_node2d_Node2d().g_new();
		t_child.m_setSize(10.0f,10.0f,true,true);
		t_child.m_setPosition(90.0f,10.0f);
		t_parent.m_addChild(t_child);
		// The child's local point (5,5) must land at scene point (200,160) through the turned
		// parent, and a scene point 3 pixels off each way must still hit the child.
		bb_geometry_Point t_p=t_child.m_toScene(5.0f,5.0f);
		assertEquals(200.0f,t_p.f_x,0.01f);
		assertEquals(160.0f,t_p.f_y,0.01f);
		assertTrue(t_child.m_containsPoint(203.0f,163.0f));
	}

	@Test
	public void resizingANodeCarriesItsChildrenAlong(){
		bb_node2d_Node2d t_parent=new bb_node2d_Node2d().g_new();
		t_parent.m_setSize(100.0f,50.0f,true,true);
		bb_node2d_Node2d t_child=new bb_node2d_Node2d().g_new();
		t_child.m_setSize(10.0f,20.0f,true,true);
		t_child.m_setPosition(30.0f,40.0f);
		t_parent.m_addChild(t_child);
		// Resizing the parent by 2 doubles the child's size and position too: width 10 becomes 20
		// and y 40 becomes 80.
		t_parent.m_resizeBy2(2.0f,true,true);
		assertEquals(20.0f,t_child.m_width(),0.01f);
		assertEquals(80.0f,t_child.m_y(),0.01f);
		// Setting the parent back to 100 by 50 scales the child back, so width returns to 10 and x
		// to 30.
		t_parent.m_setSize(100.0f,50.0f,true,true);
		assertEquals(10.0f,t_child.m_width(),0.01f);
		assertEquals(30.0f,t_child.m_x(),0.01f);
	}
}
