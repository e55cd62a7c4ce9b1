/*
 * Checks the game right after launch and one idle of the main looper: the menu is current with no
 * best score yet, and AndroidCode holds this activity and an attached banner.
 */
package com.cyrinix.littlearcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.os.Looper;

import com.cyrinix.littlearcher.screens.MenuScreen;

public class LaunchTest extends LaunchedGame {

	@Test
	public void launchShowsTheMenu() {
		// Runs the interstitial load posted at launch, so its arrival can show it.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("The menu shows: " + MenuScreen.bestLabel.getText() + " / " + MenuScreen.startLabel.getText());
		assertSame(game.menuScreen, game.getScreen());
		assertEquals("Best Score: 0 points", MenuScreen.bestLabel.getText().toString());
		assertEquals("HIT THE TARGET TO START", MenuScreen.startLabel.getText().toString());
		assertSame(activity, AndroidCode.activity);
		assertSame(activity, AndroidCode.adview.getContext());
		assertNotNull(AndroidCode.adview.getParent());
		assertTrue(Assets.nature.isPlaying());
		assertTrue(AndroidCode.interstitial.shown);
	}
}
