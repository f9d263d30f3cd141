package ci.dotnavigator;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameOverTest extends AppTest {

	@Test
	public void retryResetsTheRoundAndPlaysAgain() {
		endRound(15);
		GamePlay.dotx = 3;
		GamePlay.rect1y0 = -7;
		gameover.submitCount = 1;
		frame();
		press(0.5f, 0.77f);
		assertTrue(GameCanvas.gplay);
		assertFalse(GameCanvas.gover);
		assertEquals(0, GamePlay.score);
		assertEquals(0, gameover.submitCount);
		assertFalse(GamePlay.gameover);
		assertEquals(GameCanvas.width * 0.5f, GamePlay.dotx, 0.001f);
		assertEquals(GameCanvas.height * 0.5f, GamePlay.rect1y0, 0.001f);
	}

	@Test
	public void submitUnderTwentyShowsTheMessageForAHundredFrames() {
		endRound(19);
		press(0.5f, 0.65f);
		assertTrue(gameover.issubmit);
		assertNull(ShadowDialog.getLatestDialog());
		for (int i = 0; i < 100; i++)
			frame();
		assertFalse(gameover.issubmit);
	}
}
