package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import ci.dotnavigator.GameCanvas;
import ci.dotnavigator.R;

/**
 * Shows the splash image over the whole screen for a few seconds from its first frame, then
 * hands over to the main menu.
 */
public class SplashScreen {

	static final long SHOW_MILLIS = 3000;
	Bitmap splash;
	Paint paint = new Paint();
	long firstFrame = -1;

	public SplashScreen(Context context, float width, float height) {
		splash = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash);
		paint.setFilterBitmap(true);
	}

	public void SplashCanvas(Canvas canvas, float width, float height) {
		long now = SystemClock.uptimeMillis();
		if (firstFrame < 0)
			firstFrame = now;
		canvas.drawBitmap(splash, new Rect(0, 0, splash.getWidth(), splash.getHeight()),
				new RectF(0, 0, width, height), paint);
		if (now - firstFrame >= SHOW_MILLIS) {
			GameCanvas.Splash_Screen = false;
			GameCanvas.mmenu = true;
		}
	}
}
