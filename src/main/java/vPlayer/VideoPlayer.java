/*
 * Shows a bare VideoView as the whole screen, loads the path from the intent's "Nme" extra and
 * starts playback immediately.
 */
package vPlayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

public class VideoPlayer extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setVideoPath(getIntent().getStringExtra("Nme"));
		videoView.start();
	}
}
