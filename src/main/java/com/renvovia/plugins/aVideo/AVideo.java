/*
 * Handles the "showVideo" action by starting the VideoPlayer activity with the given file name in
 * the "Nme" extra. An empty result string means the launch succeeded; otherwise the exception text
 * comes back as an ERROR result.
 */
package com.renvovia.plugins.aVideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.renvovia.api.Plugin;
import com.renvovia.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;

import vPlayer.VideoPlayer;

public class AVideo extends Plugin {
	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		PluginResult.Status status = PluginResult.Status.OK;
		String result = "";
		Log.d("Matji", "aVideo excute");
		try {
			if (action.equals("showVideo")) {
				result = this.showVideo(args.getString(0));
				// A non-empty string can only be the exception text from showVideo, so it turns
				// the status to ERROR. Any other action returns OK with an empty message.
				if(result.length()>0){
					status = PluginResult.Status.ERROR;
				}
			}
			return new PluginResult(status, result);
		} catch (JSONException e) {
			return new PluginResult(PluginResult.Status.JSON_EXCEPTION);
		}
	}

	@Override
	public boolean isSynch(String action) {
		return false;
	}

	@Override
	public void onDestroy() {

	}

	public String showVideo(String fName) {
		String result = "";
		Log.d("logicmax", fName);
		try {
		Intent intent = new Intent().setClass(ctx, VideoPlayer.class);
		intent.putExtra("Nme", fName);
		ctx.startActivity(intent);
		}catch(ActivityNotFoundException e){
			Log.d("logicmax", "error");
			result = e.toString();
		}
		return result;
	} //End showVideo
}
