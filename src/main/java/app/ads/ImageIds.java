package app.ads;

/**
 * The value must match the generated resource id. It can change whenever resources are rebuilt.
 */
public final class ImageIds {
	// Compiled resource id
	public static final int drawableId = 2131230720;
}
