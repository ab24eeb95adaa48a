/*
 * Runs the screen where the player guesses one word from up to four pictures. g_new builds the
 * layout once: a header bar with labels, exit button and coin counter, then the picture, word and
 * tile areas, four star emitters, and hidden help and purchase dialogs. m_initWith fills that
 * layout for a given level and word, so moving to the next word reuses the same scene. Input
 * passes through m_receiveInput, and dialog buttons come back through m_onButtonPressed. Progress
 * goes to bb_data2_Data unless the word is being revisited, and f_wordStatusSaved stops
 * m_exitScene from writing the same word a second time.
 */
package com.valnomex.places;

class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback{
	/**
	 * Zero-based level index, used for the cost, points, bonus and unlock-threshold arrays; the
	 * header label shows it as lvl+1.
	 */
	int f_level=0;
	int f_wordIndex=0;
	String f_word="";
	bb_popup_TextPopup f_msgPopup=null;
	bb_scene_word_PicArea f_picArea=null;
	bb_coincounter_CoinCounter f_coinCounter=null;
	bb_popup_PictureHelpDialog f_helpDialog=null;
	bb_popup_TextPopup f_helpPopup=null;
	bb_popup_PurchaseDialog f_purchaseDialog=null;
	bb_popup_RateUsDialog f_rateUsDialog=null;
	bb_popup_AdDialog f_adDialog=null;
	/**
	 * When true, nothing is written to saved progress, the next word is simply index+1, and the
	 * pictures start at index 0.
	 */
	boolean f_isRevisiting=false;
	/**
	 * Set once the current word's status has been stored; m_initWith clears it for each new word.
	 */
	boolean f_wordStatusSaved=false;
	bb_scene_word_WordArea f_wordArea=null;
	bb_scene_word_TileArea f_tileArea=null;
	/**
	 * Four entries each, filled in m_initWith from the word data keys "c1".."c4" and "1".."4".
	 */
	String[] f_copyright=bb_std_lang.stringArray(4);
	String[] f_filePath=bb_std_lang.stringArray(4);
	/**
	 * Four emitters are built in g_new, but this class only ever fires index 0.
	 */
	bb_particles_Emitter[] f_starEmitters=new bb_particles_Emitter[4];
	bb_label_Label f_levelLabel=null;
	bb_label_Label f_wordLabel=null;
	bb_sprite_Sprite f_exitButton=null;
	/**
	 * Creates the message popup on first use and reuses it after that. It is registered with this
	 * scene as callback, so pressing its button reopens the help dialog through m_onButtonPressed.
	 */
	public void m_showPopup(String header,String text){
		if(f_msgPopup!=null){
			f_msgPopup.m_setMsg(header,text);
		}else{
			f_msgPopup=(new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.6f,header,text,this,0.15f));
			f_msgPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_msgPopup.m_visible2(false);
			m_addChild(f_msgPopup);
		}
		f_msgPopup.m_show(true);
	}
	/**
	 * Reads the coin total back from bb_data2_Data instead of adding to the shown value, then
	 * re-checks which help items are affordable.
	 */
	public void m_onPurchaseSuccess(String sku,int transactionId,String purchaseTicket){
		m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_helpDialog.m_updateButtonStatus();
	}
	/**
	 * If showError is false, no message appears and the picture area's help button is simply shown
	 * again.
	 */
	public void m_onPurchaseFailure(String errorHeader,String errorMsg,boolean showError){
		if(showError){
			m_showPopup(errorHeader,errorMsg);
		}else{
			f_picArea.m_showHelpButton(true);
		}
	}
	/**
	 * Returns false when the ad manager has no ad to offer, so the caller carries on exiting. If
	 * the ad grants coins, a line such as "Bonus: 50 coins" is added in the current language.
	 */
	public boolean m_showAdDialog(){
		if(!bb_.bb__adManager.m_chooseNextAd()){
			return false;
		}
		String adMsg=bb_.bb__adManager.m_adText();
		if(bb_.bb__adManager.m_adCoins()>0){
			adMsg=adMsg+("\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+String.valueOf(bb_.bb__adManager.m_adCoins())+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language]);
		}
		// Each call builds and adds a new dialog, replacing the reference in f_adDialog.
		f_adDialog=(new bb_popup_AdDialog().g_new(f_picArea.m_height()*0.85f,f_picArea.m_height()*0.85f,bb_.bb__adManager.m_adTitle(),adMsg,this));
		f_adDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		m_addChild(f_adDialog);
		f_adDialog.m_show(true);
		return true;
	}
	/**
	 * If an ad is shown, the scene stays open and returns here; the ad dialog's buttons later call
	 * m_exitScene(false), which skips the ad. Otherwise an unsaved, non-revisit word is stored
	 * with its last open picture before the level scene replaces this one.
	 */
	public void m_exitScene(boolean showExitAd){
		if(showExitAd && m_showAdDialog()){
			return;
		}
		if(!f_isRevisiting && !f_wordStatusSaved){
			int picIndex=f_picArea.m_getLastOpenPic();
			bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,picIndex);
			bb_data2_Data.g_saveData();
		}
		bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
	}
	/**
	 * The index must be 0 to 3. Resetting the emitted count lets the emitter send its full burst
	 * again.
	 */
	public void m_fireEmitter(int emitterIndex,float x,float y){
		f_starEmitters[emitterIndex].m_setPosition(x,y);
		f_starEmitters[emitterIndex].f_emittedParticleCount=0;
		f_starEmitters[emitterIndex].f_emitting=true;
	}
	/**
	 * Loads the word record and builds the image paths as folder + entry + ".jpg"; for example,
	 * folder "pics/" with entry "2" holding "k" gives "pics/k.jpg".
	 */
	public void m_initWith(int lvl,int w,boolean rev){
		f_level=lvl;
		f_wordIndex=w;
		f_isRevisiting=rev;
		bb_data2_Data.g_loadWordData(lvl,w);
		f_word=bb_data2_Data.g_wordData.m_Get2("word");
		String sourceFolder=bb_data2_Data.g_wordData.m_Get2("folder");
		for(int n=1;n<=4;n=n+1){
			f_copyright[n-1]=bb_data2_Data.g_wordData.m_Get2("c"+String.valueOf(n));
			f_filePath[n-1]=sourceFolder+bb_data2_Data.g_wordData.m_Get2(String.valueOf(n))+".jpg";
		}
		// A new play resumes at the saved last open picture; a revisit always starts at picture 0.
		int startingPic=0;
		if(!rev){
			startingPic=bb_data2_Data.g_getLastOpenPic2(lvl,w);
		}
		f_picArea.m_initWith2(f_word,f_copyright,f_filePath,startingPic);
		f_wordArea.m_initWith3(f_word);
		f_tileArea.m_initWith3(f_word);
		f_levelLabel.m_setText(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(lvl+1));
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_word[bb_data2_Data.g_language]+" "+String.valueOf(f_wordIndex+1)+" "+bb_textmanager_TextManager.g_of[bb_data2_Data.g_language]+" "+String.valueOf(bb_data2_Data.g_getWordCount(lvl)));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_wordStatusSaved=false;
		// The third item, which skips to the next word (button 2), costs nothing.
		f_helpDialog.m_setItemCosts(new int[]{bb_data2_Data.g_removeCost[lvl],bb_data2_Data.g_revealCost[lvl],0});
		f_helpDialog.m_updateButtonStatus();
		// The rules popup appears only on the very first word. Its null callback means its buttons
		// never reach m_onButtonPressed.
		if(lvl==0 && w==0){
			f_helpPopup=(new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.85f,f_picArea.m_height()*0.8f,bb_textmanager_TextManager.g_rules[bb_data2_Data.g_language],bb_textmanager_TextManager.g_helpText[bb_data2_Data.g_language],null,0.1f));
			f_helpPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_helpPopup.m_visible2(true);
			f_helpPopup.m_setAngle(-1.0f);
			m_addChild(f_helpPopup);
			f_helpPopup.m_show(true);
		}
	}
	/**
	 * For example, revisiting word 4 moves to 5. Otherwise the data layer chooses the next
	 * unsolved word. Past the last word, a rate request is shown only if store links exist and the
	 * player hasn't rated; if not, the scene exits with an ad chance.
	 */
	public void m_startNextWord(){
		int nextWord=f_wordIndex+1;
		if(!f_isRevisiting){
			nextWord=bb_data2_Data.g_getNextUnsolved(f_level,f_wordIndex);
		}
		if(nextWord<bb_data2_Data.g_getWordCount(f_level)){
			m_initWith(f_level,nextWord,f_isRevisiting);
		}else{
			if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
				f_rateUsDialog=(new bb_popup_RateUsDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language],this));
				f_rateUsDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
				f_rateUsDialog.m_visible2(false);
				m_addChild(f_rateUsDialog);
				f_rateUsDialog.m_show(true);
			}else{
				m_exitScene(true);
			}
		}
	}
	/**
	 * The first visible popup, checked in this fixed order, takes all input, so a message shown
	 * over the purchase dialog gets touches before it. f_helpDialog has no null check because
	 * g_new always creates it.
	 */
	public boolean m_receiveInput(){
		if(f_msgPopup!=null && f_msgPopup.m_visible()){
			return (f_msgPopup.m_receiveInput());
		}
		if(f_helpPopup!=null && f_helpPopup.m_visible()){
			return (f_helpPopup.m_receiveInput());
		}
		if(f_helpDialog.m_visible()){
			return (f_helpDialog.m_receiveInput());
		}
		if(f_purchaseDialog!=null && f_purchaseDialog.m_visible()){
			return (f_purchaseDialog.m_receiveInput());
		}
		if(f_rateUsDialog!=null && f_rateUsDialog.m_visible()){
			return (f_rateUsDialog.m_receiveInput());
		}
		if(f_adDialog!=null && f_adDialog.m_visible()){
			return (f_adDialog.m_receiveInput());
		}
		// Key code 27 or joystick button 6 leaves the scene, with an ad chance.
		if((bb_input.bb_input_KeyHit(27))!=0 || (bb_input.bb_input_JoyHit(6,0))!=0){
			m_exitScene(true);
			return true;
		}
		if((bb_input.bb_input_TouchHit(0))!=0){
			// The checks short-circuit, so the first area to use the touch ends handling. The exit
			// button is tested only when no area used it.
			if(f_picArea.m_receiveInput() || f_tileArea.m_receiveInput() || f_wordArea.m_receiveInput()){
				return true;
			}
			if(f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_exitScene(true);
			}
		}
		return false;
	}
	/**
	 * The real and shown amounts can differ. For example, points 10, bonus 5 and last open picture
	 * 1 store 10+(3-1)*5=20 coins but raise the counter by 10.
	 */
	public void m_addCoins(int realCoins,int displayCoins){
		bb_data2_Data.g_addCoins(realCoins);
		f_coinCounter.m_value(f_coinCounter.m_value2()+displayCoins);
		f_helpDialog.m_updateButtonStatus();
	}
	public void m_addCoins2(int coins){
		m_addCoins(coins,coins);
	}
	/**
	 * Returns true once the request is sent; the purchase result is not known here.
	 */
	public boolean m_initPurchaseRequest(int index){
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			bb_.bb__billingManager.requestPurchase(bb_data2_Data.g_sku[index]);
			return true;
		}
		m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
		return false;
	}
	/**
	 * Chooses the handler by comparing the dialog reference with each stored dialog.
	 */
	public void m_onButtonPressed(bb_popup_Popup dialog,int buttonIndex){
		if(dialog==f_helpDialog){
			switch(buttonIndex){
				// Hide extra letters: if enough coins, deducts the level's cost, saves, hides
				// tiles and sends an analytics event tagged "level:word" with the new total;
				// otherwise opens the purchase dialog.
				case 0:
					int amount=bb_data2_Data.g_getCoinCount();
					if(amount>=bb_data2_Data.g_removeCost[f_level]){
						m_addCoins2(-bb_data2_Data.g_removeCost[f_level]);
						bb_data2_Data.g_saveData();
						f_tileArea.m_hideExtraLetters();
						GA2Nut.sendEvent("UA-XXXXXXXX-X","cheat",String.valueOf(f_level)+":"+f_word,"hide extra",bb_data2_Data.g_getCoinCount());
					}else{
						f_purchaseDialog.m_show(true);
					}
					return;
				case 1:
					// This reuses the variable declared under case 0, because in Java a switch
					// body is a single scope and declaring it again would not compile.
					amount=bb_data2_Data.g_getCoinCount();
					if(amount>=bb_data2_Data.g_revealCost[f_level]){
						m_addCoins2(-bb_data2_Data.g_revealCost[f_level]);
						bb_data2_Data.g_saveData();
						// Wrong tiles in the word area go home before one letter is revealed.
						f_wordArea.m_sendWrongTilesHome();
						f_tileArea.m_revealOneLetter();
						GA2Nut.sendEvent("UA-XXXXXXXX-X","cheat",String.valueOf(f_level)+":"+f_word,"reveal one",bb_data2_Data.g_getCoinCount());
					}else{
						f_purchaseDialog.m_show(true);
					}
					return;
				case 2:
					// Skipping stores the word's current unsolved status and marks it saved, so
					// the following exit won't write it again.
					if(!f_isRevisiting){
						int picIndex=f_picArea.m_getLastOpenPic();
						bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,picIndex);
						bb_data2_Data.g_saveData();
						f_wordStatusSaved=true;
					}
					m_startNextWord();
					return;
			}
		}else if(dialog==f_rateUsDialog){
			// Button 0 records the rating, gives 100 coins, saves, opens the store page when its
			// links exist, and exits without an ad. Any other button exits with an ad chance.
			if(buttonIndex==0){
				bb_data2_Data.g_setRated(true);
				m_addCoins2(100);
				bb_data2_Data.g_saveData();
				if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){
					nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
				}
				m_exitScene(false);
			}else{
				m_exitScene(true);
			}
		}else if(dialog==f_adDialog){
			switch(buttonIndex){
				case 0:
					// The coins are credited and saved before the browser opens the store page for
					// the ad's app.
					bb_.bb__adManager.m_setAdClicked();
					if(bb_.bb__adManager.m_adCoins()>0){
						m_addCoins2(bb_.bb__adManager.m_adCoins());
						bb_data2_Data.g_saveData();
					}
					nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
					m_exitScene(false);
					return;
				case 1:
					bb_.bb__adManager.m_snoozeAd();
					m_exitScene(false);
					break;
				default:
					m_exitScene(false);
					return;
			}
		}else if(dialog==f_purchaseDialog){
			// Negative indexes are ignored; otherwise the index picks the SKU from g_sku.
			if(buttonIndex>=0){
				m_initPurchaseRequest(buttonIndex);
			}
		}else if(dialog==f_msgPopup){
			f_helpDialog.m_show(true);
		}
	}
	/**
	 * On an 800x480 screen, the header is 60 high, the picture area is min(440,480)=440 centred at
	 * y=280, the word area covers y=500 to 596, and the tile area takes the last 204.
	 */
	public bb_scene_word_WordScene g_new(){
		super.g_new();
		bb_sprite_Sprite imgBG=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1)));
		imgBG.m_setSize(m_width(),m_height(),true,true);
		imgBG.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(imgBG);
		bb_sprite_Sprite headerBarBG=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1)));
		headerBarBG.m_setSize(m_width(),m_height()*0.075f,true,true);
		headerBarBG.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(headerBarBG);
		f_picArea=(new bb_scene_word_PicArea().g_new(bb_math.bb_math_Min2(m_height()*0.55f,m_width())));
		f_picArea.m_setPosition(m_width()*0.5f,headerBarBG.m_bottom()+m_height()*0.55f*0.5f);
		m_addChild(f_picArea);
		f_wordArea=(new bb_scene_word_WordArea().g_new(m_width(),m_height()*0.12f));
		f_wordArea.m_setAnchorPoint(0.0f,0.0f);
		f_wordArea.m_setPosition(0.0f,headerBarBG.m_bottom()+m_height()*0.55f);
		m_addChild(f_wordArea);
		// The tile area receives the word area's tile height so tiles match size in both areas.
		f_tileArea=(new bb_scene_word_TileArea().g_new(m_width(),m_height()-f_wordArea.m_bottom(),f_wordArea.f_tileHeight));
		f_tileArea.m_setAnchorPoint(0.0f,0.0f);
		f_tileArea.m_setPosition(0.0f,f_wordArea.m_bottom());
		m_addChild(f_tileArea);
		f_levelLabel=(new bb_label_Label().g_new("LEVEL",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f));
		// Scales the label so its height is 55% of the header bar's.
		f_levelLabel.m_resizeBy2(headerBarBG.m_height()*0.55f/f_levelLabel.m_height(),true,true);
		f_levelLabel.m_setAnchorPoint(0.5f,0.0f);
		f_levelLabel.m_setPosition(headerBarBG.m_width()*0.5f,headerBarBG.m_height()*0.1f);
		headerBarBG.m_addChild(f_levelLabel);
		f_wordLabel=(new bb_label_Label().g_new("word",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f));
		f_wordLabel.m_resizeBy2(headerBarBG.m_height()*0.45f/f_wordLabel.m_height(),true,true);
		f_wordLabel.m_setAnchorPoint(0.5f,0.0f);
		f_wordLabel.m_setPosition(headerBarBG.m_width()*0.5f,f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.2f);
		f_wordLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		headerBarBG.m_addChild(f_wordLabel);
		f_exitButton=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1)));
		bb_sprite_Sprite emblem=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png",1)));
		emblem.m_resizeBy2(f_exitButton.m_height()*0.5f/emblem.m_height(),true,true);
		emblem.m_setPosition(f_exitButton.m_width()*0.45f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(emblem);
		f_exitButton.m_resizeBy2(headerBarBG.m_height()*0.9f/f_exitButton.m_height(),true,true);
		f_exitButton.m_setAnchorPoint(0.0f,0.5f);
		f_exitButton.m_setPosition(headerBarBG.m_height()*0.1f,headerBarBG.m_height()*0.45f);
		headerBarBG.m_addChild(f_exitButton);
		f_coinCounter=(new bb_coincounter_CoinCounter().g_new(headerBarBG.m_height()*0.7f,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW));
		f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
		f_coinCounter.m_setPosition(headerBarBG.m_width()-headerBarBG.m_height()*0.1f,headerBarBG.m_height()*0.45f);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		headerBarBG.m_addChild(f_coinCounter);
		// Each emitter is capped at 15 particles, the same number it pre-caches.
		for(int n=0;n<bb_std_lang.arrayLength(f_starEmitters);n=n+1){
			f_starEmitters[n]=(new bb_particles_Emitter().g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null));
			f_starEmitters[n].m_setParticleSize(headerBarBG.m_height()*0.4f,0.5f);
			f_starEmitters[n].m_setFadeRate(-0.5f,0.1f);
			f_starEmitters[n].m_setEmissionRate(2000.0f,0.0f);
			f_starEmitters[n].f_maxEmittedParticles=15;
			f_starEmitters[n].f_emissionAngleVar=180.0f;
			f_starEmitters[n].m_setParticleSpeed(headerBarBG.m_height()*2.0f,headerBarBG.m_height());
			f_starEmitters[n].m_setParticleAngularVelocity(180.0f,180.0f);
			f_starEmitters[n].m_setParticleGrowthRate2(-headerBarBG.m_height()*0.4f);
			f_starEmitters[n].m_setParticleLifespan(1.0f,0.0f);
			f_starEmitters[n].f_particleAngleVar=180.0f;
			m_addChild(f_starEmitters[n]);
			f_starEmitters[n].m_cacheParticles(15);
		}
		// The help and purchase dialogs are built once here and start hidden; later code shows
		// them and never rebuilds them.
		f_helpDialog=(new bb_popup_PictureHelpDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this));
		f_helpDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_helpDialog.m_visible2(false);
		m_addChild(f_helpDialog);
		f_purchaseDialog=(new bb_popup_PurchaseDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height(),bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this));
		f_purchaseDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_purchaseDialog.m_visible2(false);
		m_addChild(f_purchaseDialog);
		return this;
	}
	/**
	 * On a first solve, this stores the status, awards coins, bursts stars at the coin counter and
	 * swaps the help button for the bonus display. It unlocks the next level once unsolved words
	 * are at or below the threshold; for example, 20 words, 17 done and threshold 3 gives 3<=3.
	 * Revisits only tidy the tiles and show the next button.
	 */
	public void m_onWordFound(){
		boolean levelUnlocked=false;
		if(!f_isRevisiting){
			int picIndex=f_picArea.m_getLastOpenPic();
			bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,picIndex);
			// extra bonus coins for every picture still unopened; the counter only animates the base points
			m_addCoins(bb_data2_Data.g_points[f_level]+(3-f_picArea.m_getLastOpenPic())*bb_data2_Data.g_bonus[f_level],bb_data2_Data.g_points[f_level]);
			// Converts the counter's local centre into scene coordinates, because the emitters are
			// children of the scene.
			bb_geometry_Point loc=f_coinCounter.m_toScene(f_coinCounter.m_width()*0.5f,f_coinCounter.m_height()*0.5f);
			m_fireEmitter(0,loc.f_x,loc.f_y);
			f_picArea.m_showHelpButton(false);
			f_picArea.m_showBonus(true);
			if(bb_data2_Data.g_getWordCount(f_level)-bb_data2_Data.g_getDoneCount(f_level)<=bb_data2_Data.g_UNLOCK_THRESHOLD[f_level]){
				levelUnlocked=bb_data2_Data.g_unlockLevel(f_level+1);
			}
			bb_data2_Data.g_saveData();
			f_wordStatusSaved=true;
		}
		f_tileArea.m_hideLeftovers();
		f_tileArea.m_showNextButton(true,levelUnlocked);
		bb_director.bb_director_soundManager.m_playSound(1,-1);
	}
}
