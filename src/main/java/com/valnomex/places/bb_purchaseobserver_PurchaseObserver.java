/*
 * Handles billing results. On success it credits the coins for the item, saves them and sends an
 * analytics event. It then tells the active word scene, if any, about the success or the failure.
 */
package com.valnomex.places;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}

	public void onPurchaseResult(int t_result,String t_itemId,int t_quantity,String t_userData){
		bb_scene_word_WordScene t_wordScene=null;
		bb_scene_Scene t_scene=bb_director.bb_director_activeScene;
		if(t_scene!=null){
			if(t_scene instanceof bb_scene_word_WordScene){
				t_wordScene=(bb_scene_word_WordScene)t_scene;
			}
		}
		// Uses "?" in the event when no language is set (a negative index).
		String t_lang="?";
		if(bb_data2_Data.g_language>=0){
			t_lang=bb_data2_Data.g_langKey[bb_data2_Data.g_language];
		}
		// Result 0 is success; any other result is treated as a failure and only reaches a word
		// scene, so outside one it is ignored.
		if(t_result==0){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(t_itemId));
			bb_data2_Data.g_saveData();
			if(t_wordScene!=null){
				// The label joins language, level, word index and word with colons, and the coin
				// count after crediting is sent as the value.
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",t_itemId,t_lang+":"+String.valueOf(t_wordScene.f_level)+":"+String.valueOf(t_wordScene.f_wordIndex)+":"+t_wordScene.f_word,bb_data2_Data.g_getCoinCount());
			}else{
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",t_itemId,t_lang+":out of scene",bb_data2_Data.g_getCoinCount());
			}
			if(t_wordScene!=null){
				t_wordScene.m_onPurchaseSuccess(t_itemId,t_quantity,t_userData);
			}
		}else{
			if(t_wordScene!=null){
				// Results 3 and 1 are reported under the cancelled title with the last flag false,
				// and all others under the error title with it true; the message text is looked up
				// by the result code.
				if(t_result==3 || t_result==1){
					t_wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][t_result],false);
				}else{
					t_wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][t_result],true);
				}
			}
		}
	}
}
