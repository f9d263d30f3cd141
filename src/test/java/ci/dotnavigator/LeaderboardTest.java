package ci.dotnavigator;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.EditText;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

import leaderBoard.ScoreFetch;
import leaderBoard.ScoreGet;
import leaderBoard.ScoreSubmission;
import leaderBoard.XMLParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LeaderboardServer;
import utility.Defaultdata;

public class LeaderboardTest extends AppTest {

	LeaderboardServer server = new LeaderboardServer();

	@Before
	public void serve() throws Exception {
		Defaultdata.leaderboardUrl = "http://127.0.0.1:" + server.start(0) + "/leaderboard/";
	}

	@After
	public void stopServing() {
		server.stop();
	}

	int rows(String period) {
		new ScoreGet().getScore(period, Defaultdata.pid_game, Defaultdata.score_row);
		return XMLParser.Arrlen;
	}

	void submit(int score, String name) throws Exception {
		endRound(score);
		press(0.5f, 0.65f); // SUBMIT
		press(0.5f, 0.65f); // once per game
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.enterName)).setText(name);
		int before = rows("year");
		dialog.findViewById(R.id.submitButton).performClick();
		assertFalse(dialog.isShowing());
		for (int i = 0; i < 250 && rows("year") == before; i++)
			Thread.sleep(20);
		ShadowDialog.reset();
	}

	void openScores() throws Exception {
		key(KeyEvent.KEYCODE_BACK);
		press(0.8f, 0.6f); // SCORE
		ScoreFetch.fetchThread.join();
		assertTrue(GameCanvas.scorepage);
		frame();
	}

	@Test
	public void submittedScoresShowInEveryTable() throws Exception {
		submit(42, " Big Dot Player ");
		key(KeyEvent.KEYCODE_BACK);
		submit(30, "");
		openScores();
		List<String> table = Arrays.asList("Big_Dot_Pl", "42", "US", "NA", "30", "US");
		assertEquals(table, ScoreFetch.list1);
		assertEquals(table, ScoreFetch.list2);
		assertEquals(table, ScoreFetch.list3);

		int selected = Color.rgb(30, 136, 229), other = Color.rgb(90, 90, 90);
		int day = (int) (GameCanvas.width * 0.1f), month = (int) (GameCanvas.width * 0.38f);
		int tabs = (int) (GameCanvas.height * 0.12f);
		assertEquals(selected, screen.getPixel(day, tabs));
		assertEquals(other, screen.getPixel(month, tabs));
		press(0.5f, 0.15f); // MONTH
		frame();
		assertEquals(other, screen.getPixel(day, tabs));
		assertEquals(selected, screen.getPixel(month, tabs));

		// A later visit shows the tables afresh; with the server gone they are empty.
		server.stop();
		openScores();
		assertTrue(ScoreFetch.list1.isEmpty() && ScoreFetch.list3.isEmpty());
		assertEquals(other, screen.getPixel(day, tabs));
	}

	@Test
	public void tablesTakeTheirPeriodBestFirstUpToTheRowCount() throws Exception {
		String[] dates = { "2025-12-31", "2026-02-10", "2026-03-02", "2026-03-20", "2026-03-20" };
		for (int i = 0; i < dates.length; i++) {
			server.clock = Clock.fixed(Instant.parse(dates[i] + "T12:00:00Z"), ZoneOffset.UTC);
			new ScoreSubmission().submitScore("p" + i, 1, 20 + i);
		}
		new ScoreSubmission().submitScore("other", 2, 99);
		assertEquals(2, rows("day"));
		assertEquals("p4", XMLParser.objScore[0].GetName());
		assertEquals(3, rows("month"));
		assertEquals(4, rows("year"));
		new ScoreGet().getScore("year", Defaultdata.pid_game, 2);
		assertEquals("23", XMLParser.objScore[1].GetScore());
		assertEquals(2, XMLParser.Arrlen);
	}
}
