/*
 * Checks that start-up plays the music and loads the font, that each menu button reaches its
 * target, and that the sound toggle is saved.
 */
package ch.syroren;

import static ch.syroren.Headless.touch;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

public class MainMenuScreenTest {
	spaceMaster game = Headless.newGame();
	MainMenuScreen menu = (MainMenuScreen) game.getScreen();
	
	@Test
	public void startShowsTheMenuAndPlaysMusic() {
		verify(Assets.music).play();
		assertNotNull(Assets.font);
	}
	
	@Test
	public void buttonsLeadWhereNamed() {
		// Each touch hits a button's center, e.g. (116, 256) inside playBounds, which spans x 80
		// to 152 and y 220 to 292.
		touch(116, 256);
		menu.update();
		assertTrue(game.getScreen() instanceof GameScreen);
		touch(204, 256);
		menu.update();
		verify(game.leaderboard).show(game);
		touch(116, 168);
		menu.update();
		assertTrue(game.getScreen() instanceof HelpScreen);
		touch(204, 168);
		menu.update();
		assertTrue(game.getScreen() instanceof CreditsScreen);
		verify(Assets.clickSound, times(4)).play(0.5f);
	}
	
	@Test
	public void soundButtonSwitchesMusicAndTheChoiceIsKept() {
		touch(32, 32);
		menu.update();
		verify(Assets.music).pause();
		Settings.load();
		assertFalse(Settings.soundEnabled());
		// The touch mock is still set, so a second update toggles sound back on and plays the
		// music again.
		menu.update();
		verify(Assets.music, times(2)).play();
		assertTrue(Settings.soundEnabled());
	}
}
