/*
 * Checks one sprite's movement rules: handleFalling steps by speedY and wraps past either end, and
 * handleTouched pushes the sprite away from the touch with a shrinking bounce until touched
 * clears. JUnit builds a new instance for each test, so each test starts with a fresh sprite.
 */
package id.torrotro.bingkaifotopsht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which one sprite moves. */
@RunWith(RobolectricTestRunner.class)
public class BalloonsTest {
	/**
	 * The arguments are bitmap, height and width, in the order SecondClass passes them: a
	 * 400-high, 320-wide area.
	 */
	Balloons balloon = new Balloons(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), 400, 320);
	int height = balloon.getBitmap().getHeight();

	@Test
	public void handleFallingStepsAndWrapsToTheOtherEndAtItsStartingX() {
		float startX = balloon.getX();
		assertEquals(-height, balloon.getY(), 0);
		balloon.handleFalling(true);
		assertEquals(-height + balloon.getSpeedY(), balloon.getY(), 0.001);
		// The y value is half a pixel short of the lower limit 400 + height, so one step crosses
		// it and wraps to −height.
		balloon.setY(400 + height - 0.5f);
		balloon.handleFalling(true);
		assertEquals(-height, balloon.getY(), 0);
		assertEquals(startX, balloon.getX(), 0);
		balloon.setY(-height + 0.5f);
		// With false, the step goes upward; crossing −height wraps the sprite to 400 + height.
		balloon.handleFalling(false);
		assertEquals(400 + height, balloon.getY(), 0);
		assertEquals(startX, balloon.getX(), 0);
	}

	@Test
	public void handleTouchedPushesAwayOnBothAxesUntilTheBounceDiesOut() {
		balloon.setX(100);
		balloon.setY(100);
		balloon.setTouched(true);
		balloon.handleTouched(0, 0);
		assertEquals(108, balloon.getX(), 0.001);
		assertEquals(108, balloon.getY(), 0.001);
		// The second push is 8 × 0.9 = 7.2 toward smaller values, away from (1000, 1000): 108 −
		// 7.2 = 100.8.
		balloon.handleTouched(1000, 1000);
		assertEquals(100.8, balloon.getX(), 0.001);
		assertEquals(100.8, balloon.getY(), 0.001);
		for (int i = 3; i < 20; i++) {
			balloon.handleTouched(0, 0);
		}
		assertTrue(balloon.isTouched());
		// The 20th call ends the bounce and clears touched.
		balloon.handleTouched(0, 0);
		assertFalse(balloon.isTouched());
		float x = balloon.getX();
		balloon.handleTouched(0, 0);
		// A call after the bounce ends starts again with the full push of 8.
		assertEquals(x + 8, balloon.getX(), 0.001);
	}
}
