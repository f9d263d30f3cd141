/*
 * Runs one screen of a falling-block dodge game: blocks hug the left and right edges and scroll
 * down during play, and a blue dot held at 0.8 of the screen height is steered sideways by touches
 * in a bottom band. All game state lives in static fields shared with GameCanvas and MainActivity,
 * so draw() both paints a frame and advances it: it moves the blocks, recycles any that dropped
 * below the screen through drawRect, updates score and speed, and tests the dot against every
 * block. onTouchEvent starts play on the first touch in the band, moves the dot, and toggles
 * background music through the speaker icon. After a hit the dot pulses, and once the pulse count
 * passes 3, draw clears GameCanvas.gplay and sets GameCanvas.gover.
 */
package ci.dotnavigator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.Random;

/**
 * Most fields are static, so every GamePlay instance reads and writes the same positions, flags
 * and paints; a new instance restyles the shared paints but does not reset block positions, score
 * or flags.
 */
public class GamePlay {	
	/**
	 * Paint roles as used in draw: paint fills the white background, paint1 draws the blue dot and
	 * the speaker icon, and paint2 fills every block.
	 */
	static Paint paint;
	static Paint paint1;
	static Paint paint2;
	/**
	 * paint3 writes the slider caption, paint4 fills the black slider bar, paint5 the translucent
	 * score box, and paint6 writes the score.
	 */
	static Paint paint3,paint4,paint5,paint6;
	/**
	 * start is true while blocks scroll and the score counts; the first touch in the swipe band
	 * sets it and a collision clears it.
	 */
	static boolean  start=false;
	static boolean  select=false;
	/**
	 * isvolume tracks whether background music is meant to be playing and picks the speaker or
	 * mute bitmap in draw.
	 */
	static boolean isvolume=false;
	/**
	 * gameover is set on the first collision; once set, touches in the swipe band no longer start
	 * play or move the dot.
	 */
	static boolean gameover=false;
	/**
	 * flag picks the pulse direction after a hit: 0 grows radius1, 1 shrinks it.
	 */
	public static int flag=0;  
	/**
	 * counter counts the times radius1 reaches its upper bound during the pulse; draw ends the
	 * game once it exceeds 3.
	 */
	public static int counter=0;
	public static int score;
	/**
	 * Distance in pixels that every block moves down per frame; draw raises it in steps as the
	 * score grows, e.g. 16 px per frame on a 2000 px tall screen at the start.
	 */
	static float initalspeed=GameCanvas.height*0.008f;
	/**
	 * dotx is the dot's centre x and the only dot coordinate that touches change; doty only places
	 * the drawing, while the hit tests use 0.8 of the height directly.
	 */
	static float dotx=GameCanvas.width*0.5f;
	static float doty=GameCanvas.height*0.8f;
	/**
	 * speed is added to every block's y in the drawing, overflow, hit and recycle tests; speed1 is
	 * added to the bottom edges when drawing.
	 */
	static float speed=0,speed1=GameCanvas.height*0.01f;
	/**
	 * radius is the fixed size used in every hit and touch test, while radius1 is only the drawn
	 * size, which pulses after a hit.
	 */
	static float radius=GameCanvas.width*0.034f;
	static float radius1=GameCanvas.width*0.034f;

	/**
	 * These values are computed once when the class is initialized, so GameCanvas.width and height
	 * must already hold the screen size before GamePlay is first touched. Odd-numbered blocks
	 * start at x 0 on the left edge and even-numbered ones end at the full width on the right
	 * edge; with width 1000 and height 2000, rect1 spans x 0..150 and y 1000..1500, and rect2
	 * spans x 850..1000 at the same height.
	 */
	static	float rect1x0=GameCanvas.width*0.0f,rect1x1=GameCanvas.width*0.15f,
			rect1y0=GameCanvas.height*0.5f,rect1y1=GameCanvas.height*0.75f;
	static float rect2x0=GameCanvas.width*0.85f,rect2x1=GameCanvas.width,
			rect2y0=GameCanvas.height*0.5f,rect2y1=GameCanvas.height*0.75f;

	/**
	 * Each later block is stacked above the previous one on its side: rect3's bottom sits 0.00009
	 * of the height above rect1's top and it reaches 0.3 of the height higher, so on a 2000 px
	 * screen it spans y 400 to about 1000.
	 */
	static	float rect3x0=GameCanvas.width*0.0f,rect3x1=GameCanvas.width*0.3f,
			rect3y0=rect1y0-GameCanvas.height*0.3f ,rect3y1=rect1y0-GameCanvas.height*0.00009f;
	static float rect4x0=GameCanvas.width*0.7f,rect4x1=GameCanvas.width,
			rect4y0=rect2y0-GameCanvas.height*0.3f,rect4y1=rect2y0-GameCanvas.height*0.00009f;
    static	float rect5x0=GameCanvas.width*0.0f,rect5x1=GameCanvas.width*0.4f,
    	    rect5y0=rect3y0-GameCanvas.height*0.2f,rect5y1=rect3y0-GameCanvas.height*0.00009f;
   static	float rect6x0=GameCanvas.width*0.6f,rect6x1=GameCanvas.width,
   	    rect6y0=rect4y0-GameCanvas.height*0.2f,rect6y1=rect4y0-GameCanvas.height*0.00009f;
  	static	float rect7x0=0.0f,rect7x1=GameCanvas.width*0.3f,
   		rect7y0=rect5y0-GameCanvas.height*0.1f,rect7y1=rect5y0-GameCanvas.height*0.00009f;
   	static float rect8x0=GameCanvas.width*0.7f,rect8x1=GameCanvas.width,
   		rect8y0=rect6y0-GameCanvas.height*0.2f,rect8y1=rect6y0-GameCanvas.height*0.00009f;
    /**
     * On a 2000 px tall screen the left column continues with rect5 at 0..400, rect7 at -200..0,
     * rect9 at -1200..-200 and rect11 at -1400..-1200, and the right column with rect8 at -400..0,
     * rect10 at -1000..-400 and rect12 at -1600..-1000, so the later blocks begin above the
     * visible top and scroll into view.
     */
    static	float rect9x0=0.0f,rect9x1=GameCanvas.width*0.4f,
    	  rect9y0=rect7y0-GameCanvas.height*0.5f ,rect9y1=rect7y0;
    static float rect10x0=GameCanvas.width*0.6f,rect10x1=GameCanvas.width,
    	 rect10y0=rect8y0-GameCanvas.height*0.3f,rect10y1=rect8y0;
    static	float rect11x0=GameCanvas.width*0.0f,rect11x1=GameCanvas.width*0.63f,
    	  rect11y0=rect9y0-GameCanvas.height*0.1f,rect11y1=rect9y0;
    static float rect12x0=GameCanvas.width*0.9f,rect12x1=GameCanvas.width,
    	 rect12y0=rect10y0-GameCanvas.height*0.3f,rect12y1=rect10y0;
    /**
     * n is the layout pattern, 1 to 6, that drawRect uses to reposition blocks; each case moves it
     * to the next pattern when rect12 is recycled, and case 6 returns it to 1.
     */
    public static int n=1;

