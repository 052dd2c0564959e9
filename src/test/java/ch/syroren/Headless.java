/*
 * Sets up a headless libGDX runtime once per test JVM, with mocked GL, graphics and audio. It also
 * provides helpers that build a freshly reset game and fake a touch. Preferences are stored in a
 * test-only directory.
 */
package ch.syroren;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.nio.IntBuffer;
import java.util.Arrays;

class Headless {
	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs/spaceMasterTest/";
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		GL20 gl = mock(GL20.class);
		// The GL mock hands out nonzero shader and program ids and writes 1 into the status
		// buffers, so compile and link checks pass and a SpriteBatch can be built.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> call.<IntBuffer>getArgument(2).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(call -> call.<IntBuffer>getArgument(2).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(320);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		// RETURNS_MOCKS makes sounds and music created through Gdx.audio mocks as well.
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
	}
	
	static spaceMaster newGame() {
		Settings.soundEnabled = true;
		// Resetting and saving settings first keeps one test's highscores or sound choice from
		// reaching the next.
		Arrays.fill(Settings.highscores, 0);
		Settings.save();
		Gdx.input = mock(Input.class);
		spaceMaster game = new spaceMaster(mock(Leaderboard.class));
		game.create();
		return game;
	}
	
	static void touch(float x, float y) {
		Gdx.input = mock(Input.class);
		when(Gdx.input.justTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn((int) x);
		// Callers give y counted up from the bottom, while getY counts down from the top of the
		// 480-high window, hence the flip.
		when(Gdx.input.getY()).thenReturn(480 - (int) y);
	}
}
