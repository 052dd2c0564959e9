/*
 * Checks the credits screen's text rotation and its taps on a headless game.
 */
package ch.syroren;

import static ch.syroren.Headless.touch;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import org.junit.Test;

public class CreditsScreenTest {
	spaceMaster game = Headless.newGame();
	CreditsScreen credits = new CreditsScreen(game);
	
	@Test
	public void textsTurnEveryTwoSecondsAndLoop() {
		credits.render(0);
		assertEquals(0, credits.creditStringsCounter);
		// Moving lastStepTime back by 2.2e9 nanoseconds, just over two seconds, lets the next
		// render step without waiting.
		credits.lastStepTime -= 2_200_000_000L;
		credits.render(0);
		assertEquals(1, credits.creditStringsCounter);
		// From the fifth text, index 4, the next step wraps back to 0.
		credits.creditStringsCounter = 4;
		credits.lastStepTime -= 2_200_000_000L;
		credits.render(0);
		assertEquals(0, credits.creditStringsCounter);
	}
	
	@Test
	public void touchOnLastTextOpensTheWebPageAndBackArrowReturns() {
		game.setScreen(credits);
		// The mocked Gdx.net records the URI the last text opens.
		Gdx.net = mock(Net.class);
		credits.creditStringsCounter = 4;
		touch(160, 240);
		credits.update();
		verify(Gdx.net).openURI(startsWith("http://example-studio.example/"));
		// (25, 25) is the bottom-left corner, where the back arrow is expected.
		touch(25, 25);
		credits.update();
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}
}
