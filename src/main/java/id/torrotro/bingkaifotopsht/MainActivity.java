package id.torrotro.bingkaifotopsht;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * The launcher: creates the interstitial and opens the background picker or the settings.
 */
public class MainActivity extends Activity {
	/** Read by BackgroundSelection to decide whether the interstitial is shown on a pick. */
	static boolean timeCompleted;
	/**
	 * Together with timeCompleted, this decides whether a pick shows the interstitial. AppTest
	 * covers all four cases.
	 */
	static int adCount;
	static InterstitialAd interstitial;
	Button backgrounds, settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// A new ad is made each time MainActivity is created. It is static so BackgroundSelection
		// can reach it, and it is null until this line first runs.
		interstitial = new InterstitialAd();
		backgrounds = (Button) findViewById(R.id.backgrounds);
		settings = (Button) findViewById(R.id.settings);

		backgrounds.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), BackgroundSelection.class));
			}
		});
		settings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Flower_Photo_Frames_Settings_Activity.class));
			}
		});
	}
}
