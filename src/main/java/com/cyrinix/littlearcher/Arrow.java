/*
 * Flies an arrow image under gravity, testing its tip against every Target in MenuScreen.targets.
 * It stops once a target sets blocked or the tip falls below height 90, then fades and removes
 * itself.
 */
package com.cyrinix.littlearcher;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.cyrinix.littlearcher.screens.MenuScreen;
import com.cyrinix.littlearcher.targets.Target;

public class Arrow extends Image {

	public static ShapeRenderer renderer = new ShapeRenderer();
	public static TextureRegion texture = new TextureRegion(Assets.archersTexture, 50, 100, 134, 22);
	public Vector2 velocity = new Vector2();
	/**
	 * Tip offset from the tail: 134 is the region width, and it is turned to the velocity
	 * direction on each act.
	 */
	public Vector2 point = new Vector2(134f, 0f);
	public boolean blocked = false;

	public Arrow(float x, float y, float velx, float vely) {
		super(texture);
		// With width 134 the x origin is 0, so rotation pivots on the tail, where point is
		// measured from.
		setOrigin(getWidth() / 2 - 134f / 2, getHeight() / 2);
		setPosition(x, y);
		velocity.set(velx, vely);
		setTouchable(Touchable.disabled);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!blocked) {
			// Gravity takes 10 per act call, whatever delta is.
			velocity.y -= 10f;
			setRotation(velocity.angle());
			point.setAngle(velocity.angle());
			// move in four sub-steps so fast arrows do not skip over targets
			substeps: {
				for (int i = 0; i < 4; i++) {
					moveBy(velocity.x * delta / 4, velocity.y * delta / 4);
					for (Actor a : MenuScreen.targets.getChildren()) {
						Target target = (Target) a;
						// Adding 11, half the 22-pixel region height, tests the tip on the shaft's
						// centre line.
						if (target.rect.contains(getX() + point.x, getY() + 11 + point.y)) {
							target.hitted(this);
						}
					}
					if (blocked) {
						break substeps;
					}
				}
			}
			if (!blocked && getY() + 11 + point.y < 90f) {
				blocked = true;
				addAction(Actions.sequence(Actions.delay(2f, Actions.alpha(0f, 1f)), Actions.removeActor()));
			}
		}

	}

	public float getPointX() {
		return getX() + point.x;
	}

	public float getPointY() {
		return 11 + getY() + point.y;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
