/*
 * Floating points popup. Calling set places it 20 px above the given point, then fades it in while
 * it rises 25 px and fades it out while it rises another 25 px.
 */
package com.cyrinix.littlearcher.widgets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cyrinix.littlearcher.Assets;

public class MiniScore extends Label{

	public static StringBuilder builder=new StringBuilder();

	public MiniScore() {
		// Placeholder text until the first set.
		super("O", new LabelStyle(Assets.berlin50,Color.WHITE));
	}

	public void set(float x,float y,int points){
		setPosition(x, y+20);
		builder.delete(0, builder.length());
		builder.append(points);
		setText(builder);
		addAction(sequence(parallel(alpha(1,0.2f),Actions.moveBy(0, 25, 0.5f)),parallel(alpha(0,0.2f),Actions.moveBy(0, 25, 0.5f))));
	}

}
