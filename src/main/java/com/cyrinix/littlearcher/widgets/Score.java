/*
 * Score HUD widget holding the running total. Calling reset zeroes the total and fades the widget
 * in, and addScore adds a hit's points and refreshes the label.
 */
package com.cyrinix.littlearcher.widgets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.cyrinix.littlearcher.Assets;

public class Score extends Group{

	public Label scoreLabel;
	/**
	 * Static builder reused for the label text, shared by all instances.
	 */
	public static StringBuilder builder=new StringBuilder("0");
	public Image scoreImage;
	public int score=0;

	public Score() {
		scoreLabel=new Label("0",new LabelStyle(Assets.berlin100,Color.WHITE));
		scoreLabel.setPosition(320, 610);
		addActor(scoreLabel);
		scoreImage=new Image(new TextureRegion(Assets.menuScreenTexture,300,200,60,60));
		scoreImage.setPosition(250, 630);
		addActor(scoreImage);
		// Invisible until reset fades it in; finishGame fades it out again.
		getColor().a=0;
	}

	public void reset(){
		score=0;
		builder.delete(0, builder.length());
		builder.append(score);
		scoreLabel.setText(builder);
		addAction(alpha(1,0.5f));
	}

	public void addScore(int score){
		// A total of 120 plus a 50-point hit shows 170.
		this.score+=score;
		builder.delete(0, builder.length());
		builder.append(this.score);
		scoreLabel.setText(builder);
	}

}
