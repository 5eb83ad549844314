/*
 * Keys BannerManager's provider map; ADMOB is the only network listed.
 */
package app.ads;

public enum AdNetwork {
	ADMOB
}
