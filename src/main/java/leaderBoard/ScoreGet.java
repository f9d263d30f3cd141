package leaderBoard;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utility.Defaultdata;

/**
 * Asks the leaderboard server for one game's best rows of a period ("day", "month" or "year").
 */
public class ScoreGet {

	public void getScore(String period, String pid_game, int score_row) {
		try {
			URL url = new URL(Defaultdata.leaderboardUrl + "top?period="
					+ URLEncoder.encode(period, "UTF-8") + "&pid="
					+ URLEncoder.encode(pid_game, "UTF-8") + "&rows=" + score_row);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			InputStream in = con.getInputStream();
			try {
				XMLParser.parse(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Unreachable server or a bad answer: the table stays empty.
			XMLParser.Arrlen = 0;
			System.out.println("leaderboard fetch failed: " + e);
		}
	}
}
