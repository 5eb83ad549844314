/*
 * Fixed integer ids for drawable resources, so code can name drawables through this class instead
 * of the generated resource class. Each name's two-digit suffix equals the low part of its value.
 * For example, drawableRes10 is 0x7f02000a, and 0xa is 10.
 */
package app.ads;

/**
 * Resource lookup keys for drawables in res/
 */
public final class DrawableIds { //Android ResourceIds

	/**
	 * These values are hardcoded rather than read from the build. If the drawables in res change,
	 * the ids can stop matching and must be updated by hand. Declaration order does not matter.
	 */
	public static final int drawableRes10 =             0x7f02000a;
	public static final int drawableRes08 =             0x7f020008;
	public static final int drawableRes12 =             0x7f02000c;
	public static final int drawableRes09 =             0x7f020009;
	public static final int drawableRes11 =             0x7f02000b;
	public static final int drawableRes07 =             0x7f020007;
	public static final int drawableRes00 =             0x7f020000;
	public static final int drawableRes04 =             0x7f020004;
	public static final int drawableRes13 =             0x7f02000d;
	public static final int drawableRes17 =             0x7f020011;
	public static final int drawableRes14 =             0x7f02000e;
	public static final int drawableRes05 =             0x7f020005;
	public static final int drawableRes06 =             0x7f020006;
	public static final int drawableRes15 =             0x7f02000f;
	public static final int drawableRes03 =             0x7f020003;
	public static final int drawableRes01 =             0x7f020001;
	public static final int drawableRes16 =             0x7f020010;
	public static final int drawableRes02 =             0x7f020002;
}
