/*
 * Builds the archer from body, head and bow images and turns touch drags into shots. Dragging sets
 * point to the touch offset from origin and rotates head and bow. Pulling past 50 units draws the
 * bow, and releasing a drawn bow adds an Arrow to MenuScreen.arrows. Touch up sets reloading,
 * which makes act swing point back until the aim is level and the bow is reset to bowMin.
 */
package com.cyrinix.littlearcher;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cyrinix.littlearcher.screens.MenuScreen;

public class Archer extends Group {

	
	public TextureRegionDrawable bowMin = new TextureRegionDrawable(new TextureRegion(Assets.archersTexture, 0, 230, 184, 90));
	public TextureRegionDrawable bowMax = new TextureRegionDrawable(new TextureRegion(Assets.archersTexture, 0, 140, 184, 90));
	public TextureRegionDrawable bowMaxEmpty = new TextureRegionDrawable(new TextureRegion(Assets.archersTexture, 0, 320, 184, 90));
	
	public Vector2 origin = new Vector2();
	public Vector2 point = new Vector2();
	public Image head;
	public Image body;
	public Image bow;
	public boolean reloading = false;
	
	public Archer() {
		setWidth(100f);
		setHeight(150f);
		body = new Image(new TextureRegion(Assets.archersTexture, 0, 100, 50, 40));
		head = new Image(new TextureRegion(Assets.archersTexture, 0, 0, 100, 100));
		bow = new Image(bowMin);
		head.setOrigin(head.getWidth()/2, head.getHeight()/2-40f);
		bow.setOrigin(bow.getWidth()/2-80f, bow.getHeight()/2);
		body.setPosition(100f, 100f);
		head.setPosition(70f, 130f);
		bow.setPosition(90f, 110f);
		addActor(body);
		addActor(head);
		addActor(bow);
		setListener();
	}
	
	@Override
	public void act(float delta) {
		if (reloading) {
			// swing the aim back towards horizontal
			float angle = MathUtils.clamp(180f + point.angle(), 340f, 410f);
			// Rotating point 60 degrees per second moves the mapped angle toward 360, which is
			// level, and the 5-degree tolerance stops it there.
			float deltaR = angle < 360f ? 60 : -60;
			point.rotate(deltaR*delta);			
			if (Math.abs(angle-360F) < 5) {
				angle = 0f;
				reloading = false;
				bow.setDrawable(bowMin);
			}
			head.setRotation(angle);
			bow.setRotation(angle);
		}
		super.act(delta);
	}
	
	private void setListener() {
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true keeps this listener receiving the drag and release of this touch,
				// and clearing reloading halts any swing-back in progress.
				origin.set(bow.getX(), bow.getY()+40f);
				reloading = false;
				return true;
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				point.set(x, y).sub(origin);
				// Adding 180 aims opposite the pull, and the clamp limits the aim to 20 degrees
				// below up to 50 above level: a pull toward angle 200 gives 380, which is 20
				// degrees up.
				float angle = MathUtils.clamp(180f + point.angle(), 340f, 410f);
				head.setRotation(angle);
				bow.setRotation(angle);
				// Comparing against the current drawable switches only when the pull crosses 50,
				// so the aim sound plays once per draw.
				if (point.len() > 50f && bow.getDrawable().equals(bowMin)) {
					bow.setDrawable(bowMax);
					Assets.playSound("aim");
				} else if (point.len() < 50f && bow.getDrawable().equals(bowMax)) {
					bow.setDrawable(bowMin);
				}
				
				super.touchDragged(event, x, y, pointer);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				reloading = true;
				if (bow.getDrawable().equals(bowMax)) {
					// The arrow starts at the bow's pivot, and setAngle keeps the pull length, so
					// speed is ten times the pull: a pull of 80 gives 800.
					origin.set(bow.getX()+bow.getOriginX(), bow.getY()+bow.getOriginY());
					float angle = point.angle(); 
					point.setAngle(MathUtils.clamp(180f + angle, 340f, 410f));
					MenuScreen.arrows.addActor(new Arrow(getX()+origin.x, getY()+origin.y, 10f*point.x, 10f*point.y));
					bow.setDrawable(bowMaxEmpty);
					// Restoring the drag angle lets act swing back from where the pull ended.
					point.setAngle(angle);
					Assets.playSound("release");
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
}
