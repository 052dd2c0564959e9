/*
 * Owns the SpriteBatch every screen draws with and the leaderboard; create loads settings and
 * assets before showing the main menu, whose drawing reads them.
 */
package ch.syroren;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class spaceMaster extends Game {
	SpriteBatch batch;
	Leaderboard leaderboard;
	
	public spaceMaster(Leaderboard leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	@Override
	public void create() {
		batch = new SpriteBatch();
		Settings.load();
		Assets.load();
		setScreen(new MainMenuScreen(this));
	}
}
