/*
 * Shows the main menu on a fixed 320 by 480 camera. Each frame, render handles a tap in update and
 * then paints with draw through the game's shared SpriteBatch. The same rectangles serve both for
 * hit tests and as the draw positions of the button images, so moving one moves both. The sound
 * button toggles the setting, starts or pauses the music and saves the choice at once.
 */
package ch.syroren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen extends ScreenAdapter {
	spaceMaster game;
	OrthographicCamera guiCam;
	Rectangle playBounds;
	Rectangle scoresBounds;
	Rectangle helpBounds;
	Rectangle aboutBounds;
	Rectangle soundBounds;
	Vector3 touchPoint;
	
	public MainMenuScreen(spaceMaster game) {
		this.game = game;
		guiCam = new OrthographicCamera();
		guiCam.setToOrtho(false, 320, 480);
		playBounds = new Rectangle(80, 220, 72, 72);
		scoresBounds = new Rectangle(168, 220, 72, 72);
		helpBounds = new Rectangle(80, 132, 72, 72);
		aboutBounds = new Rectangle(168, 132, 72, 72);
		soundBounds = new Rectangle(0, 0, 64, 64);
		touchPoint = new Vector3();
	}
	
	public void update() {
		if (Gdx.input.justTouched()) {
			// unproject turns window pixels, counted down from the top, into camera units counted
			// up from the bottom, so the tap can be compared with the rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (playBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new GameScreen(game, 0));
				// Returning after the first matching button means one tap triggers at most one
				// action.
				return;
			}
			if (scoresBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// No screen change happens here; the leaderboard's show receives the game instead.
				game.leaderboard.show(game);
				return;
			}
			if (helpBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new HelpScreen(game));
				return;
			}
			if (aboutBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new CreditsScreen(game));
				return;
			}
			if (soundBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.switchSound();
				if (Settings.soundEnabled()) {
					Assets.music.play();
				} else {
					Assets.music.pause();
				}
				// Saving at once keeps the choice across restarts.
				Settings.save();
			}
		}
	}
	
	public void draw() {
		guiCam.update();
		game.batch.setProjectionMatrix(guiCam.combined);
		
		// The background goes down opaque with blending off, and blending is turned back on for
		// the logo and buttons drawn over it.
		game.batch.disableBlending();
		game.batch.begin();
		game.batch.draw(Assets.backgroundRegion, 0, 0, 320, 480);
		game.batch.end();
		
		game.batch.enableBlending();
		game.batch.begin();
		game.batch.draw(Assets.logo, 10, 330, 300, 100);
		game.batch.draw(Assets.play, playBounds.x, playBounds.y, playBounds.width, playBounds.height);
		game.batch.draw(Assets.scores, scoresBounds.x, scoresBounds.y, scoresBounds.width, scoresBounds.height);
		game.batch.draw(Assets.help, helpBounds.x, helpBounds.y, helpBounds.width, helpBounds.height);
		game.batch.draw(Assets.about, aboutBounds.x, aboutBounds.y, aboutBounds.width, aboutBounds.height);
		game.batch.draw(Settings.soundEnabled() ? Assets.soundOn : Assets.soundOff, soundBounds.x, soundBounds.y, soundBounds.width, soundBounds.height);
		game.batch.end();
	}
	
	@Override
	public void render(float delta) {
		update();
		draw();
	}
}
