/*
 * Checks that addScore puts a score at its rank, shifting lower entries down and dropping the
 * last, and ignores a score below all five.
 */
package ch.syroren;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SettingsTest {
	@Test
	public void addScorePutsTheScoreAtItsRankAndDropsTheLast() {
		Settings.highscores = new int[] {50, 40, 30, 20, 10};
		Settings.addScore(35);
		assertArrayEquals(new int[] {50, 40, 35, 30, 20}, Settings.highscores);
		Settings.addScore(5);
		assertArrayEquals(new int[] {50, 40, 35, 30, 20}, Settings.highscores);
	}
}
