/*
 * Drives GameScreen through its states with mocked input. The tests cover key start, keyboard
 * steering and shooting, a tap shot on Android, the pause, resume and quit buttons, and game over
 * with highscores and the leaderboard. Each test gets a freshly reset game.
 */
package ch.syroren;

import static ch.syroren.Headless.touch;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import org.junit.Test;

public class GameScreenTest {
	spaceMaster game = Headless.newGame();
	GameScreen screen = new GameScreen(game, 0);
	
	@Test
	public void anyKeyStartsThenArrowsSteerAndSpaceShoots() {
		game.setScreen(screen);
		// Unstubbed queries on this mock answer false, so only the keys stubbed below count as
		// pressed.
		Gdx.input = mock(Input.class);
		when(Gdx.input.isKeyJustPressed(Keys.ANY_KEY)).thenReturn(true);
		screen.render(0.016f);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		when(Gdx.input.isKeyPressed(Keys.LEFT)).thenReturn(true);
		when(Gdx.input.isKeyJustPressed(Keys.SPACE)).thenReturn(true);
		screen.render(0.016f);
		assertTrue(screen.world.ship.position.x < World.WORLD_WIDTH / 2);
		assertEquals(1, screen.world.lasers.size());
		// Sounds are mocks from the RETURNS_MOCKS audio set up in Headless, so their play calls
		// can be verified.
		verify(Assets.shootSound).play(0.5f);
	}
	
	@Test
	public void tapOnPhoneShootsOnce() {
		Application app = Gdx.app;
		Gdx.app = mock(Application.class);
		when(Gdx.app.getType()).thenReturn(Application.ApplicationType.Android);
		screen.state = GameScreen.GAME_RUNNING;
		touch(160, 240);
		screen.update(0.016f);
		// The real app is restored before asserting, so a failure cannot leave the Android mock
		// for later tests.
		Gdx.app = app;
		assertEquals(1, screen.world.lasers.size());
	}
	
	@Test
	public void pauseAndPlayAndReturnButtons() {
		game.setScreen(screen);
		screen.state = GameScreen.GAME_RUNNING;
		screen.render(0.016f);
		// (288, 448) is the top-right corner of the 320 by 480 screen, where the pause button is
		// expected.
		touch(288, 448);
		screen.render(0.016f);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		touch(160, 240);
		screen.render(0.016f);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		game.pause();
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		touch(160, 190);
		screen.render(0.016f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}
	
	@Test
	public void lostGameGoesIntoHighscoresAndLeaderboard() {
		// 41 beats the cleared table, so it is saved as a new highscore, and load rereads it from
		// preferences.
		assertEquals("NEW HIGHSCORE: 41", lose(41, screen));
		Settings.load();
		assertEquals(41, Settings.highscores[0]);
		verify(game.leaderboard).submitScore("yourUserName", 41);
		// Against a table running from 90 down to 50, 41 ranks nowhere, so 50 stays last.
		Settings.highscores = new int[] {90, 80, 70, 60, 50};
		assertEquals("SCORE: 41", lose(41, new GameScreen(game, 0)));
		assertEquals(50, Settings.highscores[4]);
		touch(160, 240);
		screen.update(0.016f);
		assertNotSame(screen, game.getScreen());
		assertTrue(game.getScreen() instanceof GameScreen);
		touch(25, 25);
		screen.update(0.016f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}
	
	/**
	 * Sets the score, places a flying meteor on the ship's start at (5, 1), and runs one short
	 * update so the collision ends the game; returns scoreString.
	 */
	String lose(int score, GameScreen screen) {
		screen.draw();
		screen.state = GameScreen.GAME_RUNNING;
		screen.world.score = score;
		screen.world.meteors.add(new Meteor(5, 1));
		screen.update(0.001f);
		assertEquals(GameScreen.GAME_OVER, screen.state);
		return screen.scoreString;
	}
}
