// Replacement for the bagel library's AssetsFileManager: unpacks with the system's tar.
package com.bagel.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class AssetsFileManager {
	public static AssetsFileManager getInstance(Context context) {
		return new AssetsFileManager();
	}

	public void untarBaseUpgradeFile(File tar, File dir) throws IOException, InterruptedException {
		Process p = new ProcessBuilder("tar", "-xf", tar.getPath(), "-C", dir.getPath()).inheritIO().start();
		if (p.waitFor() != 0) {
			throw new IOException("tar failed on " + tar);
		}
	}
}
