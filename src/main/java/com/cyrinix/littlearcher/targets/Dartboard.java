/*
 * A dartboard rises from below the grass, waits, and sinks again. Whether it is hit or sinks out,
 * it asks the current generator for the next target, so exactly one call follows each board. On a
 * hit it scores by how close the arrow lands to the vertical centre of its hit rect.
 */
package com.cyrinix.littlearcher.targets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cyrinix.littlearcher.Arrow;
import com.cyrinix.littlearcher.Assets;
import com.cyrinix.littlearcher.screens.MenuScreen;

public class Dartboard extends Target{

	/**
	 * Shared with InitialDartboard; the Image takes its 75 by 145 size from this region.
	 */
	public static TextureRegion region=new TextureRegion
			(Assets.menuScreenTexture,400,200,75,145);

	public Dartboard(float x,float time) {
		super(region);
		setPosition(x, -80);
		// The hit area is 13 px in and 30 px up: 75/2-15 = 22.5 wide and 145/2+40 = 112.5 tall.
		rect=new Rectangle
				(getX()+13, getY()+30, getWidth()/2-15, getHeight()/2+40);
		// Rises to y 80 in 1 s, holds for time seconds, and sinks to y -100 in 1 s. The custom
		// action then spawns the next target on a miss before the board removes itself.
		addAction(sequence(moveTo(getX(), 80, 1),delay(time)
				,moveTo(getX(), -100, 1),new Action() {

					@Override
					public boolean act(float delta) {
						MenuScreen.generator.addTarget();
						return true;
					}
				}
				,removeActor()));
	}

	@Override
	public void hitted(Arrow arrow) {
		// Cancelling the sequence keeps the miss path from calling addTarget a second time.
		clearActions();
		arrow.blocked=true;
		addAction(sequence(alpha(0,0.5f),removeActor()));
		arrow.addAction(sequence(alpha(0,.5f),removeActor()));
		MenuScreen.generator.addTarget();
		// Half height minus distance from the centre: 56.25 minus 0 gives 56, capped to 50; an
		// arrow 30 px off gives 26.
		int points=(int) ((rect.height/2)-Math.abs((rect.y+rect.height/2)-arrow.getPointY()));
		points=Math.min(50, points);
		MenuScreen.score.addScore(points);
		MenuScreen.miniScore.set(arrow.getPointX()-50, arrow.getPointY()-50, points);
		MenuScreen.miniScore.getStyle().fontColor=points==50?Color.YELLOW:Color.WHITE;
		Assets.playSound("dartboardhit",MathUtils.random(1,1.2f));
		// Leaves the rect with no area while the board fades out.
		rect.width=0;
		rect.height=0;
	}

	@Override
	public void act(float delta) {
		// Actions move the actor, so the rect is re-synced every frame using the constructor's
		// offsets.
		rect.setPosition(getX()+13, getY()+30);
		super.act(delta);
	}
}
