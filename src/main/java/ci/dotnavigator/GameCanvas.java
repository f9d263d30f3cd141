/*
 * A SurfaceView that holds one object per game screen and sends drawing and touches to whichever
 * screen's static flag is set. The constructor fills static width, height, typefaces and bitmaps,
 * which the screens read directly, so it must run before any screen draws. It also loads the
 * sounds. surfaceCreated starts a GameThread for each new surface, and surfaceDestroyed stops that
 * thread and waits for it to end. Screens switch by changing the public flags, and both dispatch
 * chains test those flags in the same fixed order.
 */
package ci.dotnavigator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import leaderBoard.ScoreDisplay;

import utility.SoundManager;
import utility.SplashScreen;

public class  GameCanvas extends SurfaceView implements SurfaceHolder.Callback{


	/**
	 * These flags are tested in order and the first true one wins, so if two are set at once, the
	 * later one is hidden.
	 */
	public static boolean mmenu=false;
	public static boolean help=false;
	public static boolean gplay=false;
	public static boolean about=false;
	public static boolean gover=false;
	public static boolean scorepage=false;

	public static Typeface type;
	public static Typeface type1;
	/**
	 * These are in pixels from the display metrics, not the surface size; surfaceChanged ignores
	 * its size arguments.
	 */
	public static float width, height;			//values of width and height

	public static Bitmap bg1,bg,abg,hbg,topadd,test,mute,volume;


	public static Context newcontext;

	/**
	 * onDraw checks this flag first, but onTouchEvent does not, so touches during the splash go to
	 * whichever other flag is set.
	 */
	public static boolean Splash_Screen=true;

	MainMenu mainmenu;
    GamePlay gameplay;
    gameover gameOverScreen;
    Help helpScreen;
    About aboutScreen;
    private SplashScreen splashscreen;

	private GameThread thread;

	public GameCanvas(Context context,AttributeSet attrs)
    {
        super(context,attrs);
        getHolder().addCallback(this);
        setFocusable(true);
        newcontext=context;
        DisplayMetrics metrix =context.getResources().getDisplayMetrics();
    	width=  metrix.widthPixels;
    	height= metrix.heightPixels;

    	type  = Typeface.createFromAsset(newcontext.getAssets(),"CEVICHEONE-REGULAR.TTF");
    	type1 = Typeface.createFromAsset(newcontext.getAssets(),"HoboStd.otf");

    
        mainmenu = new MainMenu();
    	gameplay = new GamePlay();
    	gameOverScreen = new gameover();
        helpScreen=new Help();
        aboutScreen= new About();
        splashscreen=new SplashScreen(context,width, height);

    	// The order is getInstance, then initSounds with the context, then loadSounds.
    	SoundManager.getInstance();
    	SoundManager.initSounds(context);
    	SoundManager.loadSounds();


    	bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
    	// Only bg is pre-scaled to the screen; abg and hbg keep their native size and are
    	// stretched when drawn.
    	bg=Bitmap.createScaledBitmap(bg, (int) width, (int) height, true);

    	mute = BitmapFactory.decodeResource(getResources(), R.drawable.mute);
        volume = BitmapFactory.decodeResource(getResources(), R.drawable.volume);


    	abg = BitmapFactory.decodeResource(getResources(), R.drawable.abg);
        hbg = BitmapFactory.decodeResource(getResources(), R.drawable.hbg);

        topadd = BitmapFactory.decodeResource(getResources(), R.drawable.topadd);
    	test = BitmapFactory.decodeResource(getResources(), R.drawable.test);
	}

   @Override public void onDraw(Canvas c)
    {
        try
        {

    		if(Splash_Screen==true)
            {
                splashscreen.SplashCanvas(c, width,height);
            }
    		else
       		if(mmenu == true)
       	    {
                mainmenu.draw(c);
            }
            else
       		if(gplay==true)
       	    {
                gameplay.draw(c);
            }
    		else if (help == true) {
    			Help.draw(c);
    		} 
    		else if (about == true) {
    			About.draw(c);
    		} else if (gover == true) {
                gameOverScreen.draw(c);
    		} else if (scorepage == true) {
				ScoreDisplay.Score_Canvas(c);
			} 
    	} catch (Exception e) {
    	}
    }

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {

		if (mmenu == true) {
    		mainmenu.onTouchEvent(event);
		} else if (gplay == true) {
    		gameplay.onTouchEvent(event);
		} else if (help == true) {
    		Help.onTouchEvent(event);
		} else if (about == true) {
    		About.onTouchEvent(event);
		} else if (gover == true) {
            gameOverScreen.onTouchEvent(event);
		} else if (scorepage == true) {
			ScoreDisplay.onTouchEvent(event);
    	}
    	// Returning true for every event keeps the rest of each gesture coming to this view.
    	return true;
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread is built each time, since a Thread that has finished cannot be started
		// again.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join is retried until it succeeds, with interruptions ignored, so this call blocks until
		// the thread has stopped.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
        	} catch (InterruptedException e) {
        	}
       	}

    }
}
