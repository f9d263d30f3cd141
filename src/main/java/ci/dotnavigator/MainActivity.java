/*
 * Hosts the game in a full-screen window that keeps the screen on, loads the saved best score into
 * static fields, and copies device identifiers and a WebView user-agent string into Ads statics
 * before starting a background advertising-ID lookup. Back-key handling reads GameCanvas's static
 * screen flags in order. On the main menu it offers exit or rating. From play or game over it
 * rebuilds GamePlay's starting layout and returns to the menu. From the help, about and score
 * pages it only swaps flags back. Pausing stops the ad timer, pauses music and saves the score,
 * and resuming restarts the timer and reloads the score.
 */
package ci.dotnavigator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import utility.Ads;
import utility.Defaultdata;
import utility.SoundManager;

public class MainActivity extends ActionBarActivity {

	AudioManager audio;
	private String UserAgent;
	WebView mwebView;

	/**
	 * Shared statically; saveState persists whichever of the two is larger under the single
	 * preference key "currentscore", and getState loads that stored value into both.
	 */
	static int Highscore,currentscore;
	/**
	 * Created in onCreate; paused by onPause and by both back-key paths that return to the menu.
	 */
	static MediaPlayer bgsound ;
	/**
	 * The same Ads instance's timer is started in onResume and stopped in onPause.
	 */
	Ads objAds=Ads.getInstance();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView below, or Android throws when the
		// feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Remove notificationbar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_main);
		Defaultdata.store(getApplicationContext());
		
		// On first launch no key exists yet, so both scores stay at their default 0.
		getState();		
		mwebView = (WebView)findViewById(R.id.webView1);
        // The WebView must be looked up after setContentView, otherwise findViewById returns null
        // and this line throws.
        UserAgent=mwebView.getSettings().getUserAgentString();
        Ads.AppUserAgent=UserAgent;
		audio=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

		// Load Sound

		bgsound = MediaPlayer.create(MainActivity.this, R.raw.thememusic);
		
		final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId may return null on devices without telephony, so Ads.IMEI can be null.
		Ads.IMEI = tm.getDeviceId();
		
