// Stand-in for the online game-services leaderboard (behind a sign-in), which is not rebuilt:
// it keeps the submitted scores in memory and writes them to the log, best first.
package ch.syroren;

import com.badlogic.gdx.Gdx;
import java.util.ArrayList;
import java.util.List;

public class StandInLeaderboard implements Leaderboard {
	List<String> names = new ArrayList<>();
	List<Integer> scores = new ArrayList<>();
	
	@Override
	public void submitScore(String userName, int score) {
		int i = 0;
		while (i < scores.size() && scores.get(i) >= score) {
			i++;
		}
		names.add(i, userName);
		scores.add(i, score);
	}
	
	@Override
	public void show(spaceMaster game) {
		Gdx.app.log("Leaderboard", scores.size() + " scores, best first");
		for (int i = 0; i < scores.size(); i++) {
			Gdx.app.log("Leaderboard", (i + 1) + ". " + names.get(i) + " " + scores.get(i));
		}
	}
}
