/*
 * Runs the game's single screen, which serves as both menu and play field. It builds the scenery,
 * archer, target and arrow layers, labels and HUD widgets, and exposes them as static fields so
 * targets and widgets can reach them. Hitting the initial dartboard calls startGame, which drives
 * generators through changeGenerator. The Chrono calls finishGame when time runs out, which
 * restores the menu with a fresh initial dartboard. The level counter rises by one each time a
 * generator's run ends.
 */
package com.cyrinix.littlearcher.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.cyrinix.littlearcher.Archer;
import com.cyrinix.littlearcher.Assets;
import com.cyrinix.littlearcher.LA;
import com.cyrinix.littlearcher.Prefs;
import com.cyrinix.littlearcher.generators.DartboardGenerator;
import com.cyrinix.littlearcher.generators.Generator;
import com.cyrinix.littlearcher.targets.InitialDartboard;
import com.cyrinix.littlearcher.widgets.Chrono;
import com.cyrinix.littlearcher.widgets.MiniScore;
import com.cyrinix.littlearcher.widgets.Score;

public class MenuScreen extends BaseScreen{

	/**
	 * Tiled background strips, rebuilt and re-added to the stage on every construction.
	 */
	public static Image[] sky=new Image[7],grass=new Image[3];
	public Archer archer;
	/**
	 * Static layers shared with targets and generators; actors added here draw between the archer
	 * and the grass.
	 */
	public static Group targets=new Group(), arrows=new Group();
	public static InitialDartboard initialTarget;
	public static Label startLabel,bestLabel;
	public static Generator generator;
	public static Array<Generator> generators=new Array<Generator>();
	/**
	 * Counts finished generator runs and is read by DartboardGenerator to set difficulty;
	 * startGame resets it to 0.
	 */
	public static int level=0;
	public static Score score;
	public static MiniScore miniScore;
	public static Chrono chrono;
	public Group menus=new Group();
	public static Image logo;

	public MenuScreen(LA game) {
		super(game);
		addSky();
		addArcher();
		// Actors draw in the order they are added, so sky, archer, targets, arrows, grass, menus
		// and then HUD stack from back to front.
		setGenerators();
		stage.addActor(targets);
		initialTarget=new InitialDartboard();
		targets.addActor(initialTarget);
		stage.addActor(arrows);
		addGrass();
		stage.addActor(menus);
		addLogo();
		addStartLabel();
		// Built per screen, so a relaunch in the same process draws them with the new fonts and texture.
		chrono=new Chrono();
		stage.addActor(chrono);
		score=new Score();
		stage.addActor(score);
		miniScore=new MiniScore();
		// Parked off screen and re-placed by MiniScore.set on each hit.
		miniScore.setPosition(-1000, -1000);
		stage.addActor(miniScore);
		game.platformCode.showFullAd();
	}

	private void addStartLabel() {
		bestLabel=new Label("Best Score: "+Prefs.getBestScore()+" points", new LabelStyle(Assets.berlin50,Color.WHITE));
		bestLabel.setPosition((LA.WIDTH-bestLabel.getWidth())/2, 350);
		stage.addActor(bestLabel);
		bestLabel.setTouchable(Touchable.disabled);
		startLabel=new Label("HIT THE TARGET TO START",new LabelStyle(Assets.berlin50,Color.WHITE));
		startLabel.setPosition((LA.WIDTH-startLabel.getWidth())/2, 220);
		// Pulses forever: it fades out over 2 s and back in over 1 s.
		startLabel.addAction(forever(sequence(alpha(0,2),alpha(1,1))));
		stage.addActor(startLabel);
		startLabel.setTouchable(Touchable.disabled);
	}

	private static void setGenerators() {
		generators.add(new DartboardGenerator());
	}

	/**
	 * Restart must come before addTarget so the new generator has a fresh round count. With one
	 * registered generator, random always returns the DartboardGenerator.
	 */
	public static void changeGenerator(){
		level++;
		generator=generators.random();
		generator.restart();
		generator.addTarget();
	}

	private void addArcher() {
		archer=new Archer();
		archer.setPosition(100, -10);
		stage.addActor(archer);
	}

	private void addSky() {
		for (int i=0;i<sky.length;i++){
			sky[i]=new Image(new TextureRegion(Assets.menuScreenTexture,600,0,400,720));	
			// With 7 tiles, the offsets run from -3 to 3 times 399, so the 400-wide tiles overlap
			// by 1 px. The top edge sits a quarter of the extra stage height above LA.HEIGHT.
			sky[i].setPosition
			((LA.WIDTH-sky[i].getWidth())/2+((i-sky.length/2)*399),
					LA.HEIGHT+(stage.getHeight()-LA.HEIGHT)/2/2-sky[i].getHeight());
			stage.addActor(sky[i]);
		}
	}

	private void addGrass() {
		for  (int i=0;i<grass.length;i++){
			grass[i]=new Image(new TextureRegion(Assets.menuScreenTexture,0,720,1000,300));
			grass[i].setPosition
			((LA.WIDTH-grass[i].getWidth())/2+((i-grass.length/2)*998), 100-grass[i].getHeight());
			grass[i].setTouchable(Touchable.disabled);
			stage.addActor(grass[i]);
		}		
	}

	private void addLogo() {
		logo=new Image(new TextureRegion(Assets.menuScreenTexture,0,0,600,200));
		logo.setPosition(70, LA.HEIGHT-logo.getHeight()-70);
		menus.addActor(logo);
	}

	@Override
	public void backButtonPressed() {
		targets.clear();
		Gdx.app.exit();
	}

	/**
	 * Level goes from 0 to 1 inside changeGenerator, so the first run plays at level 1.
	 */
	public static void startGame(){
		level=0;
		changeGenerator();
		// Stops the pulse loop so the label stays hidden during play.
		startLabel.clearActions();
		startLabel.getColor().a=0f;
		chrono.reset();
		score.reset();
		logo.addAction(moveTo(logo.getX(), 1000, 1));
		bestLabel.addAction(alpha(0, 0.5f));
		Assets.theme.play();
	}

	public static void finishGame(){
		// Removes every remaining dartboard, including any still running its rise and sink
		// sequence.
		targets.clear();
		initialTarget=new InitialDartboard();
		startLabel.addAction(forever(sequence(alpha(0,2),alpha(1,1))));
		targets.addActor(initialTarget);
		score.addAction(alpha(0, 0.5f));
		logo.addAction(moveTo(logo.getX(), LA.HEIGHT-logo.getHeight()-70, 1));
		Prefs.setBestScore(score.score);
		// Reads the best score back after storing this run's score, then re-centres the label
		// because its text width may change.
		bestLabel.setText("Best Score: "+Prefs.getBestScore()+" points");
		bestLabel.setPosition((LA.WIDTH-bestLabel.getWidth())/2, 350);
		bestLabel.addAction(alpha(1, 0.5f));
		Assets.theme.stop();
	}

}
