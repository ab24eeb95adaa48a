/*
 * Holds all screen text as static tables, with one entry per language in the order of
 * bb_data2_Data.g_langKey. An entry is read with bb_data2_Data.g_language as the first index.
 * Two-level tables put the language first and the item second. Each row must therefore keep the
 * same item order as the code that indexes it, and all rows must have the same length.
 */
package com.valnomex.places;

class bb_textmanager_TextManager{
	// en, es, ru, fr, de, it
	static String[] g_language=new String[]{"English","Español","Русский","Français","Deutsch","Italiano"};
	/**
	 * Label of the title-screen button that opens the language chooser; PlayTest taps it by this
	 * text.
	 */
	static String[] g_languageLabel=new String[]{"Language","Idioma","Язык","Langue","Sprache","Lingua"};

	// title screen
	static String[] g_play=new String[]{"PLAY","JUGAR","ИГРАТЬ","JOUER","SPIELEN","GIOCA"};
	static String[] g_turn=new String[]{"Turn","Sonido","Звук","Son","Ton","Audio"};
	/**
	 * The sound button shows the action a tap takes. While sound plays it reads SOUND OFF, and
	 * tapping it turns sound off and shows SOUND ON. The choice is kept across restarts.
	 */
	static String[] g_soundOn=new String[]{"SOUND ON","ACTIVAR","ВКЛЮЧИТЬ","ACTIVER","EINSCHALTEN","ATTIVA"};
	static String[] g_soundOff=new String[]{"SOUND OFF","DESACTIVAR","ВЫКЛЮЧИТЬ","DÉSACTIVER","AUSSCHALTEN","DISATTIVA"};
	static String[] g_reset=new String[]{"Reset","Reiniciar","Сброс","Réinitialiser","Zurücksetzen","Azzera"};
	/**
	 * Warning for Reset. Progress is erased only when Reset is tapped a second time; Cancel leaves
	 * it as it was.
	 */
	static String[] g_eraseWarning=new String[]{"All your progress in this language will be erased.","Se borrará todo tu progreso en este idioma.","Весь прогресс на этом языке будет удален.","Toute votre progression dans cette langue sera effacée.","Dein gesamter Fortschritt in dieser Sprache wird gelöscht.","Tutti i tuoi progressi in questa lingua verranno cancellati."};
	static String[] g_cancel=new String[]{"Cancel","Cancelar","Отмена","Annuler","Abbrechen","Annulla"};

	// levels
	static String[] g_chooseLevel=new String[]{"Choose a level","Elige un nivel","Выберите уровень","Choisissez un niveau","Wähle ein Level","Scegli un livello"};
	/**
	 * PlayTest finds level entries by texts such as Level 1, which is this word followed by the
	 * level number.
	 */
	static String[] g_level=new String[]{"Level","Nivel","Уровень","Niveau","Level","Livello"};
	/**
	 * Shown on each level entry that can't be opened; in a new game, six of the eight levels show
	 * it.
	 */
	static String[] g_locked=new String[]{"Locked","Bloqueado","Закрыто","Verrouillé","Gesperrt","Bloccato"};
	/**
	 * One row per language and one item per category index; each row holds exactly two categories.
	 */
	static String[][] g_category=new String[][]{
		new String[]{"Nature","Buildings"},
		new String[]{"Naturaleza","Edificios"},
		new String[]{"Природа","Здания"},
		new String[]{"Nature","Monuments"},
		new String[]{"Natur","Bauwerke"},
		new String[]{"Natura","Monumenti"}
	};

	// puzzle
	static String[] g_word=new String[]{"Word","Palabra","Слово","Mot","Wort","Parola"};
	/**
	 * Together with g_word this forms the puzzle heading, which PlayTest reads as Word 1 of 2.
	 */
	static String[] g_of=new String[]{"of","de","из","sur","von","di"};
	static String[] g_rules=new String[]{"Rules","Reglas","Правила","Règles","Regeln","Regole"};
	/**
	 * Body of the rules dialog shown when a level opens; g_ok is its closing button.
	 */
	static String[] g_helpText=new String[]{
		"Open the pictures one by one and spell the place. Fewer pictures, more coins!",
		"Abre las fotos una a una y escribe el lugar. ¡Menos fotos, más monedas!",
		"Открывайте фото по одному и составьте место. Меньше фото — больше монет!",
		"Ouvrez les photos une à une et écrivez le lieu. Moins de photos, plus de pièces !",
		"Öffne die Bilder nacheinander und bilde den Ort. Weniger Bilder, mehr Münzen!",
		"Apri le foto una alla volta e scrivi il luogo. Meno foto, più monete!"
	};
	static String[] g_ok=new String[]{"OK","OK","ОК","OK","OK","OK"};

