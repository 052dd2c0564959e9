/*
 * Cycles through five credit texts over the background, moving to the next about every 2.15 s,
 * with a back arrow in the lower-left corner. Each frame, render draws first and then runs update,
 * so a screen change made there applies after the current frame is drawn. A tap outside the back
 * button while the last text is shown opens a web page.
 */
package ch.syroren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;

public class CreditsScreen extends ScreenAdapter {
	spaceMaster game;
	OrthographicCamera guiCam;
	Rectangle backBounds;
	Vector3 touchPoint;
	Texture creditImage;
	Table table;
	ScrollPane pane;
	SpriteBatch batch;
	long lastStepTime;
	int backgroundX;
	String[] creditStrings = new String[5];
	int creditStringsCounter =0;
	private static final int padding = 5;
	
	/**
	 * draw indexes this array with creditStringsCounter, so all five slots must be filled before
	 * the first frame.
	 */
	private void initStrings() {
		
		creditStrings[0] = "Programming:\nSam Example\n\nIdea:\nSam Example";
		creditStrings[1] = "Concept:\nSam Example\n\nMusic:\nSam Example";
		creditStrings[2] = "Concept:\nSam Example\n\nMusic:\nSam Example";
		creditStrings[3] = "Thanks to\nBadlogicGames for\nlibGDX";
		creditStrings[4] = "Don't forget\nto visit\nexample-studio.example!";
	}

	public CreditsScreen(spaceMaster game) {
		this.game = game;
		batch = game.batch;
		initStrings();
		backgroundX = 0;

		lastStepTime = TimeUtils.nanoTime();

		guiCam = new OrthographicCamera();
		// A y-up camera spanning 320 by 480 from the bottom-left, so unprojected touches share
		// coordinates with backBounds and the drawing.
		guiCam.setToOrtho(false, 320, 480);
		backBounds = new Rectangle(0, 0, 50, 50);
		touchPoint = new Vector3();
	}

	public void update() {

		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			guiCam.unproject(touchPoint);

			if (backBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
			//Open website if last entry
			if (creditStringsCounter == creditStrings.length - 1) {
				Gdx.net.openURI("http://example-studio.example/?utm_source=spaceMaster&utm_medium=game%20credits");
			}
		}
		//step forward, return to first strng if last entry
		if (TimeUtils.nanoTime() - lastStepTime > Integer.MAX_VALUE) {
			if (creditStringsCounter >= creditStrings.length -1 ) {
				creditStringsCounter = 0;
			} else {
				creditStringsCounter++;
			}
			lastStepTime = TimeUtils.nanoTime();
		}
	}

	public void draw() {
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);

		//Backround
		batch.disableBlending();
		batch.begin();
		batch.draw(Assets.backgroundRegion, 0, 0);
		batch.end();

		//Return button
		batch.enableBlending();
		batch.begin();
		batch.draw(Assets.arrow, padding, padding, 45, 45);
		
		//Text
		Assets.font.draw(batch, creditStrings[creditStringsCounter], padding,
				480 - padding, 320, Align.top, true);
		batch.end();
	}

	@Override
	public void render(float delta) {
		draw();
		update();
	}

	@Override
	public void hide() {

	}


}
