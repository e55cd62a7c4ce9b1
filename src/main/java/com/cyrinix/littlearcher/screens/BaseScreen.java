/*
 * Gives each screen one Stage, which takes input only between show and hide and is cleared to
 * black, advanced and drawn each frame; subclasses supply only backButtonPressed.
 */
package com.cyrinix.littlearcher.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.cyrinix.littlearcher.LA;

/**
 * A screen drawn by one stage on the 1280x720 virtual size, extended on the long side with the
 * camera kept on the 1280x720 area. The back key, caught in LA.create, reaches backButtonPressed.
 */
public abstract class BaseScreen implements Screen {

	public Stage stage;

	public BaseScreen(LA game) {
		stage = new Stage(new ExtendViewport(LA.WIDTH, LA.HEIGHT));
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Any other key returns false, so the stage leaves it unhandled.
				if (keycode != Keys.BACK) return false;
				backButtonPressed();
				return true;
			}
		});
	}

	public abstract void backButtonPressed();

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// update alone does not centre the camera, so it is set to the virtual centre, which
		// splits any extra evenly: a 1280x800 world shows y from -40 to 760.
		stage.getCamera().position.set(LA.WIDTH / 2, LA.HEIGHT / 2, 0);
		stage.getCamera().update();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// Cleared so a hidden screen's stage gets no more touches or keys.
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
