/*
 * Runs the game in world units, 10 wide and 15 high per screen, as the ship climbs. Each update
 * sets the ship's sideways speed from accelX, moves it, adds the climb to the score, and spawns
 * objects up to two screens ahead. It then moves everything, removes spent or passed objects, and
 * only after that checks for a collision. Events go to the WorldListener, and a collision sets the
 * game-over state for callers to read.
 */
package ch.syroren;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {
	public interface WorldListener {
		public void shoot();
		public void strike();
		public void hit();
		public void coin();
	}
	
	public static final float WORLD_WIDTH = 10;
	public static final float WORLD_HEIGHT = 15;
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_GAME_OVER = 1;
	
	WorldListener listener;
	YourSpaceShip ship;
	List<LaserProjectile> lasers = new ArrayList<>();
	List<Meteor> meteors = new ArrayList<>();
	List<Ufo> ufos = new ArrayList<>();
	List<Coin> coins = new ArrayList<>();
	Random rand = new Random();
	float generatedUpTo = WORLD_HEIGHT;
	float score = 0;
	int state = WORLD_STATE_RUNNING;
	
	public World(WorldListener listener) {
		this.listener = listener;
		ship = new YourSpaceShip(WORLD_WIDTH / 2, 1);
	}
	
	public void shoot() {
		LaserProjectile laser = new LaserProjectile(ship.position.x, ship.position.y + YourSpaceShip.SHIP_HEIGHT / 2);
		laser.velocity.y += ship.velocity.y;
		lasers.add(laser);
		listener.shoot();
	}
	
	public void update(float deltaTime, float accelX) {
		// accelX 5 gives 5 / 10 * 20 = 10 units per second to the left; the sign is flipped.
		ship.velocity.x = -accelX / 10 * YourSpaceShip.SHIP_MOVE_VELOCITY;
		ship.update(deltaTime);
		// Adds the distance climbed this frame, e.g. speed 4 for 0.5 s adds 2.
		score += ship.velocity.y * deltaTime;
		generate();
		for (LaserProjectile laser : lasers) {
			laser.update(deltaTime);
		}
		for (Meteor meteor : meteors) {
			meteor.update(deltaTime);
		}
		for (Ufo ufo : ufos) {
			ufo.update(deltaTime);
		}
		for (Coin coin : coins) {
			coin.update(deltaTime);
		}
		float behind = ship.position.y - WORLD_HEIGHT / 2;
		// removeIf tests each element once, so the side effects of strikes and takes (breaking,
		// scoring, listener calls) happen once per laser or coin per update.
		lasers.removeIf(laser -> strikes(laser) || laser.position.y > ship.position.y + WORLD_HEIGHT);
		coins.removeIf(coin -> takes(coin) || coin.position.y < behind);
		// && binds tighter than ||: a meteor goes after more than 0.8 s of breaking, or once it is
		// behind in any state.
		meteors.removeIf(meteor -> meteor.state == Meteor.METEOR_STATE_BREAKING && meteor.stateTime > Meteor.METEOR_BREAKING_TIME || meteor.position.y < behind);
		ufos.removeIf(ufo -> ufo.state == Ufo.UFO_STATE_BREAKING && ufo.stateTime > Ufo.UFO_BREAKING_TIME || ufo.position.y < behind);
		checkHit();
	}
	
	private void generate() {
		while (generatedUpTo < ship.position.y + 2 * WORLD_HEIGHT) {
			// x falls in [1, 9), kinds split 50% meteor, 25% UFO and 25% coin, and the next spawn
			// is 2 to 5 units higher.
			float x = 1 + rand.nextFloat() * (WORLD_WIDTH - 2);
			float kind = rand.nextFloat();
			if (kind < 0.5f) {
				meteors.add(new Meteor(x, generatedUpTo));
			} else if (kind < 0.75f) {
				ufos.add(new Ufo(x, generatedUpTo));
			} else {
				coins.add(new Coin(x, generatedUpTo));
			}
			generatedUpTo += 2 + rand.nextFloat() * 3;
		}
	}
	
	private boolean strikes(LaserProjectile laser) {
		// Meteors are tried before UFOs and the first flying overlap wins, so a laser breaks at
		// most one object.
		for (Meteor meteor : meteors) {
			if (meteor.state == Meteor.METEOR_STATE_FLYING && laser.bounds.overlaps(meteor.bounds)) {
				meteor.breakApart();
				return struck(Meteor.METEOR_SCORE);
			}
		}
		for (Ufo ufo : ufos) {
			if (ufo.state == Ufo.UFO_STATE_FLYING && laser.bounds.overlaps(ufo.bounds)) {
				ufo.breakApart();
				return struck(Ufo.UFO_SCORE);
			}
		}
		return false;
	}
	
	private boolean struck(int points) {
		score += points;
		listener.strike();
		return true;
	}
	
	private boolean takes(Coin coin) {
		if (!coin.bounds.overlaps(ship.bounds)) {
			return false;
		}
		score += Coin.COIN_SCORE;
		listener.coin();
		return true;
	}
	
	private void checkHit() {
		// Only flying objects end the game; a breaking one can pass through the ship.
		for (Meteor meteor : meteors) {
			if (meteor.state == Meteor.METEOR_STATE_FLYING && meteor.bounds.overlaps(ship.bounds)) {
				hit();
				return;
			}
		}
		for (Ufo ufo : ufos) {
			if (ufo.state == Ufo.UFO_STATE_FLYING && ufo.bounds.overlaps(ship.bounds)) {
				hit();
				return;
			}
		}
	}
	
	private void hit() {
		ship.hit();
		listener.hit();
		state = WORLD_STATE_GAME_OVER;
	}
}
