/*
 * A UFO flies sideways at 3 units per second and turns back once its center passes half its width
 * from an edge, so it runs between about x 0.75 and 9.25. breakApart zeros its velocity and
 * restarts stateTime in the breaking state, which World ends after 0.45 seconds.
 */
package ch.syroren;

public class Ufo extends DynamicGameObject {
	public static final float UFO_WIDTH = 1.5f;
	public static final float UFO_HEIGHT = 1;
	public static final float UFO_VELOCITY = 3;
	public static final int UFO_SCORE = 10;
	public static final float UFO_BREAKING_TIME = 0.45f;
	public static final int UFO_STATE_FLYING = 0;
	public static final int UFO_STATE_BREAKING = 1;
	
	int state = UFO_STATE_FLYING;
	float stateTime = 0;
	
	public Ufo(float x, float y) {
		super(x, y, UFO_WIDTH, UFO_HEIGHT);
		velocity.set(UFO_VELOCITY, 0);
	}
	
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		if (position.x < UFO_WIDTH / 2) {
			velocity.x = UFO_VELOCITY;
		}
		if (position.x > World.WORLD_WIDTH - UFO_WIDTH / 2) {
			velocity.x = -UFO_VELOCITY;
		}
		bounds.setCenter(position);
		stateTime += deltaTime;
	}
	
	public void breakApart() {
		velocity.set(0, 0);
		state = UFO_STATE_BREAKING;
		stateTime = 0;
	}
}
