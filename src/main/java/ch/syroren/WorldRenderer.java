/*
 * Draws the World through a 10 by 15 camera, the size of one world screen. Each render raises the
 * camera to stay 5 units above the ship and never lowers it. It then draws the background opaque
 * in one batch pass, and the ship, lasers, meteors, UFOs and coins with blending in a second pass.
 * Every object except the ship fills its bounds box.
 */
package ch.syroren;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
	static final float FRUSTUM_WIDTH = 10;
	static final float FRUSTUM_HEIGHT = 15;
	World world;
	OrthographicCamera cam;
	SpriteBatch batch;
	
	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.batch = batch;
		cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
	}
	
	public void render() {
		// With the ship at y 10 the center goes to 15, so the view spans 7.5 to 22.5 and the ship
		// sits 2.5 above the bottom edge.
		if (world.ship.position.y + 5 > cam.position.y) {
			cam.position.y = world.ship.position.y + 5;
		}
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		renderBackground();
		renderObjects();
	}
	
	public void renderBackground() {
		batch.disableBlending();
		batch.begin();
		batch.draw(Assets.backgroundRegion, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batch.end();
	}
	
	public void renderObjects() {
		batch.enableBlending();
		batch.begin();
		renderShip();
		for (LaserProjectile laser : world.lasers) {
			draw(Assets.laserProjectile, laser);
		}
		for (Meteor meteor : world.meteors) {
			boolean flying = meteor.state == Meteor.METEOR_STATE_FLYING;
			Animation<TextureRegion> animation = flying ? Assets.meteor : Assets.breakingMeteor;
			// Flying animations loop; breaking ones play once, starting from the stateTime that
			// breakApart reset.
			draw(animation.getKeyFrame(meteor.stateTime, flying), meteor);
		}
		for (Ufo ufo : world.ufos) {
			boolean flying = ufo.state == Ufo.UFO_STATE_FLYING;
			Animation<TextureRegion> animation = flying ? Assets.ufo : Assets.breakingUfo;
			draw(animation.getKeyFrame(ufo.stateTime, flying), ufo);
		}
		for (Coin coin : world.coins) {
			draw(Assets.coinAnimation.getKeyFrame(coin.stateTime, true), coin);
		}
		batch.end();
	}
	
	private void renderShip() {
		YourSpaceShip ship = world.ship;
		TextureRegion keyFrame = ship.state == YourSpaceShip.SHIP_STATE_HIT ? Assets.shipHit.getKeyFrame(ship.stateTime, false) : Assets.yourSpaceShip;
		// A negative width mirrors the sprite so it faces left. Offsetting x by 0.45, half of
		// SHIP_WIDTH, keeps the image centered on the ship either way, and subtracting 1 from y is
		// half its height.
		float side = (ship.velocity.x < 0) ? -1 : 1;
		batch.draw(keyFrame, ship.position.x - side * 0.45f, ship.position.y - 1f, side * YourSpaceShip.SHIP_WIDTH, YourSpaceShip.SHIP_HEIGHT);
	}
	
	private void draw(TextureRegion keyFrame, GameObject object) {
		batch.draw(keyFrame, object.bounds.x, object.bounds.y, object.bounds.width, object.bounds.height);
	}
}
