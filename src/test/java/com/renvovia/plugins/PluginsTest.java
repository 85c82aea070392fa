/*
 * Robolectric tests call two plug-ins' execute as the shell would, after setting ctx to one shared
 * activity, then check the returned statuses and side effects: the intent that AVideo starts, and
 * the dialog and unpacked files from LiveUpdator.
 */
package com.renvovia.plugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.renvovia.api.PluginResult.Status;
import com.renvovia.plugins.aVideo.AVideo;
import com.renvovia.plugins.liveUpdator.LiveUpdator;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	Activity ctx = Robolectric.setupActivity(Activity.class);

	@Test
	public void showVideo() {
		AVideo p = new AVideo();
		p.ctx = ctx;
		// An empty argument array yields JSON_EXCEPTION, while a path at index 0 yields OK.
		assertEquals(Status.JSON_EXCEPTION, p.execute("showVideo", new JSONArray(), "1").status);
		assertEquals(Status.OK, p.execute("showVideo", new JSONArray().put("a.mp4"), "2").status);
		// Builds a real VideoPlayer from the intent the plug-in started, so its "Nme" extra
		// reaches the VideoView checked below.
		Activity v = Robolectric.buildActivity(vPlayer.VideoPlayer.class, shadowOf(ctx).getNextStartedActivity()).setup().get();
		VideoView view = (VideoView) ((ViewGroup) v.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("a.mp4", shadowOf(view).getVideoPath());
	}

	@Test
	public void update() throws Exception {
		LiveUpdator p = new LiveUpdator();
		p.ctx = ctx;
		p.execute("showUpdateMessage", new JSONArray().put("Updating"), "1");
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Updating", shadowOf(d).getMessage());
		File dir = Files.createTempDirectory("u").toFile(), f = new File(dir, "f");
		Files.writeString(f.toPath(), "new");
		// Archives f while it holds "new" and then overwrites it, so only a successful unpack
		// brings "new" back.
		new ProcessBuilder("tar", "-cf", dir + ".tar", "-C", dir.getPath(), "f").start().waitFor();
		Files.writeString(f.toPath(), "old");
		// Passing the plain file instead of the archive fails with ERROR and must still dismiss
		// the progress dialog.
		assertEquals(Status.ERROR, p.execute("update", new JSONArray().put(f).put(dir), "2").status);
		assertFalse(d.isShowing());
		p.execute("update", new JSONArray().put(dir + ".tar").put(dir), "3");
		assertEquals("new", Files.readString(f.toPath()));
	}
}
