package utility;

import android.content.Context;

import java.util.Locale;

/**
 * The app's settings. The fixed values are set here; store() fills in what comes from the device.
 */
public class Defaultdata {

	/** The page the MORE button and the ad banners open. */
	public static String defaultUrl = "https://example.com/more-games";
	/** The store page RateIt opens, made from the package name by store(). */
	public static String RateUrl = "market://details?id=ci.dotnavigator";
	/** The game's id on the leaderboard server. */
	public static String pid_game = "1";
	/** Rows fetched for each leaderboard table. */
	public static int score_row = 10;
	/**
	 * The leaderboard server. It points at the stand-in server (stubs/server) on this machine;
	 * set the system property dotnavigator.leaderboard to use another one.
	 */
	public static String leaderboardUrl = System.getProperty("dotnavigator.leaderboard",
			"http://127.0.0.1:8089/leaderboard/");
	/** The player's country code, sent with each score. */
	public static String country = "NA";

	public static void store(Context context) {
		RateUrl = "market://details?id=" + context.getPackageName();
		Locale locale = context.getResources().getConfiguration().locale;
		if (locale.getCountry().length() > 0)
			country = locale.getCountry();
	}
}
