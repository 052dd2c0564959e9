/*
 * Checks paging through the help pages with the arrow buttons and leaving to the menu past either
 * end, and that the demo ship wraps like the game's ship.
 */
package ch.syroren;

import static ch.syroren.Headless.touch;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import org.junit.Test;

public class HelpScreenTest {
	spaceMaster game = Headless.newGame();
	HelpScreen help = new HelpScreen(game);
	
	@Test
	public void arrowsPageOnAndBackAndLeaveAtEitherEnd() {
		game.setScreen(help);
		for (int i = 0; i < 4; i++) {
			// (295, 25) is the bottom-right corner, where the forward arrow is expected.
			touch(295, 25);
			help.render(0);
		}
		assertEquals(4, help.helpScreenCounter);
		touch(25, 25);
		help.render(0);
		assertEquals(3, help.helpScreenCounter);
		touch(295, 25);
		help.render(0);
		// The touch mock is still set, so this render presses forward again on the last page and
		// leaves.
		help.render(0);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		game.setScreen(help);
		help.helpScreenCounter = 0;
		touch(25, 25);
		help.render(0);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}
	
	@Test
	public void demoShipMovesWithTheArrowsAndWraps() {
		Gdx.input = mock(Input.class);
		when(Gdx.input.isKeyPressed(Keys.LEFT)).thenReturn(true);
		help.ship.position.x = 0.2f;
		help.update();
		// Moving left from 0.2 crosses 0, so x wraps to FRUSTUM_WIDTH.
		assertEquals(HelpScreen.FRUSTUM_WIDTH, help.ship.position.x, 0);
	}
}
