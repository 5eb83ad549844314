package app.ads;

import com.parentpermanentprison.compare.R;

/**
 * The home-screen widget's layout and its one button.
 */
public final class AppConstants2 {
	public static final int layeroutId = R.layout.widget;
	public static final int buttonId = R.id.widget_button;
}
