/*
 * Shows a full-screen picker of eighteen frame buttons and hands the chosen frame to the
 * SecondClass screen. onCreate binds every button to a click listener that follows the same steps.
 * Each one records the button's number in the static tell, decodes the matching drawable f1 to f18
 * into the static bitmap at half size, starts SecondClass, and may show MainActivity's
 * interstitial ad. It then finishes itself. The chosen frame passes to the next screen only
 * through these static fields, which stay set after this activity is gone.
 */
package id.torrotro.bingkaifotopsht;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;

public class BackgroundSelection extends Activity{
	/**
	 * Looked up in onCreate but not used further here; the buttons inside it do all the work.
	 */
	HorizontalScrollView horizontalScrollView1;
	  /**
	   * Number of the last frame chosen, 1 to 18, matching both the button and the drawable
	   * suffix. It stays 0 until a button is clicked. Being static, it keeps its value after
	   * finish() and across later visits to this screen.
	   */
	  static int tell = 0;
	Button bg1,bg2,bg3,bg4,bg5,bg6,bg7,bg8,bg9,bg10,bg11,bg12,bg13,bg14,bg15,bg16,bg17,bg18;
	/**
	 * Half-size copy of the last chosen frame drawable. It is static so it can outlive this
	 * activity; each click replaces the previous reference.
	 */
	static Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, because Android rejects window
		// features requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.backgroundselection);
		horizontalScrollView1 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		// The ids bg1 to bg18 must exist in the backgroundselection layout, or findViewById
		// returns null and the setOnClickListener call below fails.
		bg1 = (Button) findViewById(R.id.bg1);
		bg2 = (Button) findViewById(R.id.bg2);
		bg3 = (Button) findViewById(R.id.bg3);
		bg4 = (Button) findViewById(R.id.bg4);
		bg5 = (Button) findViewById(R.id.bg5);
		bg6 = (Button) findViewById(R.id.bg6);
		bg7 = (Button) findViewById(R.id.bg7);
		bg8 = (Button) findViewById(R.id.bg8);
		bg9 = (Button) findViewById(R.id.bg9);
		bg10 = (Button) findViewById(R.id.bg10);
		bg11 = (Button) findViewById(R.id.bg11);
		bg12 = (Button) findViewById(R.id.bg12);
		bg13 = (Button) findViewById(R.id.bg13);
		bg14 = (Button) findViewById(R.id.bg14);
		bg15 = (Button) findViewById(R.id.bg15);
		bg16 = (Button) findViewById(R.id.bg16);
		bg17 = (Button) findViewById(R.id.bg17);
		bg18 = (Button) findViewById(R.id.bg18);
		
		// Each of the eighteen listeners below repeats this sequence, so a change to one button's
		// behaviour has to be made in all of them.
		bg1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Set before the activity is started, so it already holds this button's number
				// when the new screen starts.
				tell = 1;
				// Decodes the full drawable first, so the original size is known before the
				// halving on the next line.
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
				// Integer halving of both sides, with filtering on: a 1080 by 1920 drawable
				// becomes 540 by 960. A side of 1 pixel would halve to 0, which createScaledBitmap
				// does not accept.
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				// The ad check runs after startActivity, so a loaded interstitial is shown over
				// the newly started screen.
				startActivity(intent);
				// The ad is shown in two cases. It shows before timeCompleted is set while adCount
				// is still 0, and after timeCompleted is set once adCount is above 0. With
				// timeCompleted false and adCount 2, or timeCompleted true and adCount 0, no ad is
				// shown.
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					// show() is only called when isLoaded() returns true.
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				// Finishing removes this picker from the back stack, so going back from
				// SecondClass does not return to it.
				finish();
			}
		});
		bg2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same steps as the first button, using drawable f2 and number 2.
				tell = 2;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f2);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 3;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 4;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f4);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 5;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f5);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Here the number is assigned after decoding instead of first. It is still set
				// before startActivity, so SecondClass sees the same state as with the other
				// buttons.
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f6);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				// Must stay ahead of startActivity for the same reason as in the other listeners.
				tell = 6;
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		
		bg7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// From here to the last button, only the number and the drawable change.
				tell = 7;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f7);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg8.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 8;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f8);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg9.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 9;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f9);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg10.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 10;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f10);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg11.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 11;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f11);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		
		bg12.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 12;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f12);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg13.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 13;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f13);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg14.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 14;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f14);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg15.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 15;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f15);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg16.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 16;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f16);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		bg17.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tell = 17;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f17);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
		
		// The last button, number 18, decodes drawable f18. Adding a frame means adding a button
		// in the layout, a drawable, and one more listener like this.
		bg18.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The highest value tell can take; no listener sets a value outside 1 to 18.
				tell = 18;
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f18);
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true);
				Intent intent = new Intent(getApplicationContext(),
						SecondClass.class);
				startActivity(intent);
				if((!MainActivity.timeCompleted && MainActivity.adCount==0 ) || (MainActivity.timeCompleted && MainActivity.adCount>0) ){
					if (MainActivity.interstitial.isLoaded())
					{
						MainActivity.interstitial.show();
					}
				}
				finish();
			}
		});
	}
}
