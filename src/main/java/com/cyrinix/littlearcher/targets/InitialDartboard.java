/*
 * The dartboard shown on the menu. It rises at x 1000 and stays, with no timeout. Hitting it
 * starts a game and scores like a normal dartboard.
 */
package com.cyrinix.littlearcher.targets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.cyrinix.littlearcher.Arrow;
import com.cyrinix.littlearcher.Assets;
import com.cyrinix.littlearcher.screens.MenuScreen;

public class InitialDartboard extends Target{
	
	public InitialDartboard() {
		super(Dartboard.region);
		setPosition(1000, -80);
		rect=new Rectangle
				(getX()+13, getY()+30, getWidth()/2-15, getHeight()/2+40);
		addAction(moveTo(getX(), 80, 1));
	}

	@Override
	public void hitted(Arrow arrow) {
		clearActions();
		arrow.blocked=true;
		addAction(sequence(alpha(0,0.5f),removeActor()));
		arrow.addAction(sequence(alpha(0,.5f),removeActor()));
		// startGame zeroes the score, so it must run before addScore for this hit's points to
		// count in the new game.
		MenuScreen.startGame();
		int points=(int) ((rect.height/2)-Math.abs((rect.y+rect.height/2)-arrow.getPointY()));
		points=Math.min(50, points);
		MenuScreen.score.addScore(points);
		// Unlike Dartboard, the popup is not lowered by 50 px.
		MenuScreen.miniScore.set(arrow.getPointX()-50, arrow.getPointY(), points);
		MenuScreen.miniScore.getStyle().fontColor=points==50?Color.YELLOW:Color.WHITE;
		Assets.playSound("dartboardhit",MathUtils.random(1,1.2f));
		// Collapses the hit rect while the board fades out.
		rect.width=0;
		rect.height=0;
	}

	@Override
	public void act(float delta) {
		// Keeps the hit rect on the board as it rises.
		rect.setPosition(getX()+13, getY()+30);
		super.act(delta);
	}
}
