package ci.dotnavigator;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the game frame after frame on the surface, at a steady rate, since the game's speeds are
 * counted per frame.
 */
public class GameThread extends Thread {

	static final long FRAME_MILLIS = 1000 / 30;
	private SurfaceHolder surfaceHolder;
	private GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			long begin = System.currentTimeMillis();
			Canvas c = surfaceHolder.lockCanvas();
			if (c != null) {
				try {
					synchronized (surfaceHolder) {
						gameCanvas.onDraw(c);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			long wait = FRAME_MILLIS - (System.currentTimeMillis() - begin);
			try {
				Thread.sleep(Math.max(wait, 1));
			} catch (InterruptedException e) {
			}
		}
	}
}
