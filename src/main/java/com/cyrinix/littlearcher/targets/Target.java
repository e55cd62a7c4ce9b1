/*
 * Base class for shootable images: each subclass builds rect as its hit area, keeps it positioned,
 * and handles a strike in hitted.
 */
package com.cyrinix.littlearcher.targets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.cyrinix.littlearcher.Arrow;

public abstract class Target extends Image{

	public Rectangle rect;

	public Target(TextureRegion region) {
		super(region);
	}
	
	public abstract void hitted(Arrow arrow);
	
}
