// Stand-in for the PlayHaven (Upsight) SDK's exception (not its code).
package com.playhaven.android;

public class PlayHavenException extends Exception {

	public PlayHavenException(String message) {
		super(message);
	}
}
