// Stand-in for the app shell's plug-in result.
package com.renvovia.api;

public class PluginResult {
	public enum Status { OK, ERROR, JSON_EXCEPTION }

	public Status status;
	public String message;

	public PluginResult(Status status) {
		this.status = status;
	}

	public PluginResult(Status status, String message) {
		this(status);
		this.message = message;
	}
}
