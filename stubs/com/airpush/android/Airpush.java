// Stand-in for the Airpush ad network (not its SDK): records and logs each ad format it is asked to
// show; nothing is fetched or displayed.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Airpush {

	/** The formats shown, in order. */
	public static final List<String> shown = new ArrayList<String>();

	public static void show(Context context, String format, boolean flag1, boolean flag2) {
		shown.add(format);
		Log.i("Airpush", format + " ad shown on " + context.getClass().getName());
	}
}
