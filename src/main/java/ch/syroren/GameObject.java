/*
 * Stores a center point and a box centered on it: x 5 with width 1 puts the box from 4.5 to 5.5.
 */
package ch.syroren;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
	Vector2 position;
	Rectangle bounds;
	
	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
