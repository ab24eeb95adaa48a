/*
 * Drives the whole game through Phone, starting each test from a new game with no saved progress.
 * It checks screens, coins, saved data and the store links the game prints. Taps go to positions
 * read from the screen listing, so the checks depend on layout as well as on text. Values set in
 * bb_ and bb_data2_Data, such as help prices and coin packs, fix the expected numbers.
 */
package com.valnomex.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// What a player does, each from the start on the stand-in device.
public class PlayTest{
	/**
	 * Prefix of the line printed when the game opens a store page; tests append the package id
	 * they expect.
	 */
	static final String STORE="browser: https://play.google.com/store/apps/details?id=";

	static int coins(){
		return bb_data2_Data.g_getCoinCount();
	}

	@Test
	public void startShowsTheChooserFirstThenTheTitleInTheSavedLanguage() throws Exception{
		// The language choice is saved. After a restart the chooser is skipped and the title shows
		// PLAY in German, which is column 4.
		Phone.start();
		assertTrue(Phone.shows("English"));
		Phone.tap("Deutsch");
		Phone.restart();
		assertFalse(Phone.shows("English"));
		assertTrue(Phone.shows(bb_textmanager_TextManager.g_play[4]));
	}

	@Test
	public void languageChooserOpensTheTitleInTheChosenLanguageAndBackExits() throws Exception{
		Phone.start();
		for(String t_language : bb_textmanager_TextManager.g_language){
			assertTrue(t_language,Phone.shows(t_language));
		}
		Phone.tap("Русский");
		assertTrue(Phone.shows(bb_textmanager_TextManager.g_play[2]));
		assertEquals(2,bb_data2_Data.g_language);
		// From the chooser opened by the Language button, back leaves the game instead of
		// returning to the title.
		Phone.tap(bb_textmanager_TextManager.g_languageLabel[2]);
		Phone.run("back");
		assertTrue(MonkeyGame.g_exited);
	}

	@Test
	public void titlePlaysRemembersTheSoundOpensTheLanguagesAndExits() throws Exception{
		Phone.start();
		Phone.tap("English");
		Phone.run("wait 6000");
		Phone.tap("SOUND OFF");
		assertTrue(Phone.shows("SOUND ON"));
		Phone.restart();
		assertTrue(Phone.shows("SOUND ON"));
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		Phone.tap("PLAY");
		assertTrue(Phone.shows("Choose a level"));
		Phone.run("back");
		Phone.tap("Language");
		Phone.tap("English");
		Phone.tapImage("images/cross.png");
		assertTrue(MonkeyGame.g_exited);
	}

	@Test
	public void resetAsksFirstAndErasesOnlyWhenConfirmed() throws Exception{
		Phone.start();
		Phone.tap("English");
		// A new game shows no Reset. Here it appears after every level is unlocked and saved and
		// the game is restarted.
		assertFalse(Phone.shows("Reset"));
		for(int t_i=1;t_i<bb_data2_Data.g_getLevelCount();t_i+=1){
			bb_data2_Data.g_unlockLevel(t_i);
		}
		bb_data2_Data.g_saveData();
		Phone.restart();
		Phone.tap("Reset");
		assertTrue(Phone.shows("Reset?"));
		Phone.tap("Cancel");
		assertTrue(bb_data2_Data.g_allLevelsUnlocked());
		Phone.tap("Reset");
		// The first Reset tap opens the question, and the second confirms and erases.
		Phone.tap("Reset");
		assertFalse(bb_data2_Data.g_allLevelsUnlocked());
		assertTrue(Phone.shows("PLAY"));
	}

	@Test
	public void levelListShowsTheLevelsAndThePromotionAndOpensOnlyOpenLevels() throws Exception{
		Phone.start();
		Phone.tap("English");
		Phone.tap("PLAY");
		assertTrue(Phone.shows("0/2"));
		// Of the eight levels, six read Locked in a new game, and the house promotion sits between
		// Level 5 and Level 6.
		assertEquals(6,Phone.items("text").stream().filter(t_item->t_item[5].equals("Locked")).count());
		assertTrue(Phone.shows("Nature"));
		int t_promo=Phone.y("Words");
		assertTrue(Phone.y("Level 5")<t_promo && t_promo<Phone.y("Level 6"));
		Phone.tap("Words");
		assertTrue(Phone.g_output.contains(STORE+"com.valnomex.words"));
		// Tapping the promotion records one click for promo 0 and prints its store link.
		assertEquals(1,bb_promomanager_PromoManager.g_getClickedCount(0));
		// Level 2 does not open, and the chooser stays on screen.
		Phone.tap("Level 2");
		assertTrue(Phone.shows("Choose a level"));
		Phone.tapImage("images/back_triangle.png");
		assertTrue(Phone.shows("PLAY"));
		Phone.tap("PLAY");
		Phone.tap("Level 1");
		assertTrue(Phone.shows("Word 1 of 2"));
	}

