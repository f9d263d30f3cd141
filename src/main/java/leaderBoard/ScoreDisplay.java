package leaderBoard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import ci.dotnavigator.About;
import ci.dotnavigator.GameCanvas;

/**
 * Leaderboard screen with DAY, MONTH and YEAR tabs. Each tab lists name, score and country rows
 * taken from the ScoreFetch lists.
 */
public class ScoreDisplay {

	/**
	 * 0, 1 or 2 selects list1, list2 or list3. Only click() changes it.
	 */
	static int dispflag=0; // FLAG TO DISPLAY TIME ZONE DATA
	/**
	 * One slot per button, with 1 marking the selected one. Button_Rect uses the value to pick a
	 * bitmap frame.
	 */
	static int buttonFrames[]={1,0,0};// SIZE OF ARR IS NUMBER OF BUTTON
	static Paint textPaint=new Paint();
	static Paint scorePaint=new Paint();
	public static boolean isScorePage; // FLAG WHETHER SCORE DISPLAY CLICKED OR NOT

	public static void Score_Canvas(Canvas canvas) {

		// ------- To Display The leaderboard on theme ---------//
		scorePaint.setColor(Color.WHITE);
		scorePaint.setTypeface(GameCanvas.type1);

		float y = 0;// FOR PROCESSING THE NO OF LINES

		// -------- TO DISPLAY LEADERBOARD BACKGROUND------//
		About.Draw_Block(canvas, 0, 0, GameCanvas.width, GameCanvas.height,
				GameCanvas.hbg, null);

		// Sizes follow screen height, e.g. 1920 px gives about 68.6 px for textPaint and 64 px for
		// scorePaint.
		textPaint.setTextSize(GameCanvas.height / 28f); 
		scorePaint.setTextSize(GameCanvas.height / 30f); 

		// --------- DISPLAY NAME SCORE AND COUNTRY IN FUNCTION OF AOUT -----//

		synchronized (ScoreFetch.class) {
		try {
			// A try whose catch ignores everything wraps the whole table. The lock keeps
			// ScoreFetch's thread from refilling the lists while they are read; an index past the
			// end of a list ends the table early, and the buttons below are still drawn.
			if (ScoreFetch.list1.get(0) != "NA") {

				if (dispflag == 0) {
					// XMLParser.Arrlen is the row count for all three lists. Each list needs at
					// least Arrlen*3 entries.
					for (int i = 0; i < XMLParser.Arrlen; i++) {  // FOR DISPLAYING NAME ONLY FROM ARRLIST
						System.out.println("getiing list 1");
						// Row i uses entries i*3, i*3+1 and i*3+2, e.g. row 2 reads entries 6, 7
						// and 8.
						canvas.drawText(
								"" + ScoreFetch.list1.get((i)*3 ), 
								(float) (GameCanvas.width*.21
										 - textPaint.measureText(ScoreFetch.list1.get((i)*3 ) ) / 2), 
										 (float) (GameCanvas.height*.30+y), scorePaint);
						// INITAILY
						// WHOLE
						// STRING
						// BIT
						// LARGE
						// AND
						// THEN
						// HALF
						// IT SO
						// CENTER
						// ALIGN
						// TO
						// GET
						// THE
						// STRING

						 // score column
						 canvas.drawText(
						 "" + ScoreFetch.list1.get(i*3+1),
						 (float) ( GameCanvas.width*.49
						 - textPaint.measureText(ScoreFetch.list1
						 .get(i*3+1)) / 2), (float) (GameCanvas.height*.30+y),
						 scorePaint);
						 
						// -------- DISPLAYING COUNTRY CODE ----//
						canvas.drawText(
								"" + ScoreFetch.list1.get((i)*3+2 ),
								(float) (GameCanvas.width*.77
										 - textPaint.measureText(ScoreFetch.list1
										.get((i)*3 + 2)) / 2),
										(float) (GameCanvas.height*.30 +y), scorePaint);

						// Rows start at 30% of the height and step 6.4%, so row 3 sits at 0.30 +
						// 3*0.064 = 0.492 of the height.
						y += GameCanvas.height*.064; // INCREMENT THE LINES AFTER EACH TIME NAME
												// COUNRTY AND SCORE DISPLAYED

					}
				} else if (dispflag == 1) {
					for (int i = 0; i < XMLParser.Arrlen; i++) {
						System.out.println("getiing list 2");
						canvas.drawText(
								"" + ScoreFetch.list2.get((i)*3 ),
								(float) (GameCanvas.width*.21
										 - textPaint.measureText(ScoreFetch.list2.get((i)*3 ) ) / 2),
										 (float) (GameCanvas.height*.30 +y), scorePaint);

						 // score column
						 canvas.drawText(
						 "" + ScoreFetch.list2.get(i*3+1),
						 (float) ( GameCanvas.width*.49
						 - textPaint.measureText(ScoreFetch.list2
						 .get(i*3+1)) / 2), (float) (GameCanvas.height*.30+y),
						 scorePaint);
						 
						canvas.drawText(
								"" + ScoreFetch.list2.get((i)*3+2),
								(float) (GameCanvas.width*.77
										 - textPaint.measureText(ScoreFetch.list2
										.get((i)*3 + 2)) / 2),
										(float) (GameCanvas.height*.30 + y), scorePaint);

						y += GameCanvas.height*.064;

					}
				} else if (dispflag == 2) {
					for (int i = 0; i < XMLParser.Arrlen; i++) {
						System.out.println("getiing list 3");
						canvas.drawText(
								"" + ScoreFetch.list3.get((i)*3 ),
								(float) (GameCanvas.width*.21
										 - textPaint.measureText(ScoreFetch.list3.get((i)*3 ) ) / 2),
										 (float) (GameCanvas.height*.30 +y), scorePaint);

						 // score column
						 canvas.drawText(
						 "" + ScoreFetch.list3.get(i*3+1),
						 (float) ( GameCanvas.width*.49
						 - textPaint.measureText(ScoreFetch.list3
						 .get(i*3+1)) / 2), (float) (GameCanvas.height*.30+y),
						 scorePaint);
						canvas.drawText(
								"" + ScoreFetch.list3.get((i)*3+2 ),
								(float) (GameCanvas.width*.77
										 - textPaint.measureText(ScoreFetch.list3
										.get((i)*3 + 2)) / 2),
										(float) (GameCanvas.height*.30 + y), scorePaint);

						y += GameCanvas.height*.064;

					}
				}
			}
		} catch (Exception e) {

		}
		}
		// -------- DISPLAY THREE BUTTONS -----//

		scorePaint.setTextSize(GameCanvas.height / 28f);
		// These button rectangles use the same bounds that click() tests.
		Button_Rect(canvas, GameCanvas.width*.08f, GameCanvas.height*.1f,
				GameCanvas.width*.35f, GameCanvas.height*.2f, buttonFrames[0]);
		Button_Rect(canvas, GameCanvas.width*.36f, GameCanvas.height*.1f,
				GameCanvas.width*.63f, GameCanvas.height*.2f, buttonFrames[1]);
		Button_Rect(canvas, GameCanvas.width*.64f, GameCanvas.height*.1f,
				GameCanvas.width*.91f, GameCanvas.height*.2f, buttonFrames[2]);
		scorePaint.setColor(Color.WHITE);

		// ---------- BUTTON LABELS DAY MONTH YEAR-------//
		canvas.drawText("DAY", GameCanvas.width*.21f
				- textPaint.measureText("DAY") / 2, GameCanvas.height*.16f,
				scorePaint);
		canvas.drawText("MONTH", GameCanvas.width*.46f
				- textPaint.measureText("MONTH") / 3, GameCanvas.height*.16f,
				scorePaint);
		canvas.drawText("YEAR", GameCanvas.width*.77f
				- textPaint.measureText("YEAR") / 3, GameCanvas.height*.16f,
				scorePaint);
		scorePaint.setColor(Color.WHITE);
		
		// ---------- HEADERS------//
		canvas.drawText("NAME", GameCanvas.width*.21f
				- textPaint.measureText("NAME") / 2, GameCanvas.height*.25f,
				scorePaint);
		canvas.drawText("SCORE", GameCanvas.width*.49f
				- textPaint.measureText("SCORE") / 2, GameCanvas.height*.25f,
				scorePaint);
		canvas.drawText("COUNTRY", GameCanvas.width*.77f
				- textPaint.measureText("COUNTRY") / 2, GameCanvas.height*.25f,
				scorePaint);
		scorePaint.setColor(Color.WHITE);
	}

