/*
 * Launches the game in a 320 by 480 desktop window, the same size as the menu camera, and gives it
 * a leaderboard to show and submit to.
 */
package ch.syroren;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

public class DesktopLauncher {
	public static void main(String[] args) {
		spaceMaster game = new spaceMaster(new StandInLeaderboard());
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Space Master");
		config.setWindowedMode(320, 480);
		// Focus loss calls Game.pause, which libGDX passes on to the current screen.
		config.setWindowListener(new Lwjgl3WindowAdapter() {
			@Override
			public void focusLost() {
				game.pause();
			}
		});
		new Lwjgl3Application(game, config);
	}
}