	@Test
	public void puzzleOpensAndZoomsPicturesMovesLettersAndRewardsTheRightWord() throws Exception{
		Phone.start();
		Phone.tap("English");
		Phone.tap("PLAY");
		Phone.tap("Level 1");
		assertTrue(Phone.shows("Rules"));
		Phone.tap("OK");
		// Pictures after the first stay hidden until tapped. Tapping an open picture zooms it to
		// more than 300 wide, and tapping it again shrinks it back under 200.
		assertNull(Phone.find("image","images/words/1/1/2.jpg"));
		Phone.tapPicture(1);
		assertNotNull(Phone.find("image","images/words/1/1/2.jpg"));
		Phone.tapPicture(0);
		assertTrue(Integer.parseInt(Phone.find("image","images/words/1/1/1.jpg")[3])>300);
		Phone.tapPicture(0);
		assertTrue(Integer.parseInt(Phone.find("image","images/words/1/1/1.jpg")[3])<200);
		Phone.spell("BEAC");
		double t_start=MonkeyGame.g_timeMs;
		int t_blinks=0;
		boolean t_wasGreen=false;
		// BEACG is wrong. After the last letter the green bar blinks at least twice within 1.5 s,
		// then disappears, and no Next appears; tapping G in the word sends it back to the tiles.
		for(Phone.touch(Phone.tile("G"));MonkeyGame.g_timeMs<t_start+1500;Phone.run("wait 100")){
			boolean t_green=Phone.find("image","images/bar_green.png")!=null;
			t_blinks+=t_wasGreen && !t_green ? 1 : 0;
			t_wasGreen=t_green;
		}
		assertTrue(t_blinks>=2);
		assertNull(Phone.find("image","images/bar_green.png"));
		assertFalse(Phone.shows("Next"));
		Phone.tap("G");
		assertNotNull(Phone.tile("G"));
		Phone.spell("H");
		assertNotNull(Phone.find("image","images/star.png"));
		assertTrue(Phone.shows("Next level unlocked!"));
		// Solving with two pictures opened gives 20 coins in total, and the count is also shown on
		// screen.
		assertEquals(20,coins());
		assertTrue(Phone.shows("20"));
		Phone.tap("Next");
		assertTrue(Phone.shows("Word 2 of 2"));
		Phone.tapPicture(1);
		Phone.run("back");
		Phone.tap("Later");
		// Leaving mid-word through Later keeps the opened pictures, so word 2 of level 1 has its
		// last open picture at index 1.
		assertEquals(1,bb_data2_Data.g_getLastOpenPic2(0,1));
	}

	@Test
	public void theWordStandsStillWhileSuspendedAndGoesOnWhenResumed() throws Exception{
		Phone.firstWord();
		Phone.spell("BEAC");
		Phone.touch(Phone.tile("H"));
		Phone.run("suspend");
		// Time passing while suspended does not finish the word; it finishes only after resume.
		Phone.run("wait 5000");
		assertFalse(Phone.shows("Next"));
		assertNotNull(Phone.tile("H"));
		Phone.run("resume");
		assertTrue(Phone.shows("Next"));
		assertNull(Phone.tile("H"));
	}

	@Test
	public void helpRemovesOrRevealsForCoinsOffersCoinsWhenShortAndSkips() throws Exception{
		Phone.start();
		Phone.tap("English");
		bb_data2_Data.g_addCoins(55);
		Phone.tap("PLAY");
		Phone.enterLevel1();
		for(int t_i=1;t_i<4;t_i+=1){
			Phone.tapPicture(t_i);
		}
		// Taps the help button. With 55 coins, removing costs 30 (25 left) and leaves the five
		// tiles of BEACH. Revealing costs 20 (5 left) and leaves four tiles. A second reveal can't
		// be paid for, so it opens the coin shop instead.
		Phone.run("tap 240 280");
		Phone.tap("Remove letters");
		assertEquals(25,coins());
		assertEquals(5,Phone.items("text").stream().filter(t_item->Integer.parseInt(t_item[2])>600).count());
		Phone.run("tap 240 280");
		Phone.tap("Reveal a letter");
		assertEquals(5,coins());
		assertEquals(4,Phone.items("text").stream().filter(t_item->Integer.parseInt(t_item[2])>600).count());
		Phone.run("tap 240 280");
		Phone.tap("Reveal a letter");
		assertEquals(5,coins());
		assertTrue(Phone.shows("Get coins"));
		Phone.tapImage("images/cross.png");
		Phone.run("tap 240 280");
		// Skip opens word 2 while the player holds only 5 coins.
		Phone.tap("Skip word");
		assertTrue(Phone.shows("Word 2 of 2"));
	}

