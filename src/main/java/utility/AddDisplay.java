package utility;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import ci.dotnavigator.GameCanvas;

/**
 * The house banner: drawn across the top and/or bottom tenth of the screen, and a press on it
 * opens its link.
 */
public class AddDisplay {

	static Paint paint = new Paint();

	public static void Draw_Add(Canvas canvas, int top, int bottom, float width, float height) {
		Rect src = new Rect(0, 0, GameCanvas.topadd.getWidth(), GameCanvas.topadd.getHeight());
		if (top == 1)
			canvas.drawBitmap(GameCanvas.topadd, src, new RectF(0, 0, width, height * 0.1f), paint);
		if (bottom == 1)
			canvas.drawBitmap(GameCanvas.topadd, src, new RectF(0, height * 0.9f, width, height), paint);
	}

	/** A press inside the band x0,y0 to x1,y1 opens the banner's link. */
	public static void onTouchEvent(MotionEvent event, int top, int bottom, float x0, float y0,
			float x1, float y1) {
		float x = event.getX(), y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN && (top == 1 || bottom == 1)
				&& x >= x0 && x <= x1 && y >= y0 && y <= y1) {
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
			GameCanvas.newcontext.startActivity(viewIntent);
		}
	}
}
