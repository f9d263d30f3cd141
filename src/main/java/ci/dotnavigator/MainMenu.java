/*
 * Draws the main-menu background and an ad band, and maps taps to menu actions. On each touch-down
 * the tap first goes to AddDisplay and is then tested against five screen-fraction boxes: play,
 * scores (which also starts a ScoreFetch thread), about, help, and an external link opened through
 * GameCanvas.newcontext. Screens change only through GameCanvas's static flags, which
 * MainActivity's Back handling reverses.
 */
package ci.dotnavigator;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import leaderBoard.ScoreFetch;

import utility.AddDisplay;
import utility.Defaultdata;
import utility.SoundManager;

public class MainMenu {

	/**
	 * The paints are static and reset by every constructor call; GameCanvas.width and type must be
	 * set before construction, because paint2 reads them.
	 */
	static Paint paint, paint1,paint2;
	float posx,posy;

	public MainMenu() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		paint1 = new Paint();
		paint1.setAntiAlias(true);
		paint1.setFilterBitmap(true);
		
		paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setFilterBitmap(true);

		paint2.setTypeface(GameCanvas.type);
		// Text size is 10% of the width, for example 108 on a 1080-wide canvas.
		paint2.setTextSize(GameCanvas.width*0.10f);
		paint2.setTextAlign(Paint.Align.CENTER);

		paint.setColor(Color.rgb(203, 186, 96));
		paint1.setColor(Color.rgb(165, 146, 17));
	}

	public void draw(Canvas c) {
		c.drawBitmap(GameCanvas.bg, 0, 0, paint);
		
		// The ad is drawn after the background so it appears on top.
		AddDisplay.Draw_Add(c, 0, 1, GameCanvas.width, GameCanvas.height);
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// Only touch-down is handled; moves and lifts are ignored.
		case MotionEvent.ACTION_DOWN:
			posx = event.getX();
			posy = event.getY();
			
			AddDisplay.onTouchEvent(event, 0, 1, 0, GameCanvas.height*0.9f, GameCanvas.width, GameCanvas.height);

			System.out.println("posx is " + posx);
			System.out.println("posy is " + posy);
			
			 // On a 1080x1920 canvas this Play box spans x 702 to 1015.2 and y 883.2 to 1036.8.
			 // The five boxes' y ranges don't overlap, so at most one branch fires per tap even
			 // though they aren't chained with else.
			 if(posx>=GameCanvas.width * 0.65f 
					 && posy>=GameCanvas.height * 0.46f 
					 && posx<=GameCanvas.width * 0.94f 
					 && posy<=GameCanvas.height * 0.54f)
             {
             	GameCanvas.mmenu = false;
                 GameCanvas.gplay = true;
                 SoundManager.playSound(1, 1);
             }
             if(posx>=GameCanvas.width * 0.63f 
            		 && posy>=GameCanvas.height * 0.56f 
            		 && posx <= GameCanvas.width * 0.97f 
            		 && posy <= GameCanvas.height * 0.635f)
             {
            	GameCanvas.mmenu = false;
				// The score fetch thread starts as the score page is entered.
				ScoreFetch.Score_Thread();
             	GameCanvas.scorepage = true;		                	
             	SoundManager.playSound(1, 1);
             }
             if(posx>=GameCanvas.width * 0.63f 
            		 && posy>=GameCanvas.height * 0.65f 
            		 && posx <= GameCanvas.width * 0.97f 
            		 && posy <= GameCanvas.height * 0.73f)
             {
            	GameCanvas.mmenu = false;
             	GameCanvas.about = true;		                	
             	SoundManager.playSound(1, 1);
             }
             if(posx>=GameCanvas.width * 0.63f 
            		 && posy>=GameCanvas.height * 0.74f 
            		 && posx <= GameCanvas.width * 0.94f 
            		 && posy <= GameCanvas.height * 0.82f)
             {
            	GameCanvas.mmenu = false;
             	GameCanvas.help = true;		                	
             	SoundManager.playSound(1, 1);
             }
             if(posx>=GameCanvas.width * 0.63f 
            		 && posy>=GameCanvas.height * 0.827f 
            		 && posx <= GameCanvas.width * 0.97f 
            		 && posy <= GameCanvas.height * 0.9f)
             {
         		Intent viewIntent = 
         			 new Intent("android.intent.action.VIEW", 
           		      Uri.parse(Defaultdata.defaultUrl));
         		
         		SoundManager.playSound(1, 1);
         		// MainMenu is not a Context, so it launches the link through
         		// GameCanvas.newcontext.
         		GameCanvas.newcontext.startActivity(viewIntent);           	
             }

			break;

		}
	}

}
