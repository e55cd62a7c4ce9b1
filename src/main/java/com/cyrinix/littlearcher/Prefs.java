/*
 * Keeps the best score in the "LA" preferences, and loadPreferences must run first. A score equal
 * to or above the stored one is written and flushed.
 */
package com.cyrinix.littlearcher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Prefs {

	public static Preferences prefs;
	
	public static void loadPreferences() {
		prefs = Gdx.app.getPreferences("LA");
	}
	
	public static int getBestScore() {
		return prefs.getInteger("bestscore", 0);
	}
	
	public static void setBestScore(int score) {
		if (score >= getBestScore()) {
			prefs.putInteger("bestscore", score);
			prefs.flush();
		}
	}
}
