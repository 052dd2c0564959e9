/*
 * Loads every texture region, animation, font, music track and sound the game uses into static
 * fields that the screens read directly. load() must run once before any screen draws or calls
 * playSound, since until then every field is null. Most regions are cut from one shared sheet, and
 * several are nested inside other regions, so their pixel offsets add up. Audio is gated by
 * Settings.soundEnabled(), which is checked at load for the music and on each playSound call.
 */
package ch.syroren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	public static Texture background;
	public static TextureRegion backgroundRegion;
	
	public static TextureRegion menu;
	public static Texture figures;
	
	public static TextureRegion mainMenu;
	public static TextureRegion pauseMenu;
	public static TextureRegion ready;
	public static TextureRegion gameOver;
	public static TextureRegion highScoresRegion;
	public static TextureRegion creditsRegion;
	public static TextureRegion logo;
	public static TextureRegion soundOn;
	public static TextureRegion soundOff;
	public static TextureRegion arrow;
	public static TextureRegion pause;
	public static TextureRegion play;
	public static TextureRegion returnTo;
	
	public static TextureRegion about;
	public static TextureRegion help;
	public static TextureRegion scores;
	
	public static TextureRegion yourSpaceShip;
	public static TextureRegion laserProjectile;
	
	public static Animation<TextureRegion> coinAnimation;
	public static Animation<TextureRegion> shipShoot;
	public static Animation<TextureRegion> shipHit;
	public static Animation<TextureRegion> meteor;
	public static Animation<TextureRegion> breakingMeteor;
	public static Animation<TextureRegion> breakingUfo;
	public static Animation<TextureRegion> ufo;
	
	public static BitmapFont font;
	
	//music
	public static Music music;
	
	//sound
	public static Sound shootSound;
	public static Sound hitSound;
	public static Sound coinSound;
	public static Sound clickSound;
	public static Sound strikeSound;
	
	/**
	 * Resolves the path among the application's internal packaged files and uploads the image as a
	 * texture.
	 */
	private static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	public static void load(){
		
		figures = loadTexture("figures2.png");
		// Parent strip for the menu icons; regions built from it below use offsets relative to its
		// origin at sheet pixel (0, 40).
		menu = new TextureRegion(figures, 0, 40, 60, 20);
		background = loadTexture("background2.png");
		backgroundRegion = new TextureRegion(background, 0, 0, 480, 800);
		
		// Offsets add to the parent's: play at (0, 0) of this 20x20 block lands at sheet pixel (0,
		// 40), and help at (10, 10) lands at (10, 50).
		mainMenu = new TextureRegion(menu, 0, 0, 20, 20);
		play  = new TextureRegion(mainMenu, 0, 0, 10, 10);
		about  = new TextureRegion(mainMenu, 0, 10, 10, 10);
		scores  = new TextureRegion(mainMenu, 10, 0, 10, 10);
		help  = new TextureRegion(mainMenu, 10, 10, 10, 10);
		creditsRegion = new TextureRegion(menu, 0, 600, 600, 600);
		returnTo = new TextureRegion(menu, 20, 10, 10, 10);

		ready = new TextureRegion(figures, 30, 30, 52, 10);
		gameOver = new TextureRegion(figures, 0, 80, 40, 20);
		logo = new TextureRegion(figures, 0, 60, 60, 20);
		
		// Relative to the menu strip, soundOff sits at sheet pixel (40, 40) and soundOn directly
		// below it at (40, 50).
		soundOff = new TextureRegion(menu, 40, 0, 10, 10);
		soundOn= new TextureRegion(menu, 40, 10, 10, 10);
		arrow  = new TextureRegion(menu, 30, 0, 10, 10);
		pause  = new TextureRegion(menu, 21, 0, 9, 10);
		
		
		yourSpaceShip = new TextureRegion(figures, 0, 0, 5, 10);
		laserProjectile = new TextureRegion(figures, 0, 30, 1, 10);
		
		// Durations are seconds per frame: the coin's three frames cycle every 0.6 s, the ufo's
		// every 3 x 0.4 = 1.2 s and its breaking sequence every 0.45 s.
		coinAnimation = new Animation<>(0.2f, new TextureRegion(figures, 10, 30, 5, 5), new TextureRegion(figures, 15, 30, 5, 5),new TextureRegion(figures, 20, 30, 5, 5));
		ufo = new Animation<>(0.4f, new TextureRegion(figures, 0, 20, 9, 6), new TextureRegion(figures, 9, 20, 9, 6),new TextureRegion(figures, 18, 20, 9, 6));
		breakingUfo = new Animation<>(0.15f, new TextureRegion(figures, 73, 20, 9, 6), new TextureRegion(figures, 82, 20, 9, 6),new TextureRegion(figures, 91, 20, 9, 6));
		// Both meteor sequences use four 10x10 frames at 0.2 s, a 0.8 s cycle; the breaking frames
		// start 60 pixels further right in the same row.
		meteor = new Animation<>(0.2f, new TextureRegion(figures, 0, 10, 10, 10), new TextureRegion(figures, 10, 10, 10, 10),new TextureRegion(figures, 20, 10, 10, 10),new TextureRegion(figures, 30, 10, 10, 10));
		breakingMeteor = new Animation<>(0.2f, new TextureRegion(figures, 60, 10, 10, 10), new TextureRegion(figures, 70, 10, 10, 10),new TextureRegion(figures, 80, 10, 10, 10),new TextureRegion(figures, 90, 10, 10, 10));
		shipHit = new Animation<>(0.2f, new TextureRegion(figures, 20, 0, 5, 10), new TextureRegion(figures, 25, 0, 5, 10),new TextureRegion(figures, 30, 0, 5, 10),new TextureRegion(figures, 35, 0, 5, 10));
		
		// The false flag leaves glyphs unflipped, matching the y-up cameras the screens use.
		font = new BitmapFont(Gdx.files.internal("minecrafter.fnt"), Gdx.files.internal("minecrafter_0.png"), false);
		
		music = Gdx.audio.newMusic(Gdx.files.internal("SpaceMaster.wav"));
		// The track loops at full volume but starts only if sound is enabled at the moment load
		// runs.
		music.setLooping(true);
		music.setVolume(1);
		if (Settings.soundEnabled()) {
			music.play();
		}
		hitSound = Gdx.audio.newSound(Gdx.files.internal("you_lose.wav"));
		shootSound = Gdx.audio.newSound(Gdx.files.internal("shoot.wav"));
		strikeSound = Gdx.audio.newSound(Gdx.files.internal("strike2.wav"));
		coinSound = Gdx.audio.newSound(Gdx.files.internal("coin2.wav"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("click2.wav"));
		
	}
	/**
	 * Plays the given sound at half volume, or does nothing while sound is disabled.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled()) {
			sound.play(0.5f);
		}
	}
}
