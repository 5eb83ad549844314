/*
 * Each call passes the moved view and its new value.
 */
package app.ads;

import android.view.View;

/**
 * Hears each new slider value.
 */
public interface SliderEventListener {
	public void onEvent(View v, int newProgress);
}
