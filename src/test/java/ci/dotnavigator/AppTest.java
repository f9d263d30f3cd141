package ci.dotnavigator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launches the app as a phone would, through the launcher intent, and plays the device's part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas canvas;
	Bitmap screen;

	@Before
	public void launch() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ci.dotnavigator/"
				+ R.raw.thememusic), new ShadowMediaPlayer.MediaInfo(2000, 0));
		GameCanvas.Splash_Screen = true;
		GameCanvas.mmenu = GameCanvas.gplay = GameCanvas.help = GameCanvas.about = false;
		GameCanvas.gover = GameCanvas.scorepage = false;
		MainActivity.Highscore = MainActivity.currentscore = 0;
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ci.dotnavigator");
		controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		activity = controller.get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		canvas = (GameCanvas) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
		screen = Bitmap.createBitmap((int) GameCanvas.width, (int) GameCanvas.height, Bitmap.Config.ARGB_8888);
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	/** Ends the splash and goes through the game-over back key, which resets every round field. */
	void toMenu() {
		GameCanvas.Splash_Screen = GameCanvas.mmenu = false;
		GameCanvas.gover = true;
		key(KeyEvent.KEYCODE_BACK);
	}

	/** Ends a round with the given score, as a hit does. */
	void endRound(int score) {
		toMenu();
		GameCanvas.mmenu = false;
		GameCanvas.gover = true;
		GamePlay.gameover = true;
		GamePlay.counter = 4;
		GamePlay.score = score;
	}

	void frame() {
		canvas.onDraw(new Canvas(screen));
	}

	void touch(int action, float fx, float fy) {
		long now = SystemClock.uptimeMillis();
		canvas.onTouchEvent(MotionEvent.obtain(now, now, action, GameCanvas.width * fx, GameCanvas.height * fy, 0));
	}

	void press(float fx, float fy) {
		touch(MotionEvent.ACTION_DOWN, fx, fy);
	}

	void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
