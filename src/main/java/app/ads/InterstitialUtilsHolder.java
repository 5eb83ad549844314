/*
 * Class initialisation runs once in the JVM, so every access sees the same instance.
 */
package app.ads;

/**
 * The LegacyAdManager is created when this class is first initialised.
 */
class InterstitialUtilsHolder {
	public static LegacyAdManager instance = new LegacyAdManager();
	private InterstitialUtilsHolder(){}
}
