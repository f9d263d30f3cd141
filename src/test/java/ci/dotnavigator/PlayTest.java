package ci.dotnavigator;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;

public class PlayTest extends AppTest {

	@Test
	public void roundFromFirstSwipeToGameOver() {
		toMenu();
		press(0.8f, 0.5f); // PLAY
		assertTrue(GameCanvas.gplay);
		frame();
		assertFalse(GamePlay.start);

		press(0.5f, 0.9f);
		assertTrue(GamePlay.start);
		assertTrue(MainActivity.bgsound.isPlaying());
		float y = GamePlay.rect1y0;
		frame();
		assertEquals(y + GameCanvas.height * 0.008f, GamePlay.rect1y0, 0.01f);

		// The dot follows the finger once a block has scrolled below it.
		for (int i = 0; i < 12; i++)
			frame();
		touch(MotionEvent.ACTION_MOVE, 0.52f, 0.9f);
		assertEquals(GameCanvas.width * (0.52f - 0.017f), GamePlay.dotx, 0.01f);

		canvas.gameplay.pretime = System.currentTimeMillis() - 4000; // four seconds of play
		frame();
		assertEquals(10, GamePlay.score);
		assertEquals(10, MainActivity.Highscore);

		press(0.15f, 0.04f); // music icon
		assertFalse(GamePlay.isvolume);
		assertFalse(MainActivity.bgsound.isPlaying());
		press(0.15f, 0.04f);
		assertTrue(MainActivity.bgsound.isPlaying());

		// Park the dot against the left column: the hit stops the run, pulses the dot four
		// times, then hands over to the game-over screen.
		GamePlay.dotx = GamePlay.rect1x1;
		GamePlay.rect1y0 = GameCanvas.height * 0.7f;
		GamePlay.rect1y1 = GameCanvas.height * 0.9f;
		int frames = 0;
		while (GameCanvas.gplay && frames++ < 200)
			frame();
		assertFalse(GamePlay.start);
		assertFalse(MainActivity.bgsound.isPlaying());
		assertTrue(GameCanvas.gover);
		assertTrue(frames > 4);
		assertEquals(10, MainActivity.currentscore);
	}

	static float get(int k, String edge) throws Exception {
		return GamePlay.class.getDeclaredField("rect" + k + edge).getFloat(null);
	}

	static void block(int k, float x0, float y0, float x1, float y1) throws Exception {
		float[] v = { x0, y0, x1, y1 };
		String[] edge = { "x0", "y0", "x1", "y1" };
		for (int i = 0; i < 4; i++)
			GamePlay.class.getDeclaredField("rect" + k + edge[i]).setFloat(null, v[i]);
	}

	@Test
	public void everyLayoutStacksEachBlockOnTheOneTwoBelow() throws Exception {
		toMenu();
		float h = GameCanvas.height;
		for (int p = 1; p <= 6; p++) {
			for (int k = 1; k <= 12; k++)
				block(k, 0, h + k, 10, h + 50 + k);
			GamePlay.n = p;
			canvas.gameplay.drawRect(p);
			for (int k = 3; k <= 12; k++)
				assertEquals("layout " + p + " block " + k, get(k - 2, "y0"), get(k, "y1"), 0.001f);
			assertEquals(p % 6 + 1, GamePlay.n);
		}
	}

	@Test
	public void speedStepsUpWithTheScore() {
		toMenu();
		GameCanvas.mmenu = false;
		GameCanvas.gplay = true;
		GamePlay.start = true;
		int[] scores = { 21, 31, 41, 51, 71, 91 };
		float[] speeds = { 0.0088f, 0.0092f, 0.0095f, 0.0110f, 0.0140f, 0.0160f };
		for (int i = 0; i < scores.length; i++) {
			canvas.gameplay.pretime = System.currentTimeMillis() - 400L * scores[i] - 200;
			frame();
			assertEquals(scores[i], GamePlay.score);
			assertEquals(GameCanvas.height * speeds[i], GamePlay.initalspeed, 0.001f);
		}
	}

	@Test
	public void hitNeedsTheBlockInTheDotsRowAndReachingIt() throws Exception {
		float h = GameCanvas.height, w = GameCanvas.width, r = GamePlay.radius;
		float[][] cases = { // x0, x1 and bottom of the block, and whether it hits the dot at 0.5 width
				{ 0, 0.5f * w - r, 0.85f * h, 1 }, { 0, 0.5f * w - r - 1, 0.85f * h, 0 },
				{ 0.5f * w + r, w, 0.85f * h, 1 }, { 0.5f * w + r + 1, w, 0.85f * h, 0 },
				{ 0, w, 0.8f * h - r - 1, 0 } };
		for (float[] c : cases) {
			toMenu();
			for (int k = 1; k <= 12; k++)
				block(k, k % 2 == 1 ? 0 : w, -2 * h, k % 2 == 1 ? 0 : w, -h);
			block(c[0] == 0 ? 3 : 4, c[0], 0.5f * h, c[1], c[2]);
			canvas.gameplay.draw(new android.graphics.Canvas(screen));
			assertEquals(c[3] == 1, GamePlay.gameover);
		}
	}
}
