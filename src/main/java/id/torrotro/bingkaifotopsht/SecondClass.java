package id.torrotro.bingkaifotopsht;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Shows the background chosen in BackgroundSelection with sprites falling over it. Back returns
 * to MainActivity, since the picker has finished itself.
 */
public class SecondClass extends Activity {
	FrameView frameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		frameView = new FrameView(this);
		setContentView(frameView);
	}

	/**
	 * Draws BackgroundSelection.bitmap over the whole view and the sprites over it, moving them
	 * one step each frame.
	 */
	class FrameView extends View {
		Bitmap sprite;
		ArrayList<Balloons> balloons = new ArrayList<Balloons>();
		Paint paint = new Paint();
		Rect screen = new Rect();
		float touchX, touchY;

		FrameView(Context context) {
			super(context);
			sprite = BitmapFactory.decodeResource(getResources(), R.drawable.balloon);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// The background is stretched to this rectangle, so it follows every resize.
			screen.set(0, 0, w, h);
			// The sprites are made once, when the size is first known.
			if (oldw == 0 && oldh == 0) {
				// The first sprite's count sets how many are made, and it is reused as index 0. If
				// the count is 0 or less, no sprite is kept, not even this one.
				Balloons first = new Balloons(sprite, h, w);
				first.setCount();
				for (int i = 0; i < first.count; i++) {
					balloons.add(i == 0 ? first : new Balloons(sprite, h, w));
				}
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// BackgroundSelection.bitmap must be set before the first frame. A null source
			// rectangle stretches the whole bitmap over the screen.
			canvas.drawBitmap(BackgroundSelection.bitmap, null, screen, paint);
			for (Balloons balloon : balloons) {
				// true moves the sprite down. Past the bottom it wraps to just above the top at
				// its starting x (see BalloonsTest).
				balloon.handleFalling(true);
				if (balloon.isTouched()) {
					// The push uses the latest touch point, which later touches can change while
					// the bounce is still running.
					balloon.handleTouched(touchX, touchY);
				}
				balloon.drawLeaf(canvas, paint);
			}
			// Next frame.
			invalidate();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			touchX = event.getX();
			touchY = event.getY();
			// Every sprite under the point is marked, not only the topmost one.
			for (Balloons balloon : balloons) {
				// drawLeaf draws the sprite 50 px left of its x.
				RectF drawn = new RectF(balloon.getX() - 50, balloon.getY(),
						balloon.getX() - 50 + balloon.getBitmap().getWidth(),
						balloon.getY() + balloon.getBitmap().getHeight());
				if (drawn.contains(touchX, touchY)) {
					balloon.setTouched(true);
				}
			}
			// Returning true keeps the rest of the gesture coming to this view.
			return true;
		}
	}
}
