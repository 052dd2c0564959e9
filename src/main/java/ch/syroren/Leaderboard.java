/*
 * Contract for submitting a final score and showing a leaderboard.
 */
package ch.syroren;

public interface Leaderboard {
	public void submitScore(String userName, int score);
	public void show(spaceMaster game);
}
