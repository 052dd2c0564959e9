/*
 * A shot that moves straight up at 45 units per second and keeps its bounds centred on its
 * position.
 */
package ch.syroren;

public class LaserProjectile extends DynamicGameObject{
	public static final float LASERPROJECTILE_WIDTH = 0.2f;
	public static final float LASERPROJECTILE_HEIGHT = 1;
	public static final float LASERPROJECTILE_VELOCITY = 45f;
	
	float stateTime = 0;
	
	
	public LaserProjectile(float x, float y) {
		super(x, y, LASERPROJECTILE_WIDTH, LASERPROJECTILE_HEIGHT);
		velocity.set(0, LASERPROJECTILE_VELOCITY);
	}
	/**
	 * A 0.1 s step moves it 4.5 units up; the bounds are then offset by half the size, 0.1 in x
	 * and 0.5 in y.
	 */
	public void update (float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.x = position.x - LASERPROJECTILE_WIDTH / 2;
		bounds.y = position.y - LASERPROJECTILE_HEIGHT / 2;
		stateTime += deltaTime;
	}
	
	
}
