/*
 * A meteor falls straight down at 2 units per second while stateTime counts up. breakApart stops
 * it, switches it to breaking and restarts stateTime, and World drops it once breaking has lasted
 * over 0.8 seconds.
 */
package ch.syroren;

public class Meteor extends DynamicGameObject {
	public static final float METEOR_SIZE = 1;
	public static final float METEOR_VELOCITY = -2;
	public static final int METEOR_SCORE = 5;
	public static final float METEOR_BREAKING_TIME = 0.8f;
	public static final int METEOR_STATE_FLYING = 0;
	public static final int METEOR_STATE_BREAKING = 1;
	
	int state = METEOR_STATE_FLYING;
	float stateTime = 0;
	
	public Meteor(float x, float y) {
		super(x, y, METEOR_SIZE, METEOR_SIZE);
		velocity.set(0, METEOR_VELOCITY);
	}
	
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.setCenter(position);
		stateTime += deltaTime;
	}
	
	public void breakApart() {
		velocity.set(0, 0);
		state = METEOR_STATE_BREAKING;
		stateTime = 0;
	}
}
