/*
 * Shows a blocking progress message and then applies an upgrade archive, as two separate actions.
 * "showUpdateMessage" opens an indeterminate, non-cancelable ProgressDialog on the UI thread.
 * "update" then hands the new and original file paths to AssetsFileManager to untar, dismisses
 * that dialog, and reports ERROR if the untar throws. The dialog, msg and context fields carry
 * state into the UI-thread runnables.
 */
package com.renvovia.plugins.liveUpdator;

import android.app.ProgressDialog;
import android.content.Context;

import com.bagel.util.AssetsFileManager;
import com.renvovia.api.Plugin;
import com.renvovia.api.PluginResult;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveUpdator extends Plugin {
	public static final int PROGRESS_DIALOG = 0;
	private ProgressDialog dialog;
	private String msg;
	private Context context;

	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		PluginResult.Status status = PluginResult.Status.OK;
		if (action.equals("showUpdateMessage")) {
			try {
				showProgressDialog(args.getString(0));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (action.equals("update")) {
			File newFile = null;
			File originalFile = null;
			try {
				newFile = new File(args.getString(0));
				originalFile = new File(args.getString(1));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				AssetsFileManager assetsFileManager = AssetsFileManager
						.getInstance(ctx);
				assetsFileManager.untarBaseUpgradeFile(newFile, originalFile);
			} catch (Exception ex) {
				ex.printStackTrace();
				status = PluginResult.Status.ERROR;
			}
			dismissDialog();
		}
		return new PluginResult(status);
	}

	private void showProgressDialog(String message) {
		context = this.ctx;
		msg = message;
		// Any dialog left from an earlier call is closed before the new one is posted. Both
		// runnables are queued on the UI thread in this order, so the old dialog is dismissed
		// before the new one is assigned.
		dismissDialog();
		Runnable runnable = new Runnable() {
			public void run() {
				dialog = ProgressDialog.show(context, null, msg, true, false);
			}
		};
		ctx.runOnUiThread(runnable);

	}

	private void dismissDialog() {
		Runnable runnable = new Runnable() {
			public void run() {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		};
		ctx.runOnUiThread(runnable);
	}
}
