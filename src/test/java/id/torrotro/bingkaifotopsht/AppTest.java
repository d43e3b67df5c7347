/*
 * Drives the app through Robolectric, starting at MainActivity and clicking its buttons. next()
 * takes the intent the previous activity started, checks its target class and builds that activity
 * from it, and openPicker and pick chain these steps. frame() draws a view once into a bitmap,
 * which runs one onDraw and so one movement step for every sprite. setUp resets the shared statics
 * first, so no test sees values left by another.
 */
package id.torrotro.bingkaifotopsht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The app's jobs, clicked through from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
	MainActivity main;

	@Before
	public void setUp() {
		MainActivity.timeCompleted = false;
		MainActivity.adCount = 0;
		// 8 is the field's own starting value, which the settings test expects to see on the bar.
		Flower_Photo_Frames_Settings_Activity.bubblecount1 = 8;
		// setup() runs create, start and resume, so MainActivity's interstitial and click
		// listeners exist before any test clicks.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	<T extends Activity> T next(Activity from, Class<T> type) {
		// Each call takes one started intent off the queue, so every click must be followed by
		// exactly one next().
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	BackgroundSelection openPicker() {
		main.findViewById(R.id.backgrounds).performClick();
		return next(main, BackgroundSelection.class);
	}

	SecondClass pick(int button) {
		BackgroundSelection picker = openPicker();
		picker.findViewById(button).performClick();
		return next(picker, SecondClass.class);
	}

	static Bitmap frame(View view) {
		// The view must already be laid out with a nonzero size, which setup() provides;
		// createBitmap rejects a zero width or height.
		Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(frame));
		return frame;
	}

	@Test
	public void startOpensThePicker() {
		// The scroll view's single child holds the pickable backgrounds; 18 is the count the
		// layout is expected to give.
		assertEquals(18, ((android.view.ViewGroup) openPicker().horizontalScrollView1.getChildAt(0)).getChildCount());
	}

	@Test
	public void aPickSetsTellHalvesItsBackgroundOpensSecondClassAndClosesThePicker() {
		BackgroundSelection picker = openPicker();
		picker.findViewById(R.id.bg7).performClick();
		Bitmap f7 = BitmapFactory.decodeResource(picker.getResources(), R.drawable.f7);
		assertEquals(7, BackgroundSelection.tell);
		assertEquals(f7.getWidth() / 2, BackgroundSelection.bitmap.getWidth());
		assertEquals(f7.getHeight() / 2, BackgroundSelection.bitmap.getHeight());
		// The corner pixel is compared to show that the scaled bitmap came from f7 and not from
		// another image.
		assertEquals(f7.getPixel(0, 0), BackgroundSelection.bitmap.getPixel(0, 0));
		// The picker finishes itself, so Back from SecondClass returns to MainActivity.
		assertTrue(picker.isFinishing());
		next(picker, SecondClass.class);
	}

	@Test
	public void theInterstitialShowsOnAPickOnlyUnderTheAdRule() {
		boolean[] timeCompleted = {false, false, true, true};
		int[] adCount = {0, 1, 0, 1};
		// Row i of the three arrays is one case; a show is expected only for (false, 0) and (true,
		// 1).
		boolean[] shows = {true, false, false, true};
		for (int i = 0; i < shows.length; i++) {
			MainActivity.timeCompleted = timeCompleted[i];
			MainActivity.adCount = adCount[i];
			// main is built only once, so the show counter keeps growing across cases; each case
			// is measured against the count read before it.
			int shown = MainActivity.interstitial.shown;
			pick(R.id.bg1);
			assertEquals("case " + i, shows[i] ? shown + 1 : shown, MainActivity.interstitial.shown);
		}
	}

	@Test
	public void secondClassFillsItsScreenWithTheChosenBackground() {
		// With no sprites, the frame holds only the background, so its pixels can be compared with
		// the bitmap directly.
		Flower_Photo_Frames_Settings_Activity.bubblecount1 = 0;
		SecondClass second = pick(R.id.bg12);
		Bitmap frame = frame(second.frameView);
		assertEquals(second.getWindow().getDecorView().getWidth(), frame.getWidth());
		assertEquals(BackgroundSelection.bitmap.getPixel(0, 0), frame.getPixel(0, 0));
		// Checking the far corner shows the background is stretched over the whole view, not drawn
		// at its own size.
		assertEquals(BackgroundSelection.bitmap.getPixel(0, 0), frame.getPixel(frame.getWidth() - 1, frame.getHeight() - 1));
	}

	@Test
	public void bubblecount1SpritesFallOverTheBackgroundEachFrame() {
		SecondClass second = pick(R.id.bg1);
		List<Balloons> balloons = second.frameView.balloons;
		assertEquals(8, balloons.size());
		Balloons balloon = balloons.get(0);
		balloon.setX(150);
		balloon.setY(100);
		Bitmap frame = frame(second.frameView);
		assertTrue(balloon.getY() > 100);
		int sprite = BitmapFactory.decodeResource(second.getResources(), R.drawable.balloon).getPixel(80, 95);
		// The probe sits inside the sprite's drawn rectangle, whose left edge is 150 − 50 = 100
		// and whose top has moved one fall step down from 100.
		assertEquals(sprite, frame.getPixel(100 + balloon.getBitmap().getWidth() / 2, 100 + balloon.getBitmap().getHeight() / 2));
	}

	@Test
	public void aTouchOnASpritePushesItAwayAndATouchOnNoneChangesNothing() {
		SecondClass.FrameView view = pick(R.id.bg1).frameView;
		// New sprites start one bitmap height above the top edge, so a touch at y 210 hits none of
		// them.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 210, 0));
		for (Balloons balloon : view.balloons) {
			assertFalse(balloon.isTouched());
		}
		Balloons balloon = view.balloons.get(0);
		balloon.setX(150);
		balloon.setY(200);
		// At x 150 and y 200 the drawn rectangle starts at (100, 200), so the touch at (110, 210)
		// falls inside it.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 210, 0));
		assertTrue(balloon.isTouched());
		frame(view);
		// One drawn frame runs handleTouched with the stored touch, so the sprite has moved beyond
		// these margins.
		assertTrue(balloon.getX() > 150 + 6);
		assertTrue(balloon.getY() > 200 + 8);
	}

	@Test
	public void theSettingSetsHowManySpritesTheNextSecondClassShows() {
		main.findViewById(R.id.settings).performClick();
		Flower_Photo_Frames_Settings_Activity settings = next(main, Flower_Photo_Frames_Settings_Activity.class);
		assertEquals(8, settings.bubblecount.getProgress());
		// A change made in code still calls the listener, which stores 3 in bubblecount1.
		settings.bubblecount.setProgress(3);
		assertEquals(3, Flower_Photo_Frames_Settings_Activity.bubblecount1);
		// The SecondClass built after the change reads the new count when it is first sized.
		assertEquals(3, pick(R.id.bg2).frameView.balloons.size());
	}
}
