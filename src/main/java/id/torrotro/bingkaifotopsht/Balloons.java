/*
 * Models one scaled sprite that drifts vertically, wraps around and slides a little sideways each
 * step. A touch nudges it away in steps that shrink. The constructor fixes a random size, speed
 * and drift, and handleFalling moves the sprite by one frame. handleTouched moves it while the
 * caller keeps touched set. All instances share the static fadePaint used for drawing.
 */
package id.torrotro.bingkaifotopsht;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Balloons {

	private Bitmap bitmap;
	
	private float speedY;
	private int width;
	private int height;
	private float rawX;
	private float x;
	 private float y;
	 private int heightBound;
	 private float bounceOffset;
	 private boolean touched;
	 private float xOffset;
	 float count;

	public Balloons(Bitmap bitmap, int heightSpace, int screenWidth) {
	 Random rand = new Random();
	 speedY = 1 + rand.nextFloat() * (2);
	 // The scale is 0.3 when the random value is at most 0.4, otherwise between 0.4 and 0.5. For
	 // example, a 200-pixel bitmap becomes 60 pixels wide.
	 float scale = rand.nextFloat() * 0.5f;
	 if (scale <= 0.4) {
	 scale = 0.3f;
	 }
	 width = (int) (bitmap.getWidth() * scale);
	 height = (int) (bitmap.getHeight() * scale);
	 if (width == 0 || height == 0) {
	 width = bitmap.getWidth() / 4;
	 height = bitmap.getHeight() / 4;
	 }
	 this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

	 rawX = rand.nextFloat() * screenWidth; // Initial x coordinate
	 x = rawX;
	 y = -this.bitmap.getHeight();

	 heightBound = heightSpace + this.bitmap.getHeight();

	 bounceOffset = 8;
	 touched = false;
	 // The drift starts in the range 0 to 3, and values of 1.5 or more are moved down by 3. That
	 // gives a per-step sideways drift between -1.5 and 1.5.
	 xOffset = rand.nextFloat() * 3;
	 if (xOffset >= 1.5) {
	 xOffset -= 3;
	 }
	 fadePaint.setAlpha(alpha);
	}

	public void setCount(){
		count=Flower_Photo_Frames_Settings_Activity.bubblecount1;
	}
	public void drawLeaf(Canvas canvas,Paint paint) {
		canvas.drawBitmap(bitmap, x-50, y, fadePaint);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public float getSpeedY() {
		return speedY;
	}

	public void setSpeedY(float speedY) {
		this.speedY = speedY;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void handleFalling(boolean isFalling) {
	 if (isFalling) {
	 y += speedY;
	 x += xOffset;
	 if (y >= heightBound) {
	 y = -bitmap.getHeight();
	 x = rawX;
	 }
	 } else {
	 y -= speedY;
	 x += xOffset;
	 if (y <= -bitmap.getHeight()) {
	 y = heightBound;
	 x = rawX;
	 }
	 }
	}

	public void handleTouched(float touchX, float touchY) {
	 float checkX = x + (bitmap.getWidth() / 2f);
	 float checkY = y + (bitmap.getHeight() / 2f);
	 if (checkX <= touchX) {
	 x -= bounceOffset;
	 if (checkY <= touchY) {
	 y -= bounceOffset;
	 } else {
	 y += bounceOffset;
	 }
	 } else {
	 x += bounceOffset;
	 if (checkY <= touchY) {
	 y -= bounceOffset;
	 } else {
	 y += bounceOffset;
	 }
	 }

	 // Each call shrinks the offset by a factor of 0.9. Starting from 8, it drops below 1 after 20
	 // calls, which resets it and clears touched.
	 bounceOffset *= .9;
	 if (bounceOffset < 1) {
	 bounceOffset = 8;
	 touched = false;
	}
	}

	public boolean isTouched() {
	 return touched;
	}

	public void setTouched(boolean touched) {
	 this.touched = touched;
	}

	int alpha = 255; 
	static Paint fadePaint = new Paint(); 
	

	
}
