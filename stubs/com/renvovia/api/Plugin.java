// Stand-in for the app shell's plug-in API: the shell sets ctx, then calls execute.
package com.renvovia.api;

import android.app.Activity;

import org.json.JSONArray;

public abstract class Plugin {
	public Activity ctx;

	public abstract PluginResult execute(String action, JSONArray args, String callbackId);

	public boolean isSynch(String action) {
		return false;
	}

	public void onDestroy() {
	}
}
