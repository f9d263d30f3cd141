/*
 * Draws the game-over screen and handles its touches, reading and writing static game state shared
 * with GamePlay, GameCanvas and MainActivity. draw paints the score panel and two buttons. After a
 * SUBMIT with a low score it also shows a warning line for a fixed number of frames. onTouchEvent
 * either opens the name dialog through ScoreFetch or, on RETRY, puts every GamePlay field back to
 * its starting layout and switches GameCanvas back to play. Both button actions run only while
 * GamePlay.gameover is set and GamePlay.counter is above 3.
 */
package ci.dotnavigator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.Random;

import leaderBoard.ScoreFetch;

import utility.AddDisplay;

public class gameover{
	 Paint textPaint;
	 float posx,posy;
	 /**
	  * Set by a SUBMIT touch with a score under 20; while it is set, draw shows the warning and
	  * counts frames in counter.
	  */
	 static boolean issubmit;
	 Paint messagePaint;
	 static Random random;
	 static int counter;    
	 /**
	  * Limits the name dialog to one opening per game. RETRY and the back key reset it.
	  */
	 static int submitCount;
	 public gameover()
	    {
		 // random is static but replaced on each construction; RETRY uses it to pick
		 // GamePlay.paint2's colour.
		 random=new Random();
		textPaint=new Paint();
 		textPaint.setAntiAlias(true);
 		textPaint.setFilterBitmap(true);
 		textPaint.setTypeface(GameCanvas.type1);
 		// Text sizes scale with screen width: at 1080 px wide the title is 86.4 px and the message
 		// paint below is 54 px.
 		textPaint.setTextSize(GameCanvas.width*.08f);
 		textPaint.setColor(Color.rgb(184, 0, 27));
 		
 		messagePaint=new Paint();
 		messagePaint.setAntiAlias(true);
 		messagePaint.setFilterBitmap(true);
 		messagePaint.setTypeface(GameCanvas.type1);
 		messagePaint.setTextSize(GameCanvas.width*.05f);
 		messagePaint.setColor(Color.WHITE);
	  }
	 public void draw(Canvas canvas)
	 {
		 MainMenu.paint2.setColor(Color.rgb(23, 86, 117));
	 canvas.drawRect(0, 0,GameCanvas.width,GameCanvas.height, MainMenu.paint2);
	 MainMenu.paint1.setColor(Color.rgb(39, 151, 163));
	 canvas.drawRect(0,GameCanvas.height*.1f,GameCanvas.width,GameCanvas.height*0.9f, MainMenu.paint2);
	 // x is half the width minus half the measured text, so the title's middle sits at 50% of the
	 // width.
	 canvas.drawText("GAME OVER", GameCanvas.width*.5f-textPaint.measureText("GAME OVER")/2, GameCanvas.height*.2f, textPaint);
	 canvas.drawRoundRect(new RectF(GameCanvas.width*.2f,GameCanvas.height*0.25f, GameCanvas.width*.8f,GameCanvas.height*0.5f), 5, 5,  MainMenu.paint1);
	 canvas.drawText("SCORE", GameCanvas.width*.35f,GameCanvas.height*0.35f, MainMenu.paint2);
	 canvas.drawText(String.valueOf(GamePlay.score),GameCanvas.width*.35f-MainMenu.paint2.measureText("SCORE")/2, GameCanvas.height*.04f, MainMenu.paint2);
	 canvas.drawText("BEST", GameCanvas.width*.65f,GameCanvas.height*0.35f, MainMenu.paint2);
	 canvas.drawRoundRect(new RectF(GameCanvas.width*.3f,GameCanvas.height*0.6f, GameCanvas.width*.7f,GameCanvas.height*0.7f), 5, 5,  MainMenu.paint1);
	 canvas.drawText("SUBMIT", GameCanvas.width*.5f,GameCanvas.height*0.66f, MainMenu.paint2);
	 canvas.drawRoundRect(new RectF(GameCanvas.width*.3f,GameCanvas.height*0.72f, GameCanvas.width*.7f,GameCanvas.height*0.82f), 5, 5,  MainMenu.paint1);
	 canvas.drawText("RETRY", GameCanvas.width*.5f,GameCanvas.height*0.78f, MainMenu.paint2);
	 // The score and best values sit inside the panel at 42% of height, centred on 36% and 70% of
	 // width.
	 canvas.drawText(String.valueOf(GamePlay.score), GameCanvas.width*.36f-MainMenu.paint2.measureText(String.valueOf(GamePlay.score))/2,GameCanvas.height*0.42f, MainMenu.paint2);
	 canvas.drawText(String.valueOf(MainActivity.Highscore), GameCanvas.width*.7f-MainMenu.paint2.measureText(String.valueOf(MainActivity.Highscore))/2,GameCanvas.height*0.42f, MainMenu.paint2);
	 AddDisplay.Draw_Add(canvas, 1, 0,GameCanvas.width,GameCanvas.height);
	 AddDisplay.Draw_Add(canvas, 0, 1,GameCanvas.width,GameCanvas.height);
		
	    // The warning is drawn while counter is below 100, so it appears on 100 calls. On the call
	    // that brings counter to 100, the next line clears issubmit and counter in the same pass.
	    if(issubmit &&counter < 100)
		{
       		counter++;
		canvas.drawText("Scorescore Must Be More Than 20 ",GameCanvas.width*.5f-messagePaint.measureText("Scorescore Must Be More Than 20 ")/2, GameCanvas.height*.56f, messagePaint);
		}
			if(counter>=100) { issubmit=false;counter=0; }
	}
	 public void onTouchEvent(MotionEvent event)
	 {
         // The tests below don't check the event action, so a down, move or up inside a box all
         // count; submitCount keeps the dialog to one opening.
         posx=event.getX();
         posy=event.getY();
        		System.out.println("x is "+posx);
        		System.out.println("y is "+posy);
        		AddDisplay.onTouchEvent(event, 0, 1, 0,GameCanvas.height*0.9f, GameCanvas.width, GameCanvas.height);
        		AddDisplay.onTouchEvent(event, 1, 0, 0,0, GameCanvas.width, GameCanvas.height*0.1f);
        		
         // SUBMIT hit box is 38–77% of width by 60–70% of height, tested separately from the rect
         // drawn in draw.
         if(posx>=GameCanvas.width*.38f && posy>=GameCanvas.height*.6f && posx<=GameCanvas.width*.77f && posy<=GameCanvas.height*.7f && GamePlay.counter>3  && GamePlay.gameover)
		 {
        	 // A score of exactly 20 opens the dialog, while 19 only sets issubmit so draw shows
        	 // the warning; one touch takes one branch or the other.
        	 if(submitCount==0 && GamePlay.score>=20){
        	 ScoreFetch.submitdailoge();
        	 submitCount++;
        	 }
			 if(GamePlay.score<20)
				 issubmit=true;
			
		 }
        
        
         // RETRY hit box is 38–75% of width by 72–82% of height. Clearing issubmit and counter
         // first keeps a pending warning out of the next game-over screen.
         if(posx>=GameCanvas.width*.38f && posy>=GameCanvas.height*.72f && posx<=GameCanvas.width*.75f && posy<=GameCanvas.height*.82f  && GamePlay.counter>3  && GamePlay.gameover)
 		 {
        	 issubmit=false;counter=0;
        	 GamePlay.isvolume=false;	 
 			GamePlay.score=0;
 			GamePlay.counter=0;
 			GamePlay.gameover=false;
 			GamePlay.n=1;
 			GamePlay.speed=0;
 		   GamePlay.dotx=GameCanvas.width*.5f;
 		  GamePlay.speed1=GameCanvas.height*.01f;
 		  GamePlay.initalspeed=GameCanvas.height*.008f;
 		  // Odd-numbered rects sit on the left and even ones on the right. Each y0 is taken from
 		  // the rect two numbers lower, so these lines must keep this order. Left tops come out at
 		  // 0.5h, 0.2h, 0, -0.1h, -0.6h and -0.7h.
 		  GamePlay.rect1x0=GameCanvas.width*0.0f; GamePlay.rect1x1=GameCanvas.width*.15f; GamePlay.rect1y0=GameCanvas.height*.5f; GamePlay.rect1y1=GameCanvas.height*.75f;
 			GamePlay.rect2x0=GameCanvas.width*.85f; GamePlay.rect2x1=GameCanvas.width;  GamePlay.rect2y0=GameCanvas.height*.5f;  GamePlay.rect2y1=GameCanvas.height*.75f;
 			GamePlay.rect3x0=GameCanvas.width*.0f; GamePlay.rect3x1=GameCanvas.width*.3f; GamePlay.rect3y0=GamePlay.rect1y0-GameCanvas.height*.3f; GamePlay.rect3y1=GamePlay.rect1y0-GameCanvas.height*.00009f;
 			GamePlay.rect4x0=GameCanvas.width*.7f; GamePlay.rect4x1=GameCanvas.width;  GamePlay.rect4y0=GamePlay.rect2y0-GameCanvas.height*.3f;  GamePlay.rect4y1=GamePlay.rect2y0-GameCanvas.height*.00009f;
 			GamePlay.rect5x0=GameCanvas.width*.0f; GamePlay.rect5x1=GameCanvas.width*.4f; GamePlay.rect5y0=GamePlay.rect3y0-GameCanvas.height*.2f; GamePlay.rect5y1=GamePlay.rect3y0-GameCanvas.height*.00009f;
 			GamePlay.rect6x0=GameCanvas.width*.6f; GamePlay.rect6x1=GameCanvas.width;  GamePlay.rect6y0=GamePlay.rect4y0-GameCanvas.height*.2f;  GamePlay.rect6y1=GamePlay.rect4y0-GameCanvas.height*.00009f;
 			GamePlay.rect7x0=0.0f; GamePlay.rect7x1=GameCanvas.width*.3f; GamePlay.rect7y0=GamePlay.rect5y0-GameCanvas.height*.1f; GamePlay.rect7y1=GamePlay.rect5y0-GameCanvas.height*.00009f;
 			GamePlay.rect8x0=GameCanvas.width*.7f; GamePlay.rect8x1=GameCanvas.width;  GamePlay.rect8y0=GamePlay.rect6y0-GameCanvas.height*.2f;  GamePlay.rect8y1=GamePlay.rect6y0-GameCanvas.height*.00009f;
		    GamePlay.rect9x0=0.0f; GamePlay.rect9x1=GameCanvas.width*.4f; GamePlay.rect9y0=GamePlay.rect7y0-GameCanvas.height*.5f; GamePlay.rect9y1=GamePlay.rect7y0;
		    GamePlay.rect10x0=GameCanvas.width*.6f; GamePlay.rect10x1=GameCanvas.width;  GamePlay.rect10y0=GamePlay.rect8y0-GameCanvas.height*.3f;  GamePlay.rect10y1=GamePlay.rect8y0;
		    GamePlay.rect11x0=GameCanvas.width*.0f; GamePlay.rect11x1=GameCanvas.width*.63f; GamePlay.rect11y0=GamePlay.rect9y0-GameCanvas.height*.1f; GamePlay.rect11y1=GamePlay.rect9y0;
 			GamePlay.rect12x0=GameCanvas.width*.9f; GamePlay.rect12x1=GameCanvas.width;  GamePlay.rect12y0=GamePlay.rect10y0-GameCanvas.height*.3f;  GamePlay.rect12y1=GamePlay.rect10y0;
 			GamePlay.start=false;
 			GamePlay.gameover=false;
 			GamePlay.flag=0;
 			GamePlay.radius=GameCanvas.width*.034f;
 			GamePlay.counter=0;
 			// Clearing submitCount lets the next game open the name dialog again.
 			submitCount=0;
 			// nextInt(3) yields 0, 1 or 2, so exactly one branch below sets the colour.
 			int pick=random.nextInt(3);
 			if(pick==0)
 		 	{
 		 		GamePlay.paint2.setColor(Color.rgb(0, 193, 255));
 		 		
 		 	}
 		 
 		 else if(pick==1){
 			GamePlay.paint2.setColor(Color.rgb(255, 52, 0));	
 		 	} 
 		 else if(pick==2)
 		 		{
 			 GamePlay.paint2.setColor(Color.rgb(98, 40, 213));
 			 
 		 		} 
 			GameCanvas.gover=false;
 			GameCanvas.gplay=true;
 			
 		 }
         }
	 }
