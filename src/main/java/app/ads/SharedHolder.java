/*
 * The AdConfig here starts empty; its init must fill the values.
 */
package app.ads;

/**
 * The AdConfig is created when this class is first initialised.
 */
class SharedHolder {
	static AdConfig instance = new AdConfig();
	private SharedHolder(){}
}