		try {
			// Returns at once; Ads.gaid is filled later on the worker thread, so code reading it
			// right after onCreate may still see its earlier value.
			getIdThread();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	public void getIdThread() {
		try {
			Thread t = new Thread(new Runnable() 
			{
				@Override
				public void run() 
				{
					synchronized (this) 
					{
						AdvertisingIdClient.Info adInfo = null;
						try {
									try {
										// Runs on the worker because this Play services call
										// blocks and throws IllegalStateException when made on the
										// main thread; every failure below is printed or ignored
										// and leaves adInfo null.
										adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getBaseContext());
									} catch (IllegalStateException e) 
									{
										e.printStackTrace();
									} catch (GooglePlayServicesRepairableException e) 
									{
										e.printStackTrace();
									}

								} catch (IOException e) 
								{
								} catch (GooglePlayServicesNotAvailableException e) 
								{
								}
						try {
							// If the lookup failed, adInfo is null and the resulting exception is
							// swallowed, leaving Ads.gaid unchanged.
							Ads.gaid = adInfo.getId();
						} catch (Exception ie) {

						}
					}
				}
			});
			t.start();

		} catch (Exception e) {

		}
	}
		
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press acts; auto-repeats skip every branch but are still consumed by
		// the final return true.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			//Exit in Main menu
			if (GameCanvas.mmenu) {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Do you want to Exit Game?");

				alert.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						saveState();
						System.exit(0);
						bgsound.stop();
					}
				});
				alert.setNeutralButton("RateIt", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// RateIt opens Defaultdata.RateUrl, then saves the score before ending the
						// process so the best score is kept.
						Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.RateUrl));
						startActivity(rateIntent);
						saveState();
						finish();
						System.exit(0);
					}
				});

				alert.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
					// Canceled.
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// No only closes the dialog; the game stays on the main menu.
						dialog.cancel();
					}
				});

				alert.show();
			}

			//Exit in GamePLay
			else if(GameCanvas.gplay)
			{
				// Back during play resets the round and returns to the menu.
				GameCanvas.gplay = false;
				GamePlay.score = 0;
				gameover.issubmit = false;
				gameover.counter = 0;
				GamePlay.isvolume = false;
				GamePlay.n = 1;
				GamePlay.speed = 0;
				// Values are fractions of the canvas; on a 1080x1920 canvas the dot starts at
				// x=540, speed1 is 19.2 and initalspeed 15.36.
				GamePlay.dotx = GameCanvas.width * 0.5f;
				// speed in y axis
				GamePlay.speed1 = GameCanvas.height * 0.01f;
				GamePlay.initalspeed = GameCanvas.height * 0.008f;
				GamePlay.rect1x0 = GameCanvas.width * 0;
				GamePlay.rect1x1 = GameCanvas.width * 0.15f;
				GamePlay.rect1y0 = GameCanvas.height * 0.5f;
				GamePlay.rect1y1 = GameCanvas.height * 0.75f;
				GamePlay.rect2x0 = GameCanvas.width * 0.85f;
				GamePlay.rect2x1 = GameCanvas.width;
				GamePlay.rect2y0 = GameCanvas.height * 0.5f;
				GamePlay.rect2y1 = GameCanvas.height * 0.75f;
				GamePlay.rect3x0 = GameCanvas.width * 0;
				GamePlay.rect3x1 = GameCanvas.width * 0.3f;
				// Each rect's y values are derived from rect fields assigned earlier in this
				// block, so the order matters: moving a line up would read the previous round's
				// values. With height 1920, rect1y0=960, rect3y0=384, rect5y0=0, rect7y0=-192,
				// rect9y0=-1152, rect11y0=-1344.
				GamePlay.rect3y0 = GamePlay.rect1y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect3y1 = GamePlay.rect1y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect4x0 = GameCanvas.width * 0.7f;
				GamePlay.rect4x1 = GameCanvas.width;
				GamePlay.rect4y0 = GamePlay.rect2y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect4y1 = GamePlay.rect2y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect5x0 = GameCanvas.width * 0;
				GamePlay.rect5x1 = GameCanvas.width * 0.4f;
				GamePlay.rect5y0 = GamePlay.rect3y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect5y1 = GamePlay.rect3y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect6x0 = GameCanvas.width * 0.6f;
				GamePlay.rect6x1 = GameCanvas.width;
				GamePlay.rect6y0 = GamePlay.rect4y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect6y1 = GamePlay.rect4y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect7x0 = 0;
				GamePlay.rect7x1 = GameCanvas.width * 0.3f;
				GamePlay.rect7y0 = GamePlay.rect5y0 - (GameCanvas.height * 0.1f);
				GamePlay.rect7y1 = GamePlay.rect5y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect8x0 = GameCanvas.width * 0.7f;
				GamePlay.rect8x1 = GameCanvas.width;
				GamePlay.rect8y0 = GamePlay.rect6y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect8y1 = GamePlay.rect6y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect9x0 = 0;
				GamePlay.rect9x1 = GameCanvas.width * 0.4f;
				GamePlay.rect9y0 = GamePlay.rect7y0 - (GameCanvas.height * 0.5f);
				GamePlay.rect9y1 = GamePlay.rect7y0;
				GamePlay.rect10x0 = GameCanvas.width * 0.6f;
				GamePlay.rect10x1 =  GameCanvas.width;
				GamePlay.rect10y0 = GamePlay.rect8y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect10y1 = GamePlay.rect8y0;
				GamePlay.rect11x0 = GameCanvas.width * 0;
				GamePlay.rect11x1 = GameCanvas.width * 0.63f;
				GamePlay.rect11y0 = GamePlay.rect9y0 - (GameCanvas.height * 0.1f);
				GamePlay.rect11y1 = GamePlay.rect9y0;
				GamePlay.rect12x0 = GameCanvas.width * 0.9f;
				GamePlay.rect12x1 = GameCanvas.width;
				GamePlay.rect12y0 = GamePlay.rect10y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect12y1 = GamePlay.rect10y0;
				GamePlay.start = false;
				GamePlay.gameover = false;
				GamePlay.flag = 0;
				GamePlay.radius = GameCanvas.width * 0.034f;
				GamePlay.counter = 0;
				// nextInt(3) yields only 0, 1 or 2, so exactly one of the three colours is always
				// applied to paint2.
				int pick = gameover.random.nextInt(3);

				if (pick == 0) {
					GamePlay.paint2.setColor(Color.rgb(0, 193, 255));
				}

				else if (pick == 1) {
					GamePlay.paint2.setColor(Color.rgb(255, 52, 0));
				}

				else if (pick == 2) {
					GamePlay.paint2.setColor(Color.rgb(98, 40, 213));
				}

				// Pausing rather than stopping keeps the player prepared at its current position.
				bgsound.pause();
				GameCanvas.mmenu = true;
				SoundManager.playSound(1, 1);
			}

			else if(GameCanvas.help){
				// The help, about and score pages touch no game state; they only hand control back
				// to the menu flag.
				GameCanvas.help = false;
				GameCanvas.mmenu = true;
				SoundManager.playSound(1, 1);
			}

			else if(GameCanvas.about){
				GameCanvas.about = false;
				GameCanvas.mmenu = true;
				SoundManager.playSound(1, 1);
			}	

			else if(GameCanvas.scorepage){
				GameCanvas.scorepage = false;
				GameCanvas.mmenu = true;
				SoundManager.playSound(1, 1);
			}		

			//Exit in GameOver
			else if (GameCanvas.gover) {
				// The game-over exit also clears gameover.submitCount, then applies the same layout
				// reset as the play branch.
				GameCanvas.gover = false;
				// gplay is cleared too, so no play flag stays set alongside mmenu.
				GameCanvas.gplay = false;
				gameover.issubmit = false;
				gameover.counter = 0;

				GamePlay.isvolume = false;
				GamePlay.score = 0;
				GamePlay.counter = 0;
				GamePlay.gameover = false;
				GamePlay.n = 1;
				GamePlay.speed = 0;
				GamePlay.dotx = GameCanvas.width * 0.5f;
				// speed in y axis
				GamePlay.speed1 = GameCanvas.height * 0.01f;

				GamePlay.initalspeed = GameCanvas.height * 0.008f;
				GamePlay.rect1x0 = GameCanvas.width * 0;
				GamePlay.rect1x1 = GameCanvas.width * 0.15f;
				GamePlay.rect1y0 = GameCanvas.height * 0.5f;
				GamePlay.rect1y1 = GameCanvas.height * 0.75f;
				GamePlay.rect2x0 = GameCanvas.width * 0.85f;
				GamePlay.rect2x1 = GameCanvas.width;
				GamePlay.rect2y0 = GameCanvas.height * 0.5f;
				GamePlay.rect2y1 = GameCanvas.height * 0.75f;
				GamePlay.rect3x0 = GameCanvas.width * 0;
				GamePlay.rect3x1 = GameCanvas.width * 0.3f;
				GamePlay.rect3y0 = GamePlay.rect1y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect3y1 = GamePlay.rect1y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect4x0 = GameCanvas.width * 0.7f;
				GamePlay.rect4x1 = GameCanvas.width;
				GamePlay.rect4y0 = GamePlay.rect2y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect4y1 = GamePlay.rect2y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect5x0 = GameCanvas.width * 0;
				GamePlay.rect5x1 = GameCanvas.width * 0.4f;
				GamePlay.rect5y0 = GamePlay.rect3y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect5y1 = GamePlay.rect3y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect6x0 = GameCanvas.width * 0.6f;
				GamePlay.rect6x1 = GameCanvas.width;
				GamePlay.rect6y0 = GamePlay.rect4y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect6y1 = GamePlay.rect4y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect7x0 = 0;
				GamePlay.rect7x1 = GameCanvas.width * 0.3f;
				GamePlay.rect7y0 = GamePlay.rect5y0 - (GameCanvas.height * 0.1f);
				GamePlay.rect7y1 = GamePlay.rect5y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect8x0 = GameCanvas.width * 0.7f;
				GamePlay.rect8x1 = GameCanvas.width;
				GamePlay.rect8y0 = GamePlay.rect6y0 - (GameCanvas.height * 0.2f);
				GamePlay.rect8y1 = GamePlay.rect6y0 - (GameCanvas.height * 0.00009f);
				GamePlay.rect9x0 = 0;
				GamePlay.rect9x1 = GameCanvas.width * 0.4f;
				GamePlay.rect9y0 = GamePlay.rect7y0 - (GameCanvas.height * 0.5f);
				GamePlay.rect9y1 = GamePlay.rect7y0;
				GamePlay.rect10x0 = GameCanvas.width * 0.6f;
				GamePlay.rect10x1 =  GameCanvas.width;
				GamePlay.rect10y0 = GamePlay.rect8y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect10y1 = GamePlay.rect8y0;
				GamePlay.rect11x0 = GameCanvas.width * 0;
				GamePlay.rect11x1 = GameCanvas.width * 0.63f;
				GamePlay.rect11y0 = GamePlay.rect9y0 - (GameCanvas.height * 0.1f);
				GamePlay.rect11y1 = GamePlay.rect9y0;
				GamePlay.rect12x0 = GameCanvas.width * 0.9f;
				GamePlay.rect12x1 = GameCanvas.width;
				GamePlay.rect12y0 = GamePlay.rect10y0 - (GameCanvas.height * 0.3f);
				GamePlay.rect12y1 = GamePlay.rect10y0;
				GamePlay.start = false;
				GamePlay.gameover = false;
				GamePlay.flag = 0;
				GamePlay.radius = GameCanvas.width * 0.034f;
				GamePlay.counter = 0;
				gameover.submitCount = 0;
				int pick = gameover.random.nextInt(3);

				if (pick == 0) {
					GamePlay.paint2.setColor(Color.rgb(0, 193, 255));
				}

				else if (pick == 1) {
					GamePlay.paint2.setColor(Color.rgb(255, 52, 0));
				}
				else if (pick == 2) {
					GamePlay.paint2.setColor(Color.rgb(98, 40, 213));
				}

				bgsound.pause();
				GameCanvas.mmenu = true;
				SoundManager.playSound(1, 1);
			}
		}	

		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)   
		{  
			// Volume keys always adjust STREAM_MUSIC, the stream MediaPlayer uses by default, and
			// show the system volume slider.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);  
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)  
		{  
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);  
		}

		// Returning true for every key consumes it, so Android's default Back action (finishing
		// the activity) never runs.
		return true;
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		objAds.startTimer();
		// onPause already saved the larger score, so reloading puts that maximum into both
		// Highscore and currentscore.
		getState();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		objAds.stopTimer();

		// Music pauses and the score saves on every pause, including before the exit dialog's own
		// save.
		bgsound.pause();
		saveState();

	}

	public void getState() {
		// getPreferences returns a file private to this activity class, shared by getState and
		// saveState.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);

		if (settings.contains("currentscore")) {
			// The score is stored as a string; a non-numeric value would make parseInt throw
			// NumberFormatException.
			Highscore = Integer.parseInt(settings.getString("currentscore", null));
			currentscore=Integer.parseInt(settings.getString("currentscore", null));
		}
	}

	// UPDATE THE SAVED STATE::

	public void saveState() {
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		// With Highscore 40 and currentscore 55 this stores "55"; with currentscore 30 it stores
		// "40". commit writes synchronously, and its success result is ignored.
		if (currentscore > Highscore) {
			editor.putString("currentscore", String.valueOf(currentscore));
			editor.commit();
		}
		else 
		{
			editor.putString("currentscore",String.valueOf(Highscore) );
			editor.commit();
		}
	}

}
