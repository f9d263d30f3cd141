package ci.dotnavigator;

import static org.junit.Assert.*;

import android.graphics.Color;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

public class StartTest extends AppTest {

	@Test
	public void splashThenMainMenu() {
		canvas.surfaceCreated(canvas.getHolder());
		canvas.surfaceDestroyed(canvas.getHolder());

		frame();
		assertTrue(GameCanvas.Splash_Screen);
		assertEquals(Color.rgb(10, 10, 40), screen.getPixel(2, 2));

		ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
		frame();
		assertFalse(GameCanvas.Splash_Screen);
		assertTrue(GameCanvas.mmenu);
		frame();
		// The menu background, then the bottom ad band.
		assertEquals(Color.rgb(16, 60, 72), screen.getPixel(2, 2));
		assertEquals(Color.rgb(255, 140, 0), screen.getPixel(2, (int) (GameCanvas.height * 0.95f)));
	}
}
