// Stand-in for the PlayHaven (Upsight) SDK's view (not its code): only the dismissal kinds.
package com.playhaven.android.view;

public class PlayHavenView {

	public enum DismissType {
		BackButton
	}
}
