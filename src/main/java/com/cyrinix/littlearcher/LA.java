/*
 * Game entry that keeps the platform hooks; create loads preferences and assets before building
 * and showing the menu screen.
 */
package com.cyrinix.littlearcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.cyrinix.littlearcher.screens.MenuScreen;

public class LA extends Game {
	
	public final static float HEIGHT = 720f;
	public final static float WIDTH = 1280f;
	
	public PlatformCode platformCode;
	public MenuScreen menuScreen;
	
	public LA(PlatformCode platformCode) {
		this.platformCode = platformCode;
	}
	
	@Override
	public void create () {
        // The back key reaches the game instead of the system.
        Gdx.input.setCatchBackKey(true);

        Prefs.loadPreferences();
		Assets.loadAssets();
		menuScreen = new MenuScreen(this);
		setScreen(menuScreen);
	}
}
