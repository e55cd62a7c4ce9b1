/*
 * Before each test, launch starts a new game, and endProcess clears the static scene after it;
 * tests drive the game only through frames, touch and shoot. touch flips y against LA.HEIGHT,
 * which matches stage coordinates because the surface is exactly 1280x720.
 */
package com.cyrinix.littlearcher;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.cyrinix.littlearcher.screens.MenuScreen;
import com.cyrinix.littlearcher.widgets.Chrono;

/**
 * Launches MainActivity under Robolectric and plays the GL thread's part at 1280x720. Frames then
 * advance through the screen's own render at a fixed 1/60 s.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {

	/**
	 * Only glGetString gets an answer, an ES 2.0 version string; every other call returns null, so
	 * only void or object-returning calls may be made on it.
	 */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	MainActivity activity;
	LA game;

	@Before
	public void launch() {
		// Robolectric's media player shadow rejects data sources it has no info for, so every
		// source gets default info.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		// The surface callbacks in the order GLSurfaceView makes them, ending with one drawn
		// frame.
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, 1280, 720);
		graphics.onDrawFrame(GL);
		game = (LA) activity.getApplicationListener();
	}

	/** The scene's groups and chrono are static: the next launch, like a new process, starts without them. */
	@After
	public void endProcess() {
		MenuScreen.targets.clear();
		MenuScreen.arrows.clear();
		Chrono.running = false;
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Called directly, so the game advances only when a test asks, 60 calls per second of
			// game time.
			game.menuScreen.render(1 / 60f);
		}
	}

	/** A touch at stage coordinates, handled as the next frame would. */
	void touch(int action, float x, float y) {
		((AndroidGraphics) Gdx.graphics).getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, LA.HEIGHT - y, 0));
		((AndroidInput) Gdx.input).processEvents();
	}

	/** Touches the archer, drags to (x, y) and lets go. */
	void shoot(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, 150, 100);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