	@Test
	public void coinShopAddsCoinsOnlyForWhatTheStoreApproves() throws Exception{
		Phone.firstWord();
		for(int t_i=1;t_i<4;t_i+=1){
			Phone.tapPicture(t_i);
		}
		Phone.run("tap 240 280");
		Phone.tap("Remove letters");
		// Purchases fail until approvePurchases(true). The first pack adds nothing, and the second
		// adds its 250 and shows Success.
		Phone.tap("100 coins");
		assertEquals(0,coins());
		assertFalse(Phone.shows("Success"));
		bb_.bb__billingManager.approvePurchases(true);
		Phone.run("tap 240 280");
		Phone.tap("Remove letters");
		Phone.tap("250 coins");
		assertEquals(250,coins());
		assertTrue(Phone.shows("Success"));
		assertTrue(Phone.shows("250"));
	}

	@Test
	public void finishingALevelAsksForARatingUntilRatedAndARatingGives100Coins() throws Exception{
		Phone.firstWord();
		Phone.spell("BEACH");
		Phone.tap("Next");
		Phone.spell("TOWER");
		Phone.tap("Next");
		// Closing the rating invitation does not count as rated, so finishing the level again asks
		// again. Rate adds 100 coins, prints the game's own store link and returns to the chooser.
		Phone.tap("Close");
		assertFalse(bb_data2_Data.g_hasRated());
		Phone.tap("Later");
		Phone.enterLevel1();
		Phone.spell("BEACH");
		Phone.tap("Next");
		Phone.spell("TOWER");
		Phone.tap("Next");
		int t_coins=coins();
		Phone.tap("Rate");
		assertEquals(t_coins+100,coins());
		assertTrue(Phone.g_output.contains(STORE+"com.valnomex.places"));
		assertTrue(bb_data2_Data.g_hasRated());
		assertTrue(Phone.shows("Choose a level"));
	}

	@Test
	public void houseAdOnLeavingGivesItsCoinsOrSnoozesOrCloses() throws Exception{
		Phone.firstWord();
		// Each back out of a puzzle is a chance for an ad. Closed with the cross, it gives
		// nothing. Get it gives 50 coins and marks ad 0 taken, so the next offer is Cities. Later
		// snoozes ads, so the next back goes straight to the chooser.
		Phone.run("back");
		assertTrue(Phone.shows("Bonus: 50 coins"));
		Phone.tapImage("images/cross.png");
		assertEquals(0,coins());
		Phone.enterLevel1();
		Phone.run("back");
		Phone.tap("Get it");
		assertEquals(50,coins());
		assertTrue(Phone.g_output.contains(STORE+"com.valnomex.words"));
		Phone.enterLevel1();
		Phone.run("back");
		assertTrue(Phone.shows("Cities"));
		Phone.tap("Later");
		Phone.enterLevel1();
		Phone.run("back");
		assertTrue(Phone.shows("Choose a level"));
	}

	@Test
	public void progressSurvivesARestart() throws Exception{
		Phone.firstWord();
		Phone.spell("BEACH");
		Phone.tap("Next");
		Phone.tapPicture(1);
		Phone.run("back");
		Phone.tap("Later");
		Phone.run("back");
		Phone.tap("SOUND OFF");
		Phone.restart();
		assertTrue(Phone.shows("SOUND ON"));
		Phone.tap("PLAY");
		// After the restart, level 1 shows one of two words done and level 2 none. Promotion 0 has
		// been shown twice and promotion 1 once, coins stay at 25, and level 1 reopens at word 2
		// with its second picture open.
		assertTrue(Phone.shows("1/2"));
		assertTrue(Phone.shows("0/2"));
		assertEquals(2,bb_promomanager_PromoManager.g_getShownCount(0));
		assertEquals(1,bb_promomanager_PromoManager.g_getShownCount(1));
		assertEquals(25,coins());
		Phone.tap("Level 1");
		assertTrue(Phone.shows("Word 2 of 2"));
		assertNotNull(Phone.find("image","images/words/1/2/2.jpg"));
		Phone.run("back");
		assertTrue(Phone.shows("Choose a level"));
	}
}