	// help dialog
	static String[] g_help=new String[]{"Help","Ayuda","Помощь","Aide","Hilfe","Aiuto"};
	/**
	 * The column order must stay remove, reveal, skip. PictureHelpDialog builds button t_i from
	 * column t_i and pairs it with the t_i-th cost passed to m_setItemCosts.
	 */
	static String[][] g_helpItems=new String[][]{
		new String[]{"Remove letters","Reveal a letter","Skip word"},
		new String[]{"Quitar letras","Revelar una letra","Saltar palabra"},
		new String[]{"Убрать буквы","Открыть букву","Пропустить слово"},
		new String[]{"Retirer des lettres","Révéler une lettre","Passer le mot"},
		new String[]{"Buchstaben entfernen","Buchstaben zeigen","Wort überspringen"},
		new String[]{"Togli lettere","Rivela una lettera","Salta parola"}
	};
	/**
	 * Subtitle of each help button, in the same column order as g_helpItems.
	 */
	static String[][] g_helpItemsInfo=new String[][]{
		new String[]{"Only the word's letters stay","One letter goes into place","Go on to the next word"},
		new String[]{"Solo quedan las letras de la palabra","Una letra va a su sitio","Pasa a la siguiente palabra"},
		new String[]{"Останутся только буквы слова","Одна буква встанет на место","Перейти к следующему слову"},
		new String[]{"Seules les lettres du mot restent","Une lettre se met en place","Passer au mot suivant"},
		new String[]{"Nur die Buchstaben des Wortes bleiben","Ein Buchstabe kommt an seinen Platz","Weiter zum nächsten Wort"},
		new String[]{"Restano solo le lettere della parola","Una lettera va al suo posto","Passa alla parola successiva"}
	};

	// coin shop
	static String[] g_getCoins=new String[]{"Get coins","Consigue monedas","Получить монеты","Obtenir des pièces","Münzen holen","Ottieni monete"};
	/**
	 * Columns follow bb_data2_Data.g_sku, so column 1 is the 250-coin pack. The counts are written
	 * out in each language rather than built from g_skuCoins.
	 */
	static String[][] g_pbBigText=new String[][]{
		new String[]{"100 coins","250 coins","600 coins","1500 coins"},
		new String[]{"100 monedas","250 monedas","600 monedas","1500 monedas"},
		new String[]{"100 монет","250 монет","600 монет","1500 монет"},
		new String[]{"100 pièces","250 pièces","600 pièces","1500 pièces"},
		new String[]{"100 Münzen","250 Münzen","600 Münzen","1500 Münzen"},
		new String[]{"100 monete","250 monete","600 monete","1500 monete"}
	};
	/**
	 * Word placed before a pack's price, where the price comes from bb_data2_Data.g_skuPrice for
	 * the same language.
	 */
	static String[] g_pbPricePrefix=new String[]{"for","por","за","pour","für","per"};

	// purchase results
	static String[] g_success=new String[]{"Success","Éxito","Успешно","Succès","Erfolg","Completato"};
	static String[] g_error=new String[]{"Error","Error","Ошибка","Erreur","Fehler","Errore"};
	static String[] g_cancelled=new String[]{"Cancelled","Cancelado","Отменено","Annulé","Abgebrochen","Annullato"};
	/**
	 * Seven purchase messages per language, with the same message in the same column of every row;
	 * column 0 is the one saying the coins were added.
	 */
	static String[][] g_iapMsg=new String[][]{
		new String[]{"The coins have been added.","The purchase was cancelled.","The store service is unavailable. Please try again later.","Billing is not available on this device.","This item is not available.","The purchase could not be completed.","An error occurred. Please try again."},
		new String[]{"Se han añadido las monedas.","Se ha cancelado la compra.","El servicio de la tienda no está disponible. Inténtalo más tarde.","Los pagos no están disponibles en este dispositivo.","Este artículo no está disponible.","No se pudo completar la compra.","Se ha producido un error. Inténtalo de nuevo."},
		new String[]{"Монеты добавлены.","Покупка отменена.","Сервис магазина недоступен. Попробуйте позже.","Платежи недоступны на этом устройстве.","Этот товар недоступен.","Не удалось завершить покупку.","Произошла ошибка. Попробуйте снова."},
		new String[]{"Les pièces ont été ajoutées.","L'achat a été annulé.","Le service de la boutique est indisponible. Réessayez plus tard.","Les paiements ne sont pas disponibles sur cet appareil.","Cet article n'est pas disponible.","L'achat n'a pas pu être effectué.","Une erreur s'est produite. Réessayez."},
		new String[]{"Die Münzen wurden gutgeschrieben.","Der Kauf wurde abgebrochen.","Der Store ist nicht erreichbar. Bitte später erneut versuchen.","Zahlungen sind auf diesem Gerät nicht verfügbar.","Dieser Artikel ist nicht verfügbar.","Der Kauf konnte nicht abgeschlossen werden.","Ein Fehler ist aufgetreten. Bitte erneut versuchen."},
		new String[]{"Le monete sono state aggiunte.","L'acquisto è stato annullato.","Il servizio dello store non è disponibile. Riprova più tardi.","I pagamenti non sono disponibili su questo dispositivo.","Questo articolo non è disponibile.","Impossibile completare l'acquisto.","Si è verificato un errore. Riprova."}
	};
	static String[] g_inAppDisabled=new String[]{"In-app purchases are not available.","Las compras integradas no están disponibles.","Встроенные покупки недоступны.","Les achats intégrés ne sont pas disponibles.","In-App-Käufe sind nicht verfügbar.","Gli acquisti in-app non sono disponibili."};