	/**
	 * pretime is the wall-clock millisecond at which play started; ctime is the elapsed time,
	 * reduced to the score.
	 */
	long ctime,pretime;
	
	Random random=new Random();
	/**
	 * Rebuilds all shared paints; paint3 and paint6 take GameCanvas.type1 and sizes scaled from
	 * GameCanvas.width, so those must be set before construction.
	 */
	public GamePlay() {
		paint=new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setColor(Color.WHITE);
		paint1=new Paint();
		paint1.setAntiAlias(true);
		paint1.setFilterBitmap(true);
		paint1.setColor(Color.BLUE);
		paint2=new Paint();
		paint2.setAntiAlias(true);
		paint2.setFilterBitmap(true);
		// nextInt(3) yields 0, 1 or 2, so exactly one of the three block colours is chosen for
		// each new instance.
		int pick=random.nextInt(3);
		if(pick==0)
			paint2.setColor(Color.rgb(0, 193, 255));
		else if(pick==1)
			paint2.setColor(Color.rgb(255, 52, 0));
		else if(pick==2)
			paint2.setColor(Color.rgb(98, 40, 213));
		paint3=new Paint();
		paint3.setAntiAlias(true);
		paint3.setFilterBitmap(true);
		paint3.setTypeface(GameCanvas.type1);
		paint3.setTextSize(GameCanvas.width*0.08f);
		paint3.setColor(Color.WHITE);
		paint4=new Paint();
		paint4.setAntiAlias(true);
		paint4.setFilterBitmap(true);
		paint4.setColor(Color.BLACK);
		paint5=new Paint();
		paint5.setAntiAlias(true);
		paint5.setFilterBitmap(true);
		paint5.setColor(Color.BLACK);
		// Alpha 100 of 255 makes the score box a see-through dark patch.
		paint5.setAlpha(100);
		paint6=new Paint();
		paint6.setAntiAlias(true);
		paint6.setFilterBitmap(true);
		paint6.setTypeface(GameCanvas.type1);
		paint6.setTextSize(GameCanvas.width*0.05f);
		paint6.setColor(Color.WHITE);
	}

