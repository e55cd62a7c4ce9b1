/*
 * Drives the launched game with dispatched touches, key events and stepped frames, then reads the
 * outcome through MenuScreen's static fields, Chrono and Assets. Timings are frame counts at 1/60
 * s, and startRound brings each round test to one board up and 50 points scored.
 */
package com.cyrinix.littlearcher;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cyrinix.littlearcher.screens.MenuScreen;
import com.cyrinix.littlearcher.targets.Dartboard;
import com.cyrinix.littlearcher.widgets.Chrono;

/**
 * The game's jobs as a player does them. The standard shot, a drag from the archer to (50, 120),
 * flies 8 degrees up at speed 1414 and meets any risen dartboard dead centre.
 */
public class GameTest extends LaunchedGame {

	@Test
	public void draggingAimsWithinTheLimitsAndDrawsPastFiftyUnits() {
		Archer archer = game.menuScreen.archer;
		touch(ACTION_DOWN, 150, 100);
		touch(ACTION_MOVE, 50, 120);
		// 368.13 is a full turn plus the standard shot's 8.13 degrees, atan(200 / 1400); the drag
		// is about 102 units from (150, 100), past fifty, so the bow is drawn.
		assertEquals(368.13f, archer.head.getRotation(), 0.01f);
		assertEquals(archer.bowMax, archer.bow.getDrawable());
		touch(ACTION_MOVE, 170, 0);
		// The steep drag to (170, 0) reads 410, a full turn plus 50 degrees, at the limit.
		assertEquals(410f, archer.bow.getRotation(), 0.01f);
		assertEquals(archer.bowMax, archer.bow.getDrawable());
		// (170, 140) is about 44.7 units from (150, 100), under fifty, so the bow drops back to
		// bowMin.
		touch(ACTION_MOVE, 170, 140);
		assertEquals(360f, archer.head.getRotation(), 0.01f);
		assertEquals(archer.bowMin, archer.bow.getDrawable());
	}

	@Test
	public void releasingADrawnBowFiresAtTenTimesThePullThenSwingsBack() {
		Archer archer = game.menuScreen.archer;
		shoot(170, 140);
		assertEquals(0, MenuScreen.arrows.getChildren().size);
		shoot(50, 120);
		Arrow arrow = (Arrow) only(MenuScreen.arrows);
		assertEquals(1400f, arrow.velocity.x, 0.01f);
		assertEquals(200f, arrow.velocity.y, 0.01f);
		assertEquals(archer.bowMaxEmpty, archer.bow.getDrawable());
		frames(10);
		assertEquals(0f, archer.head.getRotation(), 0f);
		assertEquals(archer.bowMin, archer.bow.getDrawable());
	}

	@Test
	public void anArrowThatMissesSticksInTheGroundAndGoesAfterThreeSeconds() {
		// The drag to (120, 165), about 71.6 units, draws the bow but sends the arrow into the
		// ground.
		shoot(120, 165);
		frames(20);
		Arrow arrow = (Arrow) only(MenuScreen.arrows);
		assertTrue(arrow.blocked);
		assertTrue(arrow.getPointY() < 90f);
		// At 170 frames, about 2.8 s, the arrow is fading but still there; by 210 frames, 3.5 s,
		// it is gone.
		frames(150);
		assertTrue(arrow.getColor().a < 1f);
		assertEquals(1, MenuScreen.arrows.getChildren().size);
		frames(40);
		assertEquals(0, MenuScreen.arrows.getChildren().size);
	}

	@Test
	public void anArrowInTheStartDartboardStartsARound() {
		startRound();
		assertEquals(1, MenuScreen.level);
		assertTrue(Chrono.running);
		assertEquals(29f, Chrono.time, 1f);
		assertEquals(50, MenuScreen.score.score);
		assertEquals("50", MenuScreen.miniScore.getText().toString());
		assertEquals(Color.YELLOW, MenuScreen.miniScore.getStyle().fontColor);
		assertTrue(only(MenuScreen.targets) instanceof Dartboard);
		assertTrue(Assets.theme.isPlaying());
	}

	@Test
	public void anArrowInARoundDartboardScoresAndBringsTheNext() {
		startRound();
		Actor board = only(MenuScreen.targets);
		shoot(50, 120);
		frames(60);
		// The round board adds between 1 and 50 to the start board's 50.
		assertTrue(MenuScreen.score.score > 50 && MenuScreen.score.score <= 100);
		Actor next = only(MenuScreen.targets);
		assertTrue(next instanceof Dartboard && next != board);
	}

	@Test
	public void boardsLeftAloneSinkAndTheLevelRisesAfterThreeToFive() {
		startRound();
		Set<Actor> boards = new HashSet<Actor>();
		// Collects the boards standing in each frame, so distinct boards of level 1 are counted;
		// the chrono check stops the loop if the level never rises.
		while (MenuScreen.level == 1 && Chrono.running) {
			for (Actor board : MenuScreen.targets.getChildren()) {
				boards.add(board);
			}
			frames(1);
		}
		assertEquals(2, MenuScreen.level);
		assertTrue(boards.size() >= 3 && boards.size() <= 5);
	}

	@Test
	public void theRoundEndsAtZeroAndALowerScoreKeepsTheBest() {
		// A stored best of 60 is above the round's 50, so the lower score must not replace it.
		activity.getSharedPreferences("LA", Context.MODE_PRIVATE).edit().putInt("bestscore", 60).commit();
		startRound();
		frames(30 * 60);
		assertFalse(Chrono.running);
		assertSame(MenuScreen.initialTarget, only(MenuScreen.targets));
		assertEquals("Best Score: 60 points", MenuScreen.bestLabel.getText().toString());
		assertFalse(Assets.theme.isPlaying());
	}

	@Test
	public void theBestScoreIsKeptForTheNextLaunch() {
		startRound();
		frames(30 * 60);
		// A new activity reads the same preferences, where the round's 50 was saved.
		launch();
		assertEquals("Best Score: 50 points", MenuScreen.bestLabel.getText().toString());
	}

	@Test
	public void theBackKeyClearsTheTargetsAndExitsAndARelaunchDrawsWithTheNewAssets() {
		shoot(50, 120);
		((AndroidGraphics) Gdx.graphics).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AndroidInput) Gdx.input).processEvents();
		// The back key, handled as the next frame would, clears the targets at once; the
		// activity's finishing is seen only after the main looper runs.
		assertEquals(0, MenuScreen.targets.getChildren().size);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		launch();
		shoot(50, 120);
		// assertSame proves the relaunch's actors use the newly loaded textures and font, not
		// those of the first launch.
		assertSame(Assets.archersTexture, textureOf(MenuScreen.arrows.getChildren().peek()));
		assertSame(Assets.menuScreenTexture, textureOf(MenuScreen.initialTarget));
		assertSame(Assets.berlin100, MenuScreen.score.scoreLabel.getStyle().font);
	}

	/** The start dartboard rises, takes the standard shot, and the round's first board rises. */
	private void startRound() {
		frames(60);
		shoot(50, 120);
		frames(100);
	}

	/**
	 * Throws ClassCastException unless the actor is an Image drawn with a TextureRegionDrawable.
	 */
	private static Texture textureOf(Actor image) {
		return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
	}

	private static Actor only(Group group) {
		assertEquals(1, group.getChildren().size);
		return group.getChildren().first();
	}
}
