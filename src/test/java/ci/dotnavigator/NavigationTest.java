package ci.dotnavigator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NavigationTest extends AppTest {

	@Test
	public void backReturnsEveryScreenToTheMenu() {
		toMenu();
		press(0.8f, 0.5f); // PLAY
		press(0.5f, 0.9f);
		GamePlay.score = 12;
		GamePlay.dotx = 3;
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(GameCanvas.mmenu);
		assertFalse(GameCanvas.gplay);
		assertFalse(GamePlay.start);
		assertEquals(0, GamePlay.score);
		assertEquals(GameCanvas.width * 0.5f, GamePlay.dotx, 0.001f);
		assertFalse(MainActivity.bgsound.isPlaying());

		float[] buttons = { 0.6f, 0.69f, 0.78f }; // SCORE, ABOUT, HELP
		for (float y : buttons) {
			press(0.8f, y);
			frame();
			key(KeyEvent.KEYCODE_BACK);
			assertTrue(GameCanvas.mmenu);
			assertFalse(GameCanvas.scorepage || GameCanvas.about || GameCanvas.help);
		}

		gameover.submitCount = 1;
		GameCanvas.mmenu = false;
		GameCanvas.gover = true;
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(GameCanvas.mmenu);
		assertEquals(0, gameover.submitCount);
	}

	@Test
	public void backInTheMenuAsksAndNoStays() {
		toMenu();
		key(KeyEvent.KEYCODE_BACK);
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertEquals("Yes", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("RateIt", exit.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(GameCanvas.mmenu);
	}

	@Test
	public void bestScoreIsKeptAsTheHigherOfTwo() {
		MainActivity.currentscore = 12;
		MainActivity.Highscore = 30;
		controller.pause();
		assertEquals("30", activity.getPreferences(Context.MODE_PRIVATE).getString("currentscore", null));
		MainActivity.currentscore = 45;
		activity.saveState();
		MainActivity.Highscore = MainActivity.currentscore = 0;

		controller.resume();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(45, MainActivity.Highscore);
	}

	@Test
	public void volumeKeysMoveTheMusicStream() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
