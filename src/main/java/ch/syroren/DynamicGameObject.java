/*
 * A game object that also carries velocity and acceleration, both zero until a subclass sets them.
 */
package ch.syroren;

import com.badlogic.gdx.math.Vector2;

public class DynamicGameObject extends GameObject {
	Vector2 velocity = new Vector2();
	Vector2 accel = new Vector2();
	
	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
