/*
 * Exercises World directly with a mocked listener: edge wrapping, climbing speed and score, lasers
 * breaking meteors and UFOs, coin pickup, collisions ending the game, and spawning ahead with
 * removal behind.
 */
package ch.syroren;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

public class WorldTest {
	World.WorldListener listener = mock(World.WorldListener.class);
	World world = new World(listener);
	
	@Test
	public void shipWrapsFromOneEdgeToTheOther() {
		world.ship.position.x = 0.1f;
		// accelX 5 gives a speed of -10, taking x from 0.1 to -0.9 in 0.1 s, which wraps to 10;
		// accelX -5 then pushes it past 10, wrapping it to 0.
		world.update(0.1f, 5);
		assertEquals(World.WORLD_WIDTH, world.ship.position.x, 0);
		world.update(0.1f, -5);
		assertEquals(0, world.ship.position.x, 0);
	}
	
	@Test
	public void shipFliesEverFasterAndTheScoreGrows() {
		float speed = world.ship.velocity.y;
		world.update(1, 0);
		assertTrue(world.ship.velocity.y > speed);
		// After one second the speed is 4.3 and the score gains that same 4.3 of climb, which is
		// above the starting 4.
		assertTrue(world.score > speed);
	}
	
	@Test
	public void laserFromTheNoseBreaksMeteorsAndUfosForPoints() {
		Meteor meteor = new Meteor(5, 3);
		Ufo ufo = new Ufo(2, 3);
		world.meteors.add(meteor);
		world.ufos.add(ufo);
		world.shoot();
		verify(listener).shoot();
		// The laser starts at the ship's nose (5, 2), just below the meteor at (5, 3).
		world.update(0.016f, 0);
		assertEquals(Meteor.METEOR_STATE_BREAKING, meteor.state);
		world.ship.position.x = 2;
		world.shoot();
		world.update(0.016f, 0);
		assertEquals(Ufo.UFO_STATE_BREAKING, ufo.state);
		assertTrue(world.lasers.isEmpty());
		verify(listener, times(2)).strike();
		assertTrue(world.score > Meteor.METEOR_SCORE + Ufo.UFO_SCORE);
		// One more second exceeds both breaking times, 0.8 and 0.45 s.
		world.update(1, 0);
		assertFalse(world.meteors.contains(meteor) || world.ufos.contains(ufo));
	}
	
	@Test
	public void shipTakesACoin() {
		// The coin at (5, 2) touches the ship's box, which spans y 0 to 2 at the start.
		Coin coin = new Coin(5, 2);
		world.coins.add(coin);
		world.update(0.016f, 0);
		assertFalse(world.coins.contains(coin));
		verify(listener).coin();
		assertTrue(world.score >= Coin.COIN_SCORE);
	}
	
	@Test
	public void flyingMeteorOrUfoTouchingTheShipEndsTheWorld() {
		Meteor broken = new Meteor(5, 1);
		broken.breakApart();
		world.meteors.add(broken);
		world.update(0.016f, 0);
		assertEquals(World.WORLD_STATE_RUNNING, world.state);
		world.meteors.add(new Meteor(5, 1));
		world.update(0.016f, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
		assertEquals(YourSpaceShip.SHIP_STATE_HIT, world.ship.state);
		World ufoWorld = new World(listener);
		ufoWorld.ufos.add(new Ufo(5, 1));
		ufoWorld.update(0.016f, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, ufoWorld.state);
		verify(listener, times(2)).hit();
	}
	
	@Test
	public void objectsAppearAheadAndAreDroppedBehind() {
		world.update(0.016f, 0);
		// With the ship at 100, the update spawns up to about 130 and drops anything below about
		// 92.5, so every meteor left is above 90.
		world.ship.position.y = 100;
		world.update(0.016f, 0);
		assertFalse(world.meteors.isEmpty());
		for (Meteor meteor : world.meteors) {
			assertTrue(meteor.position.y > 90);
		}
	}
}
