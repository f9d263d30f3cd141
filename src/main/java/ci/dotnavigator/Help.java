/*
 * Draws the Help screen with the same layout as About: the hbg background is stretched to fill the
 * screen, a yellow title sits above centred instruction lines, and the ad strip is drawn at the
 * end. Each instruction line is drawn twice at the same spot, first filled in blue and then
 * stroked in yellow, which gives outlined text. Taps work as in About: only ACTION_DOWN is
 * handled, and it goes to AddDisplay for the bottom tenth of the screen.
 */
package ci.dotnavigator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Help {


	static Paint titlePaint = new Paint();
	static Paint blueTextPaint = new Paint();
	static Paint outlinePaint = new Paint();

	/**
	 * The leading and trailing spaces in each segment are counted in the measured width, so they
	 * shift where each line is centred.
	 */
	static String infotext =" swipe at the bottom of \n  screen to navigate  \n  the dot left or right \n   to score maximum. ";

	public static void draw(Canvas canvas) {


		titlePaint.setTextSize(GameCanvas.width * 0.15f);
		titlePaint.setARGB(255, 255, 255, 0);
		titlePaint.setTypeface(GameCanvas.type);
		titlePaint.setFilterBitmap(true);
		titlePaint.setSubpixelText(true);
		titlePaint.setAntiAlias(true);

		blueTextPaint.setTextSize(GameCanvas.width * 0.08f);
		blueTextPaint.setARGB(255, 0, 0, 255);
		blueTextPaint.setTypeface(GameCanvas.type);
		blueTextPaint.setFilterBitmap(true);
		blueTextPaint.setSubpixelText(true);
		blueTextPaint.setAntiAlias(true);

		// This is the yellow outline of the body text, stroked over the blue copy at the same
		// baselines. Both use 8% of width, so on a 1080-wide screen the text is 86.4 px.
		outlinePaint.setTextSize(GameCanvas.width * 0.08f);
		outlinePaint.setARGB(255, 255, 255, 0);
		outlinePaint.setTypeface(GameCanvas.type);
		outlinePaint.setFilterBitmap(true);
		outlinePaint.setSubpixelText(true);
		outlinePaint.setAntiAlias(true);
		// The stroke is a fixed 10 px, while the text size scales with the screen width.
		outlinePaint.setStrokeWidth(10f);
		outlinePaint.setStyle(Paint.Style.STROKE);

		Draw_Block(canvas, 0, 0, GameCanvas.width, GameCanvas.height,
				GameCanvas.hbg, outlinePaint);
		canvas.drawText("Help", GameCanvas.width * 0.5f - titlePaint.measureText("Help") / 2,
				GameCanvas.height * 0.3f, titlePaint);

		String[] lines = infotext.split("\n");
		for (int i = 0; i < lines.length; i++) {
			// The x position is measured with outlinePaint but drawn with blueTextPaint; both
			// share the same size and typeface, so the fill and the outline line up.
			canvas.drawText(lines[i], GameCanvas.width / 2 - outlinePaint.measureText(lines[i]) / 2,
					GameCanvas.height*0.42f  + GameCanvas.width * 0.1f * i, blueTextPaint
					);
			// The stroke pass comes second so the yellow outline lies over the blue fill.
			canvas.drawText(lines[i], GameCanvas.width / 2  - blueTextPaint.measureText(lines[i])/2, GameCanvas.height*0.42f  +GameCanvas.width*0.1f*i, outlinePaint);
		}
		AddDisplay.Draw_Add(canvas, 0,1,GameCanvas.width,GameCanvas.height);
	}

	public static void Draw_Block(Canvas canvas, float x1, float y1, float x2,
			float y2, Bitmap bitmap, Paint paint) {

		Rect Src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF Dst = new RectF(x1, y1, x2, y2);

		canvas.drawBitmap(bitmap, Src, Dst, paint);

	}
	public static void onTouchEvent(MotionEvent ev)
	{

		switch(ev.getAction())
		{

		case MotionEvent.ACTION_DOWN:	
			// The tap band is the same as in About: from 90% of height down to the bottom, across
			// the full width.
			AddDisplay.onTouchEvent(ev,0,1,0,GameCanvas.height*0.9f, GameCanvas.width,GameCanvas.height);
            break;		
		}

	}

}
