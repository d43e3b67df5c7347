/*
 * Sets the sprite count with a seek bar: each change is stored in the static bubblecount1 and
 * shown in the label, and onCreate moves the bar to the stored value after attaching the listener,
 * so the screen reopens with the earlier choice.
 */
package id.torrotro.bingkaifotopsht;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

/**
 * Sets how many sprites SecondClass shows.
 */
public class Flower_Photo_Frames_Settings_Activity extends Activity {
	/** The number of sprites; static, so it is kept for the process like BackgroundSelection.tell. */
	static int bubblecount1 = 8;
	SeekBar bubblecount;
	TextView bubblecountText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		bubblecount = (SeekBar) findViewById(R.id.bubblecount);
		bubblecountText = (TextView) findViewById(R.id.bubblecountText);
		bubblecount.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// This also runs for changes made in code, since fromUser is ignored.
				bubblecount1 = progress;
				bubblecountText.setText("Balloons: " + progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		bubblecount.setProgress(bubblecount1);
		// setProgress calls the listener only when the value changes, so this line sets the label
		// when it does not.
		bubblecountText.setText("Balloons: " + bubblecount1);
	}
}
