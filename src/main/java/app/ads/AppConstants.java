package app.ads;

import com.parentpermanentprison.compare.R;

/**
 * The home-screen widget's layout and its one button.
 */
public final class AppConstants {
	public static final int layoutId = R.layout.widget;
	public static final int buttonId = R.id.widget_button;
}
