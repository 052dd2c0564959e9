/*
 * Holds the sound switch and a five-entry highscore table in static fields, loaded from and saved
 * to one libGDX Preferences store; changes reach storage only when save runs.
 */
package ch.syroren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	static boolean soundEnabled = true;
	static int[] highscores = new int[5];
	
	private static Preferences preferences() {
		return Gdx.app.getPreferences("spaceMaster");
	}
	
	public static void load() {
		Preferences prefs = preferences();
		soundEnabled = prefs.getBoolean("soundEnabled", true);
		for (int i = 0; i < highscores.length; i++) {
			highscores[i] = prefs.getInteger("highscore" + i, 0);
		}
	}
	
	public static void save() {
		Preferences prefs = preferences();
		prefs.putBoolean("soundEnabled", soundEnabled);
		for (int i = 0; i < highscores.length; i++) {
			prefs.putInteger("highscore" + i, highscores[i]);
		}
		prefs.flush();
	}
	
	public static boolean soundEnabled() {
		return soundEnabled;
	}
	
	public static void switchSound() {
		soundEnabled = !soundEnabled;
	}
	
	public static void addScore(int score) {
		for (int i = 0; i < highscores.length; i++) {
			// >= ranks a tie above the old entry. E.g. 35 into 50,40,30,20,10 stops at index 2,
			// arraycopy shifts 30 and 20 down one slot and 10 falls off; a score below all five
			// changes nothing.
			if (score >= highscores[i]) {
				System.arraycopy(highscores, i, highscores, i + 1, highscores.length - i - 1);
				highscores[i] = score;
				return;
			}
		}
	}
}
