/*
 * Spawns a run of three to five dartboards one after another, then calls
 * MenuScreen.changeGenerator to raise the level and start the next run.
 */
package com.cyrinix.littlearcher.generators;

import com.badlogic.gdx.math.MathUtils;
import com.cyrinix.littlearcher.screens.MenuScreen;
import com.cyrinix.littlearcher.targets.Dartboard;

public class DartboardGenerator extends Generator{

	public int rounds;

	@Override
	public void addTarget() {
		rounds--;
		if (rounds<0) MenuScreen.changeGenerator();
		else{
			int level=Math.min(MenuScreen.level, 6);
			// Level 2 keeps a board up for 3 s; from level 6 on it is 1 s.
			float time=Math.max(4-(0.5f*MenuScreen.level), 1);
			MenuScreen.targets.addActor(new Dartboard(400+(level*100)+MathUtils.random(-100, 200), time));
		}
	}

	@Override
	public void restart() {
		rounds=MathUtils.random(3, 5);
	}


}
