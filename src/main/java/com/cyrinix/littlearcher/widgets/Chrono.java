/*
 * Shows a 30-second countdown during play. Calling reset starts the countdown and fades the widget
 * in. Each act call subtracts the frame time and shows whole seconds left. At zero it stops, calls
 * MenuScreen.finishGame once, and fades out.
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
import com.cyrinix.littlearcher.screens.MenuScreen;

public class Chrono extends Group{

	public Label timeLabel;
	public Image chronoImage;
	public static StringBuilder builder=new StringBuilder();
	/**
	 * Static, so the countdown state is shared by every Chrono instance.
	 */
	public static float time=30;
	public static boolean running=false;

	public Chrono() {
		timeLabel=new Label("0",new LabelStyle(Assets.berlin100,Color.WHITE));
		timeLabel.setPosition(100, 610);
		addActor(timeLabel);
		chronoImage=new Image(new TextureRegion(Assets.menuScreenTexture,300,260,60,60));
		chronoImage.setPosition(25, 630);
		addActor(chronoImage);
		// Hidden until reset fades it in.
		getColor().a=0;
	}

	public void reset(){
		time=30;
		running=true;
		addAction(alpha(1,0.5f));
	}

	@Override
	public void act(float delta) {
		// Runs queued actions first so fades still play after the countdown stops.
		super.act(delta);
		if (running){
			time-=delta;
			// Clearing running here means finishGame fires once per game.
			if (time<0){
				time=0;
				running=false;
				MenuScreen.finishGame();
				addAction(alpha(0,0.5f));
			}
			// Reuses one builder instead of making a new string each frame; the cast truncates, so
			// 29.7 shows as 29.
			builder.delete(0, builder.length());
			builder.append((int) time);
			timeLabel.setText(builder);
		}
	}

}
