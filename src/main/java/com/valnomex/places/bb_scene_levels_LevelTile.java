/*
 * Builds one level-selection tile as a scene-graph node: a tinted card with a drop shadow, a
 * square thumbnail or lock icon at its left, a two-part progress bar, a level caption, a count or
 * "locked" caption, and an optional category line. Everything the tile shows is read from
 * bb_data2_Data at build time, through the index passed to g_new. The tile keeps the index, the
 * locked and complete flags and both labels in fields. The constructor only sets defaults, so
 * g_new must run before the tile is used.
 */
package com.valnomex.places;

class bb_scene_levels_LevelTile extends bb_node2d_Node2d
{
	/**
	 * Zero-based level number; the caption adds one, so index 0 is shown as 1.
	 */
	int f_index;
	boolean f_isLocked;
	boolean f_isComplete;
	bb_label_Label f_levelLabel;
	bb_label_Label f_countLabel;
	
	public bb_scene_levels_LevelTile()
	{
		super();
		f_index = 0;
		f_isLocked = false;
		f_isComplete = false;
		f_levelLabel = null;
		f_countLabel = null;
	}
	
	
	public bb_scene_levels_LevelTile g_new(int index, float width, float height)
	{
		super.g_new();
		this.f_index = index;
		this.m_setSize(width, height, true, true);
		
		bb_sprite_Sprite bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		bg.m_setSize(width, height*0.85f, true, true);
		bg.m_setPosition(width*0.5f, height*0.5f);
		
		m_addChild(bg);
		
		bb_sprite_Sprite shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		shadow.m_setSize(bg.m_width()*1.05f, bg.m_height()*1.1f, true, true);
		shadow.m_setPosition(width*0.5f, height*0.5f);
		m_addChild2(shadow,-1);
		
		
		// A status of 0 marks the level locked; any other value counts as unlocked.
		f_isLocked = bb_data2_Data.g_getLevelStatus(index)==0;
		
		// Locked levels show the lock icon instead of the level thumbnail
		bb_graphics_Image thumbImage = bb_imagemanager_ImageManager.g_getCached("lock.png", 1);
		
		if (!f_isLocked)
		{
			
			// Unlocked levels load their own thumbnail by index, so index 4 loads images/t4.jpg.
			thumbImage = bb_graphics.bb_graphics_LoadImage("images/t" + index + ".jpg", 1, bb_graphics_Image.g_DefaultFlags);
		}
				
		bb_sprite_Sprite thumb=new bb_sprite_Sprite().g_new(thumbImage);
		
		// The thumbnail is a square 80% of the card's height, centred at half the card height on
		// both axes, so it sits in a card-height square at the card's left end.
		thumb.m_setSize(bg.m_height()*0.8f, bg.m_height()*0.8f, true, true);
		
		thumb.m_setPosition(bg.m_height()*0.5f, bg.m_height()*0.5f);
		
		bg.m_addChild(thumb);
				
		shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		
		// This shadow is 7% larger than the thumbnail and shares its position, so it shows as a
		// thin rim around it.
		shadow.m_setSize(thumb.m_width()*1.07f, thumb.m_height()*1.07f, true, true);
		
		shadow.m_setPosition(thumb.m_x(), thumb.m_y());
		
		bg.m_addChild2(shadow,-1);
		
		//************************************************
		//PUT PROGRESS BARS:
		//************************************************
		int doneCount = bb_data2_Data.g_getDoneCount(index);
		// The level counts as complete once the done count reaches or passes the word count.
		f_isComplete = doneCount>= bb_data2_Data.g_getWordCount(index);
		// The bar fills what is left after a card-height square on the left and a 2.5% margin on
		// each side: for a 400x100 tile the card is 400x85, so barWidth = 380-85 = 295 and
		// barMarginX = 10+85 = 95, ending at 390.
		float barWidth = bg.m_width()*0.95f-bg.m_height();
		float barHeight = bg.m_height()*0.18f;
		
		float barMarginX = bg.m_width()*0.025f+bg.m_height();

		float barMarginY = bg.m_height()*0.07f;
		// The done fraction is scaled to the bar, so 3 of 10 words gives 0.3*295 = 88.5.
		float doneWidth = ((float)doneCount/(float)bb_data2_Data.g_getWordCount(index))*barWidth;
		// The green segment is added only when some words are done; with none done, the orange bar
		// alone covers the full width.
		if (doneWidth>0)
		{
			bb_sprite_Sprite doneBar=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_green.png", 1));
			doneBar.m_setSize(doneWidth, barHeight, true, true);
			doneBar.m_setAnchorPoint(0,1);
			doneBar.m_setPosition(barMarginX, bg.m_height()-barMarginY);
			bg.m_addChild(doneBar);
		}
		bb_sprite_Sprite leftBar=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png", 1));
		leftBar.m_setSize(barWidth-doneWidth, barHeight, true, true);
		leftBar.m_setAnchorPoint(0,1);
		// The orange remainder starts where the green part ends, at 95+88.5 = 183.5 with width
		// 206.5, so the two segments together always span barWidth.
		leftBar.m_setPosition(barMarginX+doneWidth, bg.m_height()-barMarginY);
		bg.m_addChild(leftBar);
		
		//*******************************
		//PUT LABELS
		//*******************************
		float availHeight = leftBar.m_top()-barMarginY;
		float labelY=barMarginY+availHeight*0.5f;
		f_levelLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(index+1), bb_.bb__comicFont, 1.0f, 1, false, false, 0, 0);
		// Scales the caption so that its height becomes 70% of that band.
		f_levelLabel.m_resizeBy2(availHeight*0.7f/f_levelLabel.m_height(), true, true);
		f_levelLabel.m_setAnchorPoint(0,0.4f);
		f_levelLabel.m_setPosition(barMarginX, labelY);
		bg.m_addChild(f_levelLabel);
		// The completion colour takes precedence, so a complete level is green even if it is also
		// locked.
		if (f_isComplete)
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		else if (f_isLocked)
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
		else
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		
		if (f_isLocked)
		{
			f_countLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language], bb_.bb__comicFont, 1.0f, 1, false, false, 0, 0);
			f_countLabel.m_resizeBy2(availHeight*0.43f/f_countLabel.m_height(), true, true);
			f_countLabel.m_setAnchorPoint(1,0.4f);
			// Anchored at its right edge, the count lines up with the right end of the bar.
			f_countLabel.m_setPosition(leftBar.m_right(), labelY);
			f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			bg.m_addChild(f_countLabel);
		}
		else
		{
			f_countLabel=new bb_label_Label().g_new(String.valueOf(doneCount)+"/"+String.valueOf(bb_data2_Data.g_getWordCount(index)), bb_.bb__comicFont, 1.0f, 1, false, false, 0, 0);
			f_countLabel.m_resizeBy2(availHeight*0.5f/f_countLabel.m_height(), true, true);
			f_countLabel.m_setAnchorPoint(1,0.4f);
			f_countLabel.m_setPosition(leftBar.m_right(), labelY);
			f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			bg.m_addChild(f_countLabel);
		}
		
		// Special levels get a category caption below the level label
		int cat = bb_data2_Data.g_specialLevels[index];
		// A negative entry means the level has no category; otherwise it indexes the category
		// captions for the current language.
		if (cat>=0)
		{
			// Moves the level caption by a quarter of its height to make room for the category
			// line.
			f_levelLabel.m_setPosition(f_levelLabel.m_x(), f_levelLabel.m_y()-f_levelLabel.m_height()*0.25f);
			bb_label_Label catLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_category[bb_data2_Data.g_language][cat], bb_.bb__smallFont, 1.0f, 1, false, false, 0, 0);
			// Takes the smaller of two scales: one that makes the text 80% as tall as the level
			// caption, and one that fits it into 95% of the gap between the left edges of the
			// level and count labels.
			float scale = bb_math.bb_math_Min2(f_levelLabel.m_height()*0.8f/catLabel.m_height(), ((f_countLabel.m_left()-f_levelLabel.m_left())*0.95f)/catLabel.m_width());
			catLabel.m_resizeBy2(scale, true, true);
			catLabel.m_setAnchorPoint(0, 0);
			catLabel.m_setPosition(f_levelLabel.m_left(), f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.28f);
			bg.m_addChild(catLabel);
			if (f_isLocked)
				catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
			else
				catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		}
		
		
		return this;
		
	}
	
	/**
	 * Initializes only the base node, with no visuals and no data reads, so the fields keep their
	 * defaults.
	 */
	public bb_scene_levels_LevelTile g_new2()
	{
		super.g_new();
		return this;
	}
	
}
