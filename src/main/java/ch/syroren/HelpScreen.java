/*
 * Pages through five instruction texts with two arrows while the player steers a ship in a small
 * playground to try the controls. The first three texts differ between mobile and other platforms.
 * A 10 by 15 unit camera shows the background and ship, and a 320 by 480 GUI camera draws the
 * arrows and text and maps touches. render draws first, then updates.
 */
package ch.syroren;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;

public class HelpScreen extends ScreenAdapter{
	spaceMaster game;
	OrthographicCamera guiCam;
	Rectangle nextBounds;
	Rectangle backBounds;
	Vector3 touchPoint;
	Texture helpImage;
	TextureRegion helpRegion;
	private static final int padding = 5;
	static final float FRUSTUM_WIDTH = 10;
	static final float FRUSTUM_HEIGHT = 15;
	OrthographicCamera cam;
	SpriteBatch batch;
	YourSpaceShip ship;
	String[] helpStrings = new String[5];
	int helpScreenCounter = 0;
	
	
	/**
	 * Slots 3 and 4 are shared by all platforms, so all five are filled before draw indexes the
	 * array.
	 */
	void initStrings() {	
		Application.ApplicationType appType = Gdx.app.getType();
		if (appType == Application.ApplicationType.Android || appType == Application.ApplicationType.iOS) {
				helpStrings[0] = "Tilt your phone\nto move left\nand right";
				helpStrings[1] = "Survive all\nUfos and\nMeteors!";
				helpStrings[2] = "Shoot 'em up\nby tpping\non your screen.";
		} else {
				helpStrings[0] = "Press the arrows\non your keyboard\nto move left\nand right";
				helpStrings[1] = "Survive all\nUfos and\nMeteors!";
				helpStrings[2] = "Shoot 'em up\nby pressing space\nor key up.";
		} 
		helpStrings[3] = "Collect coins\nto get more\npoints.";
		helpStrings[4] = "Caution:\nYour speed raises\nvery fast!.";	
	}
	
	public HelpScreen(spaceMaster game) {
		this.game = game;
		initStrings();
		cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batch = game.batch;
		ship = new YourSpaceShip(5, 7);
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		nextBounds = new Rectangle(320 - 50, 0, 50, 50);
		backBounds = new Rectangle(0, 0, 50, 50);
		touchPoint = new Vector3();		
	}
	
	public void update() {
				
		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			guiCam.unproject(touchPoint);
			if (nextBounds.contains(touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				// Next advances up to index 4 and from there leaves for the main menu; back steps
				// down to index 0 and from there leaves as well.
				if (helpScreenCounter < helpStrings.length -1) {
					helpScreenCounter++;
				} else {
					game.setScreen(new MainMenuScreen(game));
				}
				
			} else if (backBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if (helpScreenCounter > 0) {
					helpScreenCounter--;
				} else {
					game.setScreen(new MainMenuScreen(game));
				}
				
			} else {
				shoot();
			}
		}
				
		float accel = 0;
		Application.ApplicationType appType = Gdx.app.getType();
		
		if (appType == Application.ApplicationType.Android || appType == Application.ApplicationType.iOS){
			// Tilt moves the ship by a tenth of the reading each frame, not scaled by frame time:
			// a reading of 10 shifts it 1 unit left. This path does not check the hit state.
			ship.position.x -= (Gdx.input.getAccelerometerX() / 10);
			
		} else {
			
			if(Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
				accel = 5f;
			}
			if(Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
				accel = - 5f;
			}
			if (Gdx.input.isKeyJustPressed(Input.Keys.DPAD_UP) || Gdx.input.isKeyJustPressed(Keys.SPACE)) {
				// the keys are polled, but no shot is fired on this screen
			}
			if(ship.state != YourSpaceShip.SHIP_STATE_HIT) {
			// With LEFT held, accel is 5 and the ship moves 0.5 units left per frame.
			ship.position.x -= (accel / 10);
			}
		}       
		
		
		// Leaving either side of the 10-unit field wraps the ship to the opposite edge.
		if(ship.position.x < 0) {
			ship.position.x =  FRUSTUM_WIDTH;
		}
		if(ship.position.x > FRUSTUM_WIDTH) {
			ship.position.x = 0;
		}
		
		
	}
	
	public void draw() {
		// The camera only moves up and keeps its centre 5 units above the ship: with the ship at y
		// 7, it rises from 7.5 to 12 on the first frame.
		if (ship.position.y + 5 > cam.position.y) {
			cam.position.y = ship.position.y + 5;
		}
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		batch.disableBlending();
		
		batch.begin();
		batch.draw(Assets.backgroundRegion, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batch.end();
		
		batch.enableBlending();
		batch.begin();
		// A negative width mirrors the sprite, so the draw starts on the other side of position.x.
		float side = (ship.velocity.x < 0) ? -1 : 1;
		if (side < 0) {
			batch.draw(Assets.yourSpaceShip, (ship.position.x + 0.45f), ship.position.y - 1f, side * YourSpaceShip.SHIP_WIDTH, YourSpaceShip.SHIP_HEIGHT);
		} else {
			batch.draw(Assets.yourSpaceShip, ship.position.x - 0.45f, ship.position.y - 1f, side * YourSpaceShip.SHIP_WIDTH, YourSpaceShip.SHIP_HEIGHT);
		}
		batch.end();
	
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.enableBlending();
		batch.begin();
		// A negative width mirrors the arrow, which spans x 260 to 315 over the next button.
		batch.draw(Assets.arrow, 315, padding, -55, 45);
		batch.draw(Assets.arrow, padding, padding, 45, 45);
		Assets.font.draw(batch, helpStrings[helpScreenCounter], padding, 480 - padding, 250, Align.top, true);
		batch.end();
	}
	
	private void shoot() {
		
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
