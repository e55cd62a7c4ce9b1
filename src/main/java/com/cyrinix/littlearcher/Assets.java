/*
 * Loads the textures, sounds, music tracks and fonts into static fields from loadAssets, and other
 * classes read them directly. Sounds are kept by name and loaded from sounds/<name>.mp3, so
 * playSound works only for names registered with addSound: an unknown name gets null from the map
 * and the call throws.
 */
package com.cyrinix.littlearcher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.cyrinix.littlearcher.targets.Dartboard;

import java.util.HashMap;

public class Assets {
	
	public static Texture menuScreenTexture;
	public static Texture archersTexture;
	public static HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	public static Music nature;
	public static Music theme;
	public static BitmapFont berlin50;
	public static BitmapFont berlin100;
	
	public static void loadAssets() {
		
		menuScreenTexture = new Texture("menuscreen.png");
		// Linear filtering smooths the textures when the view scales them.
		menuScreenTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		archersTexture = new Texture("archers.png");
		archersTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);		
		// The shared static regions outlive a relaunch in the same process, so they move to the new
		// textures.
		Arrow.texture.setTexture(archersTexture);
		Dartboard.region.setTexture(menuScreenTexture);
		addSound("buttondown");
		addSound("wooshup");
		addSound("wooshdown");
		addSound("aim");
		addSound("release");
		addSound("dartboardhit");
		// Both tracks loop, but only the nature track starts here, at half volume.
		theme = Gdx.audio.newMusic(Gdx.files.internal("sounds/theme.mp3"));
		theme.setLooping(true);
		theme.setVolume(0.3f);
		nature = Gdx.audio.newMusic(Gdx.files.internal("sounds/naturesounds.mp3"));
		nature.setLooping(true);
		nature.setVolume(0.5f);
		nature.play();
		
		berlin50 = new BitmapFont(Gdx.files.internal("fonts/berlin50.fnt"));
		// Font textures get the same filter so scaled text stays smooth.
		berlin50.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		berlin100 = new BitmapFont(Gdx.files.internal("fonts/berlin100.fnt"));
		berlin100.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	
	public static void addSound(String sound) {
		sounds.put(sound, Gdx.audio.newSound(Gdx.files.internal("sounds/"+sound+".mp3")));
	}
	
	public static void playSound(String sound) {
		sounds.get(sound).play();
	}
	
	public static void playSound(String sound, float pitch) {
		// Plays at full volume with the given pitch and pan 0, which is centred.
		sounds.get(sound).play(1f, pitch, 0f);
	}
}