	/**
	 * Only ACTION_DOWN does anything, and every event reports as handled.
	 */
	public static boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: // TOUCH ON BUTTON TO SWITCH BETWEEN TIME
										// ZONES

			float mx = (int) event.getX();
			// The coordinates are cut to whole pixels before hit testing.
			float my = (int) event.getY();
			click(mx, my);

		}
		return true;
	}

	// BITMAP ROUND BUTTON
	private static void Button_Rect(Canvas canvas, float x1, float y1,
			float x2, float y2, int frame) {
		// The bitmap holds two frames side by side. Frame 0 is the left half and 1 the right half,
		// e.g. a 200 px wide bitmap gives x 100 to 200 for frame 1.
		Rect src = new Rect((GameCanvas.test.getWidth() * frame) / 2, 0,
				(GameCanvas.test.getWidth() * frame) / 2
						+ (GameCanvas.test.getWidth() / 2),
						GameCanvas.test.getHeight());
		Rect dst = new Rect((int) x1, (int) y1, (int) x2, (int) y2);
		canvas.drawBitmap(GameCanvas.test, src, dst, textPaint);
	}

	/**
	 * The regions leave gaps at .35 to .36 and .63 to .64 of the width, so a touch selects at most
	 * one tab.
	 */
	private static void click(float px, float py) // // CLICK FOR THREE TYMES
													// ZONES
	{
		// DAY PERIOD

		if (px >= GameCanvas.width*.08 && px <= GameCanvas.width*.35
				&& py >= GameCanvas.height*.1 && py <= GameCanvas.height*.2) {
			dispflag = 0;
			buttonFrames[0] = 1;
			buttonFrames[1] = 0;
			buttonFrames[2] = 0;
		}

		// MONTH PERIOD

		if (px >= GameCanvas.width*.36 && px <= GameCanvas.width*.63
				&& py >= GameCanvas.height*.1 && py <= GameCanvas.height*.2) {
			dispflag = 1;
			buttonFrames[0] = 0;
			buttonFrames[1] = 1;
			buttonFrames[2] = 0;
		}

		// YEAR PERIOD

		if (px >= GameCanvas.width*.64 && px <= GameCanvas.width*.91
				&& py >= GameCanvas.height*.1 && py <= GameCanvas.height*.2) {
			dispflag = 2;
			buttonFrames[0] = 0;
			buttonFrames[1] = 0;
			buttonFrames[2] = 1;
		}

	}

}