	// photos
	static String[] g_photo=new String[]{"Photo","Foto","Фото","Photo","Foto","Foto"};
	static String[] g_publicDomain=new String[]{"Public domain photo","Foto de dominio público","Фото: общественное достояние","Photo du domaine public","Gemeinfreies Foto","Foto di pubblico dominio"};

	// solved word
	static String[] g_next=new String[]{"Next","Siguiente","Далее","Suivant","Weiter","Avanti"};
	/**
	 * Shown on the solved-word screen when solving opens a new level, as after the first word of
	 * level 1.
	 */
	static String[] g_nextLevelUnlocked=new String[]{"Next level unlocked!","¡Siguiente nivel desbloqueado!","Следующий уровень открыт!","Niveau suivant débloqué !","Nächstes Level freigeschaltet!","Livello successivo sbloccato!"};
	/**
	 * Four praise lines per language, in the same order in every row.
	 */
	static String[][] g_bravoText=new String[][]{
		new String[]{"Bravo!","Well done!","Great!","Excellent!"},
		new String[]{"¡Bravo!","¡Bien hecho!","¡Genial!","¡Excelente!"},
		new String[]{"Браво!","Молодец!","Отлично!","Превосходно!"},
		new String[]{"Bravo !","Bien joué !","Génial !","Excellent !"},
		new String[]{"Bravo!","Gut gemacht!","Super!","Ausgezeichnet!"},
		new String[]{"Bravo!","Ben fatto!","Ottimo!","Eccellente!"}
	};

	// rating and ads
	static String[] g_bonus=new String[]{"Bonus","Premio","Бонус","Bonus","Bonus","Bonus"};
	/**
	 * With g_bonus this forms ad offers such as Bonus: 50 coins, where the 50 comes from
	 * AdManager.g_AD_COINS.
	 */
	static String[] g_coins=new String[]{"coins","monedas","монет","pièces","Münzen","monete"};
	static String[] g_rate=new String[]{"Rate","Valorar","Оценить","Noter","Bewerten","Valuta"};
	static String[] g_close=new String[]{"Close","Cerrar","Закрыть","Fermer","Schließen","Chiudi"};
	/**
	 * The rating invitation starts with this and ends with either g_rateInvitationWithCoins or
	 * g_rateInvitationFree. The 100 in the first is plain text, and in PlayTest a rating adds 100
	 * coins.
	 */
	static String[] g_rateInvitationStart=new String[]{"Do you like Places? ","¿Te gusta Places? ","Вам нравится Places? ","Vous aimez Places ? ","Gefällt dir Places? ","Ti piace Places? "};
	static String[] g_rateInvitationWithCoins=new String[]{"Rate it and get 100 coins!","¡Valóralo y consigue 100 monedas!","Оцените игру и получите 100 монет!","Notez le jeu et gagnez 100 pièces !","Bewerte es und erhalte 100 Münzen!","Valutalo e ricevi 100 monete!"};
	static String[] g_rateInvitationFree=new String[]{"Please rate it!","¡Valóralo, por favor!","Пожалуйста, оцените игру!","Merci de noter le jeu !","Bitte bewerte es!","Valutalo, per favore!"};
	/**
	 * The two ad buttons. In PlayTest, Get it adds the ad's 50 coins, and Later keeps ads away on
	 * the next return from a puzzle.
	 */
	static String[] g_takeAd=new String[]{"Get it","Obtener","Получить","Obtenir","Jetzt holen","Ottieni"};
	static String[] g_later=new String[]{"Later","Más tarde","Позже","Plus tard","Später","Più tardi"};
}
