package utility;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the ad network's client (stubs/): it keeps what MainActivity hands it and runs its
 * refresh timer while the activity is in front, but asks no ad network for anything. The banner
 * that shows is the game's own house banner, drawn by AddDisplay.
 */
public class Ads {

	public static String AppUserAgent;
	public static String IMEI;
	public static String gaid;

	private static Ads instance;
	private Timer timer;
	int refreshes;

	public static synchronized Ads getInstance() {
		if (instance == null)
			instance = new Ads();
		return instance;
	}

	public synchronized void startTimer() {
		if (timer != null)
			return;
		timer = new Timer("ads-refresh", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				refreshes++;
			}
		}, 0, 30000);
	}

	public synchronized void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
