package ci.dotnavigator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;

import utility.Ads;
import utility.Defaultdata;
import utility.SoundManager;

public class MenuTest extends AppTest {

	@Test
	public void eachButtonOpensItsScreenWithAClick() {
		float[][] buttons = { { 0.8f, 0.5f }, { 0.8f, 0.6f }, { 0.8f, 0.69f }, { 0.8f, 0.78f } };
		ShadowSoundPool sounds = shadowOf(SoundManager.soundPool);
		for (float[] b : buttons) {
			toMenu();
			sounds.clearPlayed();
			press(b[0], b[1]);
			assertFalse(GameCanvas.mmenu);
			assertTrue(sounds.wasResourcePlayed(R.raw.click));
		}
		assertTrue(GameCanvas.help);

		toMenu();
		press(0.8f, 0.86f); // MORE
		assertEquals(Defaultdata.defaultUrl, nextStarted().getDataString());
	}

	@Test
	public void bannerBandOpensItsLink() {
		toMenu();
		press(0.2f, 0.5f); // neither a band nor a button
		assertNull(nextStarted());
		press(0.5f, 0.95f);
		Intent banner = nextStarted();
		assertEquals(Intent.ACTION_VIEW, banner.getAction());
		assertEquals(Defaultdata.defaultUrl, banner.getDataString());

		GameCanvas.mmenu = false;
		GameCanvas.gover = true; // game over has the top band too
		press(0.5f, 0.05f);
		assertEquals(Defaultdata.defaultUrl, nextStarted().getDataString());
		assertEquals(activity.mwebView.getSettings().getUserAgentString(), Ads.AppUserAgent);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("490154203237518");
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("490154203237518", Ads.IMEI);
	}
}
