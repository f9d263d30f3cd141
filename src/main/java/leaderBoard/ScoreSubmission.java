package leaderBoard;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utility.Defaultdata;

/**
 * Sends one score, with the player's name and country, to the leaderboard server.
 */
public class ScoreSubmission {

	public void submitScore(String name, int pid, int score) {
		try {
			String body = "name=" + URLEncoder.encode(name, "UTF-8") + "&pid=" + pid + "&score="
					+ score + "&country=" + URLEncoder.encode(Defaultdata.country, "UTF-8");
			HttpURLConnection con = (HttpURLConnection) new URL(Defaultdata.leaderboardUrl
					+ "submit").openConnection();
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			System.out.println("score submitted: " + con.getResponseCode());
			con.disconnect();
		} catch (Exception e) {
			System.out.println("score submission failed: " + e);
		}
	}
}
