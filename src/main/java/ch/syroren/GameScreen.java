/*
 * Runs one game session as a four-state machine: ready, running, paused and game over. render
 * first updates and then draws. update clamps the frame time and passes input to the handler for
 * the current state. draw renders the World through WorldRenderer, then the overlay for that state
 * on a fixed 320 by 480 GUI camera. The World reports shots, strikes, hits and coins through a
 * listener that plays a matching sound; when the World ends, the score is added to Settings, saved
 * and submitted to the game's leaderboard.
 */
package ch.syroren;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;

public class GameScreen extends ScreenAdapter{
	/**
	 * Values held in state; update and draw both switch on them.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_OVER = 3;
	
	spaceMaster game;
	
	int state;
	private static final int padding = 5;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	World world;
	World.WorldListener worldListener;
	WorldRenderer renderer;
	Rectangle pauseBounds;
	Rectangle resumeBounds;
	Rectangle quitBounds;
	Rectangle backBounds;
	int lastScore;
	String scoreString;
	
	
	
	public GameScreen (spaceMaster game, int score) {
		this.game = game;
		state = GAME_READY;
		// Centring a 320 by 480 camera at (160, 240) makes GUI coordinates run 0 to 320 and 0 to
		// 480 with y up, the space all the bounds below use.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		touchPoint = new Vector3();
		worldListener = new World.WorldListener() {
			
			@Override
			public void shoot() {
				Assets.playSound(Assets.shootSound);
			}
			
			@Override
			public void strike() {
			Assets.playSound(Assets.strikeSound);
			}
			
			@Override
			public void hit() {
				Assets.playSound(Assets.hitSound);
			}
			
			@Override
			public void coin() {
				Assets.playSound(Assets.coinSound);				
			}
		};
		world = new World(worldListener);
		renderer = new WorldRenderer(game.batch, world);
		// Pause is the 64 by 64 top-right corner, (256, 416) to (320, 480); resume and quit are
		// horizontally centred 50 by 50 boxes, resume spanning y 215 to 265 and quit 50 units
		// lower.
		pauseBounds = new Rectangle(320 - 64, 480 - 64 , 64, 64);
		resumeBounds = new Rectangle( (320 / 2 ) - 25, 240 - 25, 50, 50);
		quitBounds = new Rectangle((320 / 2) - 25, 240 - 75, 50, 50);
		backBounds = new Rectangle(padding, padding, 50, 50);
		lastScore = score;
		scoreString = "SCORE: " + lastScore;
		
	}
	
	public void update(float deltaTime) {
		// Caps a single step at 0.1 s so a long frame cannot move the World in one large jump.
		if (deltaTime > 0.1f) {
			deltaTime = 0.1f;
		}
		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}
		
	}

	
	private void updateReady() {
		if (Gdx.input.justTouched() || Gdx.input.isKeyJustPressed(Keys.ANY_KEY)) {
			state = GAME_RUNNING;
		}
		
	}
	
	private void updateRunning (float deltaTime) {
		float accel = 0;
				
		if (Gdx.input.justTouched()) {
			// Unproject maps the y-down screen pixel into GUI coordinates; a tap on pause returns
			// before the World steps, and any other tap fires a shot.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (pauseBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				state = GAME_PAUSED;
				return;
			}
			world.shoot();
		}
		
		Application.ApplicationType appType = Gdx.app.getType();
		
		if (appType == Application.ApplicationType.Android || appType == Application.ApplicationType.iOS) {
			// Scaling by 2.25 turns the -10 to 10 tilt range into -22.5 to 22.5.
			accel = Gdx.input.getAccelerometerX();
			//Hint Gdx.input.getAccelerometerX() ranges from -10 to 10.
			world.update(deltaTime, accel * 2.25f);
		} else {
			
			// Keys follow the tilt sign: LEFT gives +5 and RIGHT -5, and with both held the RIGHT
			// check runs last and wins.
			if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
				accel = 5;
			}
			if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
				accel = -5;
			}
			if (Gdx.input.isKeyJustPressed(Input.Keys.DPAD_UP) || Gdx.input.isKeyJustPressed(Keys.SPACE)) {
				world.shoot();
			}
			world.update(deltaTime, accel);
		}
		// The label is rebuilt only when the score changes, using the World's score rounded to a
		// whole number.
		if (world.score != lastScore) {
			lastScore = Math.round(world.score);
			scoreString = "SCORE: " + lastScore;
		}
		if (world.state == World.WORLD_STATE_GAME_OVER) {
			state = GAME_OVER;
			// The check runs before addScore inserts this run, so a score equal to highscores[4]
			// is also announced.
			if (lastScore >= Settings.highscores[4]) {
				scoreString = "NEW HIGHSCORE: " + lastScore;
			} else {
				scoreString = "SCORE: " + lastScore;
			}
			// addScore precedes save so the stored table already holds this run.
			Settings.addScore(lastScore);
			Settings.save();
			game.leaderboard.submitScore("yourUserName", lastScore);
		}
		
	}
	
	private void updatePaused() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(resumeBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				state = GAME_RUNNING;
				return;
			}
			if(quitBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}
	
	private void updateGameOver() {
		if (Gdx.input.justTouched()) {
			
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(backBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				
				return;
			}
			// Any tap outside the back arrow starts a fresh session with a score of 0.
			game.setScreen(new GameScreen(game, 0));
		}
	}
	
	/**
	 * After WorldRenderer draws the scene, the shared batch is switched back to the GUI camera for
	 * the overlay.
	 */
	public void draw() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		renderer.render();
		guiCam.update();
		game.batch.setProjectionMatrix(guiCam.combined);
		game.batch.enableBlending();
		game.batch.begin();
		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}
		
		game.batch.end();
		
	}
	
	private void presentReady() {
		game.batch.draw(Assets.ready, 64, 224, 192, 32);
	}
	
	private void presentRunning() {
		// The 50 by 50 icon is inset 9 units into the pause area, covering (265, 425) to (315,
		// 475).
		game.batch.draw(Assets.pause, 320 - 64 + 9, 480 - 64 + 9, 50, 50);
		Assets.font.draw(game.batch, scoreString, 16, 480 - 20);
	}
	
	private void presentPaused() {
		game.batch.draw(Assets.play, resumeBounds.x, resumeBounds.y, resumeBounds.width, resumeBounds.height);
		game.batch.draw(Assets.returnTo, quitBounds.x, quitBounds.y, quitBounds.width, quitBounds.height);
		Assets.font.draw(game.batch, scoreString, 16, 480 - 20);
	}
	
	private void presentGameOver() {
		game.batch.draw(Assets.gameOver, 80, 192, 160, 96);
		game.batch.draw(Assets.arrow, padding, padding, 45, 45);
		// Centres the score in a 320-wide box near the top, wrapping if it does not fit.
		Assets.font.draw(game.batch, scoreString, padding, 480 - 20, 320, Align.center, true);
	}
	

	@Override
	public void render(float delta) {
		update(delta);
		draw();
		
	}
	
	@Override
	public void pause() {
		if(state == GAME_RUNNING) {
			state = GAME_PAUSED;
		}
	}
	

}
