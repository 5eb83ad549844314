// Stand-in for the PlayHaven (Upsight) SDK's set-up (not its code): no ad service is reached, so the
// token and secret are not checked.
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {

	public static void configure(Context context, String token, String secret) throws PlayHavenException {
	}
}
