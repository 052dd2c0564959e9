/*
 * The player's ship starts climbing at 4 units per second and gains 0.3 more each second. Its x
 * wraps to the opposite edge once it leaves 0 to 10. hit only marks the state and restarts
 * stateTime for the hit animation; it does not stop the ship.
 */
package ch.syroren;

public class YourSpaceShip extends DynamicGameObject {
	public static final float SHIP_WIDTH = 0.9f;
	public static final float SHIP_HEIGHT = 2;
	public static final float SHIP_START_VELOCITY = 4;
	public static final float SHIP_ACCELERATION = 0.3f;
	public static final float SHIP_MOVE_VELOCITY = 20;
	public static final int SHIP_STATE_HIT = 2;
	
	int state = 0;
	float stateTime = 0;
	
	public YourSpaceShip(float x, float y) {
		super(x, y, SHIP_WIDTH, SHIP_HEIGHT);
		velocity.set(0, SHIP_START_VELOCITY);
		accel.set(0, SHIP_ACCELERATION);
	}
	
	public void update(float deltaTime) {
		velocity.add(accel.x * deltaTime, accel.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		if (position.x < 0) {
			position.x = World.WORLD_WIDTH;
		}
		if (position.x > World.WORLD_WIDTH) {
			position.x = 0;
		}
		bounds.setCenter(position);
		stateTime += deltaTime;
	}
	
	public void hit() {
		state = SHIP_STATE_HIT;
		stateTime = 0;
	}
}