	/**
	 * Scales the whole bitmap, from (0,0) to its full size, into the given rectangle, so the image
	 * stretches to fit whatever bounds are passed.
	 */
	public static void Draw_Block(Canvas canvas, float left, float TOP, float rightside, float bottom,Bitmap bt,Paint p){
		  
            Rect Src = new Rect(0, 0,bt.getWidth(), bt.getHeight());
            RectF Dst = new RectF(left, TOP, rightside,bottom);
            canvas.drawBitmap(bt, Src, Dst, p);
            
    }
	 /**
	  * xpos and ypos hold the latest ACTION_MOVE position, and posx and posy the latest
	  * ACTION_DOWN position.
	  */
	 float xpos,ypos;
	 float posx,posy;
/**
 * Called once per frame. It paints first, then advances the state, so block movement and score
 * changes show on the following frame. Collision and end-of-game checks run even when start is
 * false, which lets the pulse animation continue after play has stopped.
 */
public  void draw(Canvas c){
	 c.drawRect(0, 0, GameCanvas.width, GameCanvas.height, paint);
	 // Blocks are drawn in array order with the same paint, so overlapping blocks look like one
	 // shape.
	 c.drawRect(rect1x0,rect1y0+speed,rect1x1,rect1y1+speed1,paint2);
	 c.drawRect(rect2x0,rect2y0+speed,rect2x1,rect2y1+speed1,paint2);
	 
	 c.drawRect(rect3x0,rect3y0+speed,rect3x1,rect3y1+speed1,paint2);
	 c.drawRect(rect4x0,rect4y0+speed,rect4x1,rect4y1+speed1,paint2);
	 
	 c.drawRect(rect5x0,rect5y0+speed,rect5x1,rect5y1+speed1,paint2);
	 c.drawRect(rect6x0,rect6y0+speed,rect6x1,rect6y1+speed1,paint2);
	 c.drawRect(rect7x0,rect7y0+speed,rect7x1,rect7y1+speed1,paint2);
	 c.drawRect(rect8x0,rect8y0+speed,rect8x1,rect8y1+speed1,paint2);
	 c.drawRect(rect9x0,rect9y0+speed,rect9x1,rect9y1+speed1,paint2);
	 c.drawRect(rect10x0,rect10y0+speed,rect10x1,rect10y1+speed1,paint2);
	 c.drawRect(rect11x0,rect11y0+speed,rect11x1,rect11y1+speed1,paint2);
	 c.drawRect(rect12x0,rect12y0+speed,rect12x1,rect12y1+speed1,paint2);
	 // Uses radius1 rather than radius, so the post-hit pulse changes only the drawing, not the
	 // hit area.
	 c.drawCircle(dotx, doty, radius1, paint1);
	 
	 // The speaker bitmap shows while music is on and the mute bitmap otherwise; both fill x
	 // 0.1..0.25 of the width and a height of 0.15 of the width, starting 0.02 of the height from
	 // the top.
	 if(isvolume){
			Draw_Block(c, 0.1f*GameCanvas.width, 0.02f*GameCanvas.height,0.25f*GameCanvas.width,GameCanvas.width*0.15f+0.02f*GameCanvas.height, GameCanvas.volume, paint1);
	 
    }
	 if(!isvolume){
			Draw_Block(c, 0.1f*GameCanvas.width, 0.02f*GameCanvas.height, 0.25f*GameCanvas.width,GameCanvas.width*0.15f+0.02f*GameCanvas.height, GameCanvas.mute, paint1);
	}
	
	 //motion slider
	 c.drawRoundRect(new RectF(0,0.85f*GameCanvas.height,GameCanvas.width,GameCanvas.height),5f,5f,paint4);
	 c.drawText("Swipe Here For Movement",0.02f*GameCanvas.width,GameCanvas.height*0.93f,paint3);
	 // A translucent box behind the score at the top centre, 0.2 of the width wide.
	 c.drawRoundRect(new RectF(0.4f*GameCanvas.width,0.01f*GameCanvas.height,0.6f*GameCanvas.width,0.1f*GameCanvas.height),5f,5f,paint5);
	 c.drawText(""+score,GameCanvas.width*0.48f,GameCanvas.height*0.06f,paint6);
	 
	 // True as soon as any block's top edge has moved below the screen bottom. Example: on a 2000
	 // px screen, rect1 starts with its top at 1000 and moves 16 px per frame, so it passes 2000
	 // after 63 frames.
	 if(((rect1y0+speed)>GameCanvas.height ||(rect2y0+speed)>GameCanvas.height||
		(rect3y0+speed)>GameCanvas.height||(rect4y0+speed)>GameCanvas.height||
		(rect5y0+speed)>GameCanvas.height||(rect6y0+speed)>GameCanvas.height||
	 	(rect7y0+speed)>GameCanvas.height||(rect8y0+speed)>GameCanvas.height||
	 	(rect9y0+speed)>GameCanvas.height||(rect10y0+speed)>GameCanvas.height||
		(rect11y0+speed)>GameCanvas.height||(rect12y0+speed)>GameCanvas.height )){
		
		if(!select){
		   select=true;
	      }
		// Recycling happens only during play, so blocks left off screen after a hit stay where
		// they are.
		if(start)
		drawRect(n);
		 
		}
	 if(start){
		 // Score is elapsed milliseconds divided by 400 in long arithmetic, so it rises by one
		 // every 0.4 s; after 10,000 ms it is 25.
		 ctime=System.currentTimeMillis()-pretime;
		  ctime/=400;
		  score=(int)ctime;
		 
		  // Raises the shared high score in MainActivity the moment the running score passes it,
		  // so it is current even before the game ends.
		  if(MainActivity.Highscore<score){
			  MainActivity.Highscore=score;
			  
			  System.out.println("high score is "+MainActivity.Highscore);
		  }
		  System.out.println("high score else  is "+MainActivity.Highscore);
		  // The tiers are separate ifs checked in ascending order, so the last threshold passed
		  // wins; a score of 55 passes 20, 30, 40 and 50 and ends at 0.011 of the height, or 22 px
		  // per frame on a 2000 px screen.
		  if(score>20){
			  initalspeed=GameCanvas.height*0.0088f;
		  }
		  if(score>30){
			  initalspeed=GameCanvas.height*0.0092f;
		  }if(score>40){
			  initalspeed=GameCanvas.height*0.0095f;
		  }
		  if(score>50){
			  initalspeed=GameCanvas.height*0.0110f;
		  }
		  if(score>70){
			  initalspeed=GameCanvas.height*0.0140f;
		  }
		  if(score>90){
			  initalspeed=GameCanvas.height*0.0160f;
		  }
		 
	  // Both edges of every block move by the same amount, so block heights stay fixed while
	  // scrolling; this runs only while start is true, which is what freezes the field after a
	  // hit.
	  rect1y0=rect1y0+initalspeed;
	  rect1y1=rect1y1+initalspeed;
	  rect2y0=rect2y0+initalspeed;
	  rect2y1=rect2y1+initalspeed;

	  rect3y0=rect3y0+initalspeed;
	  rect3y1=rect3y1+initalspeed;
	  rect4y0=rect4y0+initalspeed;
	  rect4y1=rect4y1+initalspeed;
	  rect5y0=rect5y0+initalspeed;
	   rect5y1=rect5y1+initalspeed;
      rect6y0=rect6y0+initalspeed;
	   rect6y1=rect6y1+initalspeed;
       rect7y0=rect7y0+initalspeed;
	   rect7y1=rect7y1+initalspeed;
      rect8y0=rect8y0+initalspeed;
	   rect8y1=rect8y1+initalspeed;

		 rect9y0=rect9y0+initalspeed;
	   rect9y1=rect9y1+initalspeed;
	rect10y0=rect10y0+initalspeed;
	   rect10y1=rect10y1+initalspeed;
	rect11y0=rect11y0+initalspeed;
	   rect11y1=rect11y1+initalspeed;
	rect12y0=rect12y0+initalspeed;
	rect12y1=rect12y1+initalspeed;
	 }
	 // Left-side hit test: a left block touches the dot when its right edge reaches the dot's
	 // leftmost point (dotx - radius) and its vertical span overlaps the band 0.8h ± radius. With
	 // width 1000 and height 2000 that band is 1566..1634; a dot at x 500 has its left point at
	 // 466, so rect11 (right edge 630) hits once its bottom passes 1566 while its top is still at
	 // or above 1634.
	 if((rect1x1>=dotx-radius)&&(rect1y1+speed>(0.8f*GameCanvas.height-radius)&&(rect1y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ||(rect3x1>=dotx-radius)&&(rect3y1+speed>=(0.8f*GameCanvas.height-radius)&&(rect3y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ||(rect5x1>=dotx-radius)&&(rect5y1+speed>=(0.8f*GameCanvas.height-radius)&&(rect5y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ||(rect7x1>dotx-radius)&&(rect7y1+speed>=(0.8f*GameCanvas.height-radius)&&(rect7y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ||(rect9x1>=dotx-radius)&&(rect9y1+speed>=(0.8f*GameCanvas.height-radius)&&(rect9y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ||(rect11x1>=dotx-radius)&&(rect11y1+speed>=(0.8f*GameCanvas.height-radius)&&(rect11y0+speed)<=(0.8f*GameCanvas.height+radius))
			 ){
			// Stopping play freezes the blocks, so the same hit test stays true on later frames
			// and drives the pulse until the game ends.
			start=false;
			 
		      MainActivity.bgsound.pause();
		      isvolume=false;
		      gameover=true;
		 // Pulse step: radius1 grows by 0.5 px per frame up to 0.034 of the width, then shrinks
		 // down to 0.025 of it, and counter counts each peak. With width 1000, radius1 starts at
		 // 34, so the first hit frame reaches 34.5, sets flag to 1 and counter to 1, and the
		 // flag-1 block below shrinks it back to 34 in the same frame; each later half-cycle takes
		 // about 18 frames.
		 if(flag==0)
		 {
            System.out.println("inside flag o");
		    radius1=radius1+0.5f;
		    if(radius1>=GameCanvas.width*0.034f){
            	 flag=1;
            	 counter++;
              }  
           }

		 if(flag==1)
		 {
	   	  System.out.println("inside flag o");
		   radius1=radius1-0.5f;
	  		if(radius1<=GameCanvas.width*0.025f){
	  			flag=0;  
	  	      }      
	    }	 
		 
	 }
	 // Right-side hit test, mirroring the left: a right block touches the dot when its left edge
	 // is at or left of the dot's rightmost point (dotx + radius) and it overlaps the same
	 // vertical band. With width 1000, a dot at x 820 reaches 854, which passes rect2's left edge
	 // at 850.
	 if( ( (rect2x0<=dotx+radius)&&((rect2y1+speed>(0.8f*GameCanvas.height-radius))&&((rect2y0+speed)<(0.8f*GameCanvas.height+radius))) ) 
	||( (rect4x0<=dotx+radius)&&((rect4y1+speed)>(0.8f*GameCanvas.height-radius))&&((rect4y0+speed)<=(0.8f*GameCanvas.height+radius))) 
	||	( (rect6x0<=dotx+radius)&&((rect6y1+speed)>=(0.8f*GameCanvas.height-radius))&&((rect6y0+speed)<=(0.8f*GameCanvas.height+radius))) 
	||	((rect8x0<=dotx+radius)&&((rect8y1+speed)>=(0.8f*GameCanvas.height-radius))&&((rect8y0+speed)<=(0.8f*GameCanvas.height+radius))) 
	||	( (rect10x0<=dotx+radius)&&((rect10y1+speed)>=(0.8f*GameCanvas.height-radius))&&((rect10y0+speed)<=(0.8f*GameCanvas.height+radius))) 
	||	( (rect12x0<=dotx+radius)&&((rect12y1+speed)>=(0.8f*GameCanvas.height-radius))&&((rect12y0+speed)<=(0.8f*GameCanvas.height+radius))) ){ 
		  
		    // Same stop and pulse sequence as for a left-side hit; if blocks on both sides hit in
		    // one frame, both sequences run and radius1 steps twice.
		    start=false;
		
	      MainActivity.bgsound.pause();
	      isvolume=false;
	      gameover=true;
	 	 if(flag==0)
	 	 {
	 	    System.out.println("inside flag o");
		    radius1=radius1+0.5f;
		    if(radius1>=GameCanvas.width*0.034f){
	    		 flag=1;
	    		 counter++;
	      }  
	 	}  
	 	 
		 if(flag==1)
		 {
	   	  System.out.println("inside flag o");
		   radius1=radius1-0.5f;
	  		if(radius1<=GameCanvas.width*0.025f){
	  			flag=0;     
	  	      } 
	    }	 
	 
	 }
	 // counter passes 3 on the fourth pulse peak, so the game-over screen appears only after the
	 // dot has pulsed several times; the final score is handed to MainActivity before GameCanvas
	 // switches state.
	 if(gameover&&(counter>3)){
		 MainActivity.currentscore=score;
		 GameCanvas.gplay=false;
		 GameCanvas.gover=true;
	 }
	 // Pauses music on every frame while GameCanvas.gover is set.
	 if(GameCanvas.gover){
		   MainActivity.bgsound.pause();
	 }
}
// Moves blocks that have scrolled past the bottom back above the screen, using the layout of pattern p
public void drawRect(int p){
	
	// Each case only touches blocks whose top has passed below the screen; a moved block's bottom
	// is placed on the current top of the block stacked above it on the same side (1 on 11, 2 on
	// 12, 3 on 1, 4 on 2, and so on), so each side forms a closed loop of six blocks. Only the gap
	// size and width differ between patterns.
	switch(p){
	
		case 1:System.out.println("inside case 1");	
				if((rect1y0+speed)>GameCanvas.height){
					System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
					// Example for pattern 1 with speed at its initial 0: if rect11's top is at
					// -1400, rect1 moves to y -2000..-1400 on a 2000 px screen with width 0.2 of
					// the screen.
					rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.30f;
					rect1x1=GameCanvas.width*0.2f;rect1y1=rect11y0+speed;
				}
				if((rect2y0+speed)>GameCanvas.height){
					System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
					rect2x0=GameCanvas.width*0.75f;rect2y0=rect12y0+speed-GameCanvas.height*0.40f;
					rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
				}
				if((rect3y0+speed)>GameCanvas.height){
					System.out.println("inside rect3 draw");
					// Order matters: rect3 reads rect1y0 after rect1 may have been moved above in
					// this same call, so if both drop out in one frame, rect3 stacks on rect1's
					// new position rather than its old one.
					rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.5f;
					rect3x1=GameCanvas.width*0.50f;rect3y1=rect1y0+speed;
				}
				if((rect4y0+speed)>GameCanvas.height){
					System.out.println("inside rect4 draw");
					rect4x0=GameCanvas.width*0.80f;rect4y0=rect2y0+speed-GameCanvas.height*0.30f;
					rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;
				}
				if((rect5y0+speed)>GameCanvas.height){
					System.out.println("inside rect5 draw");
					rect5y0=rect3y0+speed-GameCanvas.height*0.2f;rect5x0=0.0f;
					rect5x1=GameCanvas.width*0.4f;rect5y1=rect3y0+speed;
				}
				if((rect6y0+speed)>GameCanvas.height){
					System.out.println("inside rect6 draw");
					rect6y0=rect4y0+speed-GameCanvas.height*0.30f;rect6x0=GameCanvas.width*0.7f;
					rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
				}
				
				if((rect7y0+speed)>GameCanvas.height){
					System.out.println("inside rect7 draw");
					rect7y0=rect5y0+speed-GameCanvas.height*0.20f;rect7x0=0.0f;
					rect7x1=GameCanvas.width*0.4f;rect7y1=rect5y0+speed;
				}
				
				if((rect8y0+speed)>GameCanvas.height){
					System.out.println("inside rect8 draw");
					rect8x0=GameCanvas.width*0.7f;rect8y0=rect6y0+speed-GameCanvas.height*0.30f;
					rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
				}
				
				
				if((rect9y0+speed)>GameCanvas.height){
					System.out.println("inside rect9 draw");
					rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.50f;
					rect9x1=GameCanvas.width*0.20f;rect9y1=rect7y0+speed;
				}
				
				if((rect10y0+speed)>GameCanvas.height){
					System.out.println("inside rect10 draw");
					rect10x0=GameCanvas.width*0.4f;rect10y0=rect8y0+speed-GameCanvas.height*0.40f;
					rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
				}
				
				if((rect11y0+speed)>GameCanvas.height){
					System.out.println("inside rect11 draw");
					rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.30f;
					rect11x1=GameCanvas.width*0.10f;rect11y1=rect9y0+speed;
				}
				
				if((rect12y0+speed)>GameCanvas.height){
					System.out.println("inside rect12 draw");
					rect12x0=GameCanvas.width*0.6f;rect12y0=rect10y0+speed-GameCanvas.height*0.30f;
					rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
					// The pattern advances only when rect12, the last block checked, is recycled,
					// so every block uses the same pattern until the right-hand loop has come
					// round.
					n=2;
				}
				
	  break;
		case 2: System.out.println("inside case 2");	
				if((rect1y0+speed)>GameCanvas.height){
					System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
					rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.4f;
					rect1x1=GameCanvas.width*0.4f;rect1y1=rect11y0+speed;
				}
				if((rect2y0+speed)>GameCanvas.height){
					System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
					rect2x0=GameCanvas.width*0.65f;rect2y0=rect12y0+speed-GameCanvas.height*0.50f;
					rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
				}
				if((rect3y0+speed)>GameCanvas.height){
					System.out.println("inside rect3 draw");
					rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.4f;
					rect3x1=GameCanvas.width*0.20f;rect3y1=rect1y0+speed;
				}
				if((rect4y0+speed)>GameCanvas.height){
					System.out.println("inside rect4 draw");
					rect4x0=GameCanvas.width*0.45f;rect4y0=rect2y0+speed-GameCanvas.height*0.30f;
					rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;	
				}
				if((rect5y0+speed)>GameCanvas.height){
					System.out.println("inside rect5 draw");
					rect5y0=rect3y0+speed-GameCanvas.height*0.2f;rect5x0=0.0f;
					rect5x1=GameCanvas.width*0.25f;rect5y1=rect3y0+speed;
				}
				if((rect6y0+speed)>GameCanvas.height){
					System.out.println("inside rect6 draw");
					rect6y0=rect4y0+speed-GameCanvas.height*0.20f;rect6x0=GameCanvas.width*0.6f;
					rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
					
				}
				
				if((rect7y0+speed)>GameCanvas.height){
					System.out.println("inside rect7 draw");
					rect7y0=rect5y0+speed-GameCanvas.height*0.20f;rect7x0=0.0f;
					rect7x1=GameCanvas.width*0.4f;rect7y1=rect5y0+speed;
				}
				
				if((rect8y0+speed)>GameCanvas.height){
					System.out.println("inside rect8 draw");
					rect8x0=GameCanvas.width*0.6f;rect8y0=rect6y0+speed-GameCanvas.height*0.30f;
					rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
				}
				
				
				if((rect9y0+speed)>GameCanvas.height){
					System.out.println("inside rect9 draw");
					rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.50f;
					rect9x1=GameCanvas.width*0.2f;rect9y1=rect7y0+speed;
				}
				
				if((rect10y0+speed)>GameCanvas.height){
					System.out.println("inside rect10 draw");
					rect10x0=GameCanvas.width*0.4f;rect10y0=rect8y0+speed-GameCanvas.height*0.40f;
					rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
					
				}
				
				if((rect11y0+speed)>GameCanvas.height){
					System.out.println("inside rect11 draw");
					rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.30f;
					rect11x1=GameCanvas.width*0.10f;rect11y1=rect9y0+speed;
				}
				
				if((rect12y0+speed)>GameCanvas.height){
					System.out.println("inside rect12 draw");
					rect12x0=GameCanvas.width*0.6f;rect12y0=rect10y0+speed-GameCanvas.height*0.30f;
					rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
					
					// drawRect is called with n, so p and n are both 2 here and this moves the
					// game to pattern 3.
					if(n==2)	
						n=3;
				}
				
	  break;
		case 3: System.out.println("inside case 3");	
				if((rect1y0+speed)>GameCanvas.height){
					System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
					rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.4f;
					rect1x1=GameCanvas.width*0.4f;rect1y1=rect11y0+speed;
				}
				if((rect2y0+speed)>GameCanvas.height){
					System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
					rect2x0=GameCanvas.width*0.65f;rect2y0=rect12y0+speed-GameCanvas.height*0.50f;
					rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
				}
				if((rect3y0+speed)>GameCanvas.height){
					System.out.println("inside rect3 draw");
					rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.4f;
					rect3x1=GameCanvas.width*0.20f;rect3y1=rect1y0+speed;
				}
				if((rect4y0+speed)>GameCanvas.height){
					System.out.println("inside rect4 draw");
					rect4x0=GameCanvas.width*0.45f;rect4y0=rect2y0+speed-GameCanvas.height*0.30f;
					rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;	
				}
				if((rect5y0+speed)>GameCanvas.height){
					System.out.println("inside rect5 draw");
					rect5y0=rect3y0+speed-GameCanvas.height*0.2f;rect5x0=0.0f;
					rect5x1=GameCanvas.width*0.25f;rect5y1=rect3y0+speed;
				}
				if((rect6y0+speed)>GameCanvas.height){
					System.out.println("inside rect6 draw");
					rect6y0=rect4y0+speed-GameCanvas.height*0.20f;rect6x0=GameCanvas.width*0.65f;
					rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
					
				}
				
				if((rect7y0+speed)>GameCanvas.height){
					System.out.println("inside rect7 draw");
					rect7y0=rect5y0+speed-GameCanvas.height*0.20f;rect7x0=0.0f;
					rect7x1=GameCanvas.width*0.10f;rect7y1=rect5y0+speed;
				}
				
				if((rect8y0+speed)>GameCanvas.height){
					System.out.println("inside rect8 draw");
					rect8x0=GameCanvas.width*0.90f;rect8y0=rect6y0+speed-GameCanvas.height*0.20f;
					rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
				}
				
				
				if((rect9y0+speed)>GameCanvas.height){
					System.out.println("inside rect9 draw");
					rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.50f;
					rect9x1=GameCanvas.width*0.40f;rect9y1=rect7y0+speed;
				}
				
				if((rect10y0+speed)>GameCanvas.height){
					System.out.println("inside rect10 draw");
					rect10x0=GameCanvas.width*0.60f;rect10y0=rect8y0+speed-GameCanvas.height*0.40f;
					rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
					
				}
				
				if((rect11y0+speed)>GameCanvas.height){
					System.out.println("inside rect11 draw");
					rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.30f;
					rect11x1=GameCanvas.width*0.20f;rect11y1=rect9y0+speed;
				}
				
				if((rect12y0+speed)>GameCanvas.height){
					System.out.println("inside rect12 draw");
					rect12x0=GameCanvas.width*0.60f;rect12y0=rect10y0+speed-GameCanvas.height*0.40f;
					rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
					// Advances to pattern 4 on the same rule as the earlier cases.
					if(n==3){	
						n=4;
				}
				}
	  break;
		// Pattern 4 repeats pattern 1's offsets and widths for every block.
		case 4:System.out.println("inside case 4");	
				if((rect1y0+speed)>GameCanvas.height){
					System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
					rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.3f;
					rect1x1=GameCanvas.width*0.2f;rect1y1=rect11y0+speed;
				}
				if((rect2y0+speed)>GameCanvas.height){
					System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
					rect2x0=GameCanvas.width*0.75f;rect2y0=rect12y0+speed-GameCanvas.height*0.40f;
					rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
				}
				if((rect3y0+speed)>GameCanvas.height){
					System.out.println("inside rect3 draw");
					rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.5f;
					rect3x1=GameCanvas.width*0.50f;rect3y1=rect1y0+speed;
				}
				if((rect4y0+speed)>GameCanvas.height){
					System.out.println("inside rect4 draw");
					rect4x0=GameCanvas.width*0.80f;rect4y0=rect2y0+speed-GameCanvas.height*0.30f;
					rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;
				}
				if((rect5y0+speed)>GameCanvas.height){
					System.out.println("inside rect5 draw");
					rect5y0=rect3y0+speed-GameCanvas.height*0.2f;rect5x0=0.0f;
					rect5x1=GameCanvas.width*0.4f;rect5y1=rect3y0+speed;
				}
				if((rect6y0+speed)>GameCanvas.height){
					System.out.println("inside rect6 draw");
					rect6y0=rect4y0+speed-GameCanvas.height*0.30f;rect6x0=GameCanvas.width*0.7f;
					rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
				}
				
				if((rect7y0+speed)>GameCanvas.height){
					System.out.println("inside rect7 draw");
					rect7y0=rect5y0+speed-GameCanvas.height*0.20f;rect7x0=0.0f;
					rect7x1=GameCanvas.width*0.4f;rect7y1=rect5y0+speed;
				}
				
				if((rect8y0+speed)>GameCanvas.height){
					System.out.println("inside rect8 draw");
					rect8x0=GameCanvas.width*0.7f;rect8y0=rect6y0+speed-GameCanvas.height*0.30f;
					rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
				}
				
				
				if((rect9y0+speed)>GameCanvas.height){
					System.out.println("inside rect9 draw");
					rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.50f;
					rect9x1=GameCanvas.width*0.20f;rect9y1=rect7y0+speed;
				}
				
				if((rect10y0+speed)>GameCanvas.height){
					System.out.println("inside rect10 draw");
					rect10x0=GameCanvas.width*0.4f;rect10y0=rect8y0+speed-GameCanvas.height*0.40f;
					rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
					
				}
				
				if((rect11y0+speed)>GameCanvas.height){
					System.out.println("inside rect11 draw");
					rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.30f;
					rect11x1=GameCanvas.width*0.10f;rect11y1=rect9y0+speed;
				}
				
				if((rect12y0+speed)>GameCanvas.height){
					System.out.println("inside rect12 draw");
					rect12x0=GameCanvas.width*0.6f;rect12y0=rect10y0+speed-GameCanvas.height*0.30f;
					rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
					// Moves on to pattern 5 once rect12 has been recycled under pattern 4.
					n=5;
				}
			// Pattern 5 mixes narrow gaps (0.1 of the height above some blocks) with wide left
			// blocks, such as rect3 at 0.68 and rect9 at 0.55 of the width.
			break;case 5: System.out.println("inside case 5");	
			if((rect1y0+speed)>GameCanvas.height){
				System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
				rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.35f;
				rect1x1=GameCanvas.width*0.3f;rect1y1=rect11y0+speed;
			}
			if((rect2y0+speed)>GameCanvas.height){
				System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
				rect2x0=GameCanvas.width*0.50f;rect2y0=rect12y0+speed-GameCanvas.height*0.1f;
				rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
			}
			if((rect3y0+speed)>GameCanvas.height){
				System.out.println("inside rect3 draw");
				rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.15f;
				rect3x1=GameCanvas.width*0.68f;rect3y1=rect1y0+speed;
			}
			if((rect4y0+speed)>GameCanvas.height){
				System.out.println("inside rect4 draw");
				rect4x0=GameCanvas.width*0.90f;rect4y0=rect2y0+speed-GameCanvas.height*0.50f;
				rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;
			}
			if((rect5y0+speed)>GameCanvas.height){
				System.out.println("inside rect5 draw");
				rect5y0=rect3y0+speed-GameCanvas.height*0.5f;rect5x0=0.0f;
				rect5x1=GameCanvas.width*0.1f;rect5y1=rect3y0+speed;
			}
			if((rect6y0+speed)>GameCanvas.height){
				System.out.println("inside rect6 draw");
				rect6y0=rect4y0+speed-GameCanvas.height*0.20f;rect6x0=GameCanvas.width*0.30f;
				rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
			}
			
			if((rect7y0+speed)>GameCanvas.height){
				System.out.println("inside rect7 draw");
				rect7y0=rect5y0+speed-GameCanvas.height*0.10f;rect7x0=0.0f;
				rect7x1=GameCanvas.width*0.10f;rect7y1=rect5y0+speed;
			}
			
			if((rect8y0+speed)>GameCanvas.height){
				System.out.println("inside rect8 draw");
				rect8x0=GameCanvas.width*0.80f;rect8y0=rect6y0+speed-GameCanvas.height*0.50f;
				rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
			}
			
			
			if((rect9y0+speed)>GameCanvas.height){
				System.out.println("inside rect9 draw");
				rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.10f;
				rect9x1=GameCanvas.width*0.55f;rect9y1=rect7y0+speed;
			}
			
			if((rect10y0+speed)>GameCanvas.height){
				System.out.println("inside rect10 draw");
				rect10x0=GameCanvas.width*0.50f;rect10y0=rect8y0+speed-GameCanvas.height*0.30f;
				rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
				
			}
			
			if((rect11y0+speed)>GameCanvas.height){
				System.out.println("inside rect11 draw");
				rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.70f;
				rect11x1=GameCanvas.width*0.10f;rect11y1=rect9y0+speed;
			}
			
			if((rect12y0+speed)>GameCanvas.height){
				System.out.println("inside rect12 draw");
				rect12x0=GameCanvas.width*0.70f;rect12y0=rect10y0+speed-GameCanvas.height*0.20f;
				rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
				// Moves on to pattern 6 once rect12 has been recycled under pattern 5.
				n=6;
			}
		 break;case 6: System.out.println("inside case 6");	
		 if((rect1y0+speed)>GameCanvas.height){
				System.out.println("inside rect1 draw rect1y0+speed is "+rect1y0+speed);
				rect1x0=0.0f;rect1y0=rect11y0+speed-GameCanvas.height*0.20f;
				rect1x1=GameCanvas.width*0.20f;rect1y1=rect11y0+speed;
			}
			if((rect2y0+speed)>GameCanvas.height){
				System.out.println("inside rect2 draw rect2y0+speed is "+rect2y0+speed);
				rect2x0=GameCanvas.width*0.70f;rect2y0=rect12y0+speed-GameCanvas.height*0.30f;
				rect2x1=GameCanvas.width;rect2y1=rect12y0+speed;
			}
			if((rect3y0+speed)>GameCanvas.height){
				System.out.println("inside rect3 draw");
				rect3x0=0.0f;rect3y0=rect1y0+speed-GameCanvas.height*0.50f;
				rect3x1=GameCanvas.width*0.10f;rect3y1=rect1y0+speed;
			}
			if((rect4y0+speed)>GameCanvas.height){
				System.out.println("inside rect4 draw");
				rect4x0=GameCanvas.width*0.30f;rect4y0=rect2y0+speed-GameCanvas.height*0.10f;
				rect4x1=GameCanvas.width;rect4y1=rect2y0+speed;
			}
			if((rect5y0+speed)>GameCanvas.height){
				System.out.println("inside rect5 draw");
				rect5y0=rect3y0+speed-GameCanvas.height*0.3f;rect5x0=0.0f;
				rect5x1=GameCanvas.width*0.5f;rect5y1=rect3y0+speed;
			}
			if((rect6y0+speed)>GameCanvas.height){
				System.out.println("inside rect6 draw");
				rect6y0=rect4y0+speed-GameCanvas.height*0.50f;rect6x0=GameCanvas.width*0.70f;
				rect6x1=GameCanvas.width;rect6y1=rect4y0+speed;
			}
			
			if((rect7y0+speed)>GameCanvas.height){
				System.out.println("inside rect7 draw");
				rect7y0=rect5y0+speed-GameCanvas.height*0.40f;rect7x0=0.0f;
				rect7x1=GameCanvas.width*0.30f;rect7y1=rect5y0+speed;
			}
			
			if((rect8y0+speed)>GameCanvas.height){
				System.out.println("inside rect8 draw");
				rect8x0=GameCanvas.width*0.70f;rect8y0=rect6y0+speed-GameCanvas.height*0.50f;
				rect8x1=GameCanvas.width;rect8y1=rect6y0+speed;
			}
			
			
			if((rect9y0+speed)>GameCanvas.height){
				System.out.println("inside rect9 draw");
				rect9x0=0.0f;rect9y0=rect7y0+speed-GameCanvas.height*0.30f;
				rect9x1=GameCanvas.width*0.30f;rect9y1=rect7y0+speed;
			}
			
			if((rect10y0+speed)>GameCanvas.height){
				System.out.println("inside rect10 draw");
				rect10x0=GameCanvas.width*0.60f;rect10y0=rect8y0+speed-GameCanvas.height*0.30f;
				rect10x1=GameCanvas.width;rect10y1=rect8y0+speed;
				
			}
			
			if((rect11y0+speed)>GameCanvas.height){
				System.out.println("inside rect11 draw");
				rect11x0=0.0f;rect11y0=rect9y0+speed-GameCanvas.height*0.10f;
				rect11x1=GameCanvas.width*0.30f;rect11y1=rect9y0+speed;
			}
			
			if((rect12y0+speed)>GameCanvas.height){
				System.out.println("inside rect12 draw");
				rect12x0=GameCanvas.width*0.8f;rect12y0=rect10y0+speed-GameCanvas.height*0.20f;
				rect12x1=GameCanvas.width;rect12y1=rect10y0+speed;
				// Pattern 6 hands back to pattern 1, so the six layouts repeat in a fixed cycle
				// for as long as play lasts.
				n=1;
			}
	}
	 
}
/**
 * Handles one touch event: ACTION_DOWN can start play, move the dot and toggle music, ACTION_MOVE
 * only moves the dot during play, and ACTION_UP does nothing.
 */
public void onTouchEvent(MotionEvent event) {
	
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	 
             posx = event.getX();
             posy = event.getY();
             System.out.println(posy);
             System.out.println("posx is "+posx);
             // The swipe band covers 0.02 to 0.98 of the width and the bottom 15% of the height;
             // with width 1000 and height 2000 that is x 20..980 and y 1700..2000.
             if(posx>=GameCanvas.width*0.02f&&posy>=GameCanvas.height*0.85f&&posx<=GameCanvas.width*0.98f&&posy<=GameCanvas.height){
                 if(!gameover)
                 {
                	  // The first touch in the band starts play: it records the start time that
                	  // the score is measured from and begins looping background music with the
                	  // speaker icon shown.
                	  if(!start)
                	  {
                		  pretime=System.currentTimeMillis();
                		  start=true;
                		  MainActivity.bgsound.start();
                		  isvolume=true;
                		  MainActivity.bgsound.setLooping(true);
                	  }
                	   // The dot moves only when at least one pair holds: it lies right of a left
                	   // block's right edge, or left of a right block's left edge, while that
                	   // block's bottom is below the dot's lowest point (0.8h + radius). At the
                	   // start of play every bottom is above that line (rect1's at 1500 vs 1634 on
                	   // a 2000 px screen), so the dot cannot move until a block scrolls past it.
                	   // The test uses the dot's position before the move; the new x is taken from
                	   // the touch, shifted left by 0.017 of the width, half the 0.034 used for
                	   // the radius.
                	   if(((dotx>=rect1x1)&&(rect1y1>GameCanvas.height*0.8f+radius))
                		||((dotx>=rect3x1)&&(rect3y1>GameCanvas.height*0.8f+radius))
                		||((dotx>rect5x1)&&(rect5y1>GameCanvas.height*0.8f+radius))
                		||((dotx>rect7x1)&&(rect7y1>GameCanvas.height*0.8f+radius))
                		||((dotx>rect9x1)&&(rect9y1>GameCanvas.height*0.8f+radius))
                		||((dotx>rect11x1)&&(rect11y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect2x0)&&(rect2y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect4x0)&&(rect4y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect6x0)&&(rect6y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect8x0)&&(rect8y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect10x0)&&(rect10y1>GameCanvas.height*0.8f+radius))
                		||((dotx<rect12x0)&&(rect12y1>GameCanvas.height*0.8f+radius))&&start )
                	    dotx=posx-GameCanvas.width*0.017f;
                 }
             }
             // Speaker button hit area: x 0.1..0.3 of the width and y from 0.02 of the height down
             // to 0.2 of the width below it, which is larger than the drawn icon; a touch there
             // flips the music between playing and paused. It is checked even after a game over.
             if(posx>=GameCanvas.width*0.1f&&posy>=GameCanvas.height*0.02f&&posx<=GameCanvas.width*0.3f&&posy<=GameCanvas.height*0.02f+GameCanvas.width*0.2f&&!isvolume){
            	 
            	 System.out.println("isvolume false");
      	    	 MainActivity.bgsound.start();
      	    	 isvolume=true;
      	    	 MainActivity.bgsound.setLooping(true);
      	    	 
             }
             else if(posx>=GameCanvas.width*0.1f&&posy>=GameCanvas.height*0.02f&&posx<=GameCanvas.width*0.3f&&posy<=GameCanvas.height*0.02f+GameCanvas.width*0.2f&&isvolume){
            	 
            	 // Reached only when music is marked as playing, so the two branches never both
            	 // run on one touch.
            	 System.out.println("isvolume true");
      	    	 MainActivity.bgsound.pause();
      	    	 isvolume=false;
            }
               
             //background music is playing or pausing
             break;
        case MotionEvent.ACTION_MOVE:
        	
        	// Dragging inside the swipe band steers the dot continuously, but unlike ACTION_DOWN
        	// it never starts play.
        	xpos = event.getX();
        	ypos = event.getY();
            if(xpos>=GameCanvas.width*0.02f&&ypos>=GameCanvas.height*0.85f&&xpos<=GameCanvas.width*0.98f&&ypos<=GameCanvas.height){
                if(!gameover&&start){
                	 
                	 // Same movement guard as in ACTION_DOWN, checked against the dot's position
                	 // before this move.
                	 if(((dotx>=rect1x1)&&(rect1y1>GameCanvas.height*0.8f+radius))
                			||((dotx>=rect3x1)&&(rect3y1>GameCanvas.height*0.8f+radius))
                			||((dotx>rect5x1)&&(rect5y1>GameCanvas.height*0.8f+radius))
                			||((dotx>rect7x1)&&(rect7y1>GameCanvas.height*0.8f+radius))
                			||((dotx>rect9x1)&&(rect9y1>GameCanvas.height*0.8f+radius))
                			||((dotx>rect11x1)&&(rect11y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect2x0)&&(rect2y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect4x0)&&(rect4y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect6x0)&&(rect6y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect8x0)&&(rect8y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect10x0)&&(rect10y1>GameCanvas.height*0.8f+radius))
                			||((dotx<rect12x0)&&(rect12y1>GameCanvas.height*0.8f+radius))&&start){
                	 	 // The dot's x follows the finger with no clamping, so it stays within the
                	 	 // band's x range of 0.02..0.98 of the width, minus the 0.017 shift.
                	 	 dotx=xpos-GameCanvas.width*0.017f;
                    	
                	 }
                	
                 }
            }
            break;
        // Lifting the finger leaves the dot where it is.
        case MotionEvent.ACTION_UP:
            break;
    }
}
}
