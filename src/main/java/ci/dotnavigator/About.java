/*
 * Draws the About screen and forwards its taps to the ad strip. Each draw stretches a background
 * bitmap over the whole screen, centres a title, and centres each line of the info text below it,
 * then draws the ad strip through AddDisplay. The paints are set up again on every draw call from
 * GameCanvas's static width and typeface, so GameCanvas must have set those first. Only
 * ACTION_DOWN touches are handled, and they are passed to AddDisplay with a band covering the
 * bottom tenth of the screen.
 */
package ci.dotnavigator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.AddDisplay;

public class About {

	static String infotext = "Dot Navigator \n Powered by \n Sample Studio \n Copyright© 2014-2015 ";
	static Paint abtpaint = new Paint();
	static Paint infoPaint = new Paint();
	Paint paint = new Paint();


	public static void draw(Canvas canvas) {
		// Title size is 15% of screen width; on a 1080-wide screen that is 162 px.
		abtpaint.setTextSize(GameCanvas.width * 0.15f);
		abtpaint.setARGB(255, 255, 255, 0);
		abtpaint.setTypeface(GameCanvas.type);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);

		infoPaint.setTextSize(GameCanvas.width * 0.08f);
		infoPaint.setARGB(255, 255, 255, 0);
		infoPaint.setTypeface(GameCanvas.type);
		infoPaint.setFilterBitmap(true);
		infoPaint.setSubpixelText(true);
		infoPaint.setAntiAlias(true);

		infoPaint.setFilterBitmap(true);
		infoPaint.setStrokeWidth(GameCanvas.width * 0.005f);
		// The background is drawn first so the text lands on top of it.
		Draw_Block(canvas, 0, 0, GameCanvas.width, GameCanvas.height,
				GameCanvas.abg, infoPaint);
		canvas.drawText("About ", GameCanvas.width * 0.5f - abtpaint.measureText("About") / 2,
				GameCanvas.height * 0.3f, abtpaint);
		String[] lines = infotext.split("\n");
		for (int i = 0; i < lines.length; i++) {
			// Line i has its baseline at 42% of height plus i times 10% of width; on 1080x1920 the
			// lines sit at 806.4, 914.4, 1022.4 and so on.
			canvas.drawText(lines[i], GameCanvas.width / 2 - infoPaint.measureText(lines[i]) / 2,  
					GameCanvas.height*0.42f  + GameCanvas.width * 0.1f * i, infoPaint
					);
		}
		AddDisplay.Draw_Add(canvas, 0,1,GameCanvas.width,GameCanvas.height);
	}

	/**
	 * Scales the whole bitmap into the given rectangle, so the aspect ratio is not kept.
	 */
	public static void Draw_Block(Canvas canvas, float x1, float y1, float x2,
			float y2, Bitmap bitmap, Paint paint) {

		Rect Src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF Dst = new RectF(x1, y1, x2, y2);

		canvas.drawBitmap(bitmap, Src, Dst, paint);

	}

	public static void onTouchEvent(MotionEvent ev)
	{

		// getAction is not masked, so only a plain single-finger ACTION_DOWN matches.
		switch(ev.getAction())
		{

		case MotionEvent.ACTION_DOWN:	
			// The band runs from 90% of height to the bottom; on a 1920-tall screen that is y 1728
			// to 1920.
			AddDisplay.onTouchEvent(ev,0,1,0,GameCanvas.height*0.9f, GameCanvas.width,GameCanvas.height);
            break;
		}
	}



};
