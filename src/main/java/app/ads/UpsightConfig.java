/*
 * Mutable holder of the PlayHaven credentials and four placement tags that AdConfig fills from its
 * file; unset fields read as null. The start, more and quit tags feed AirpushAds, and the inter
 * tag is the one AdManager opens under the new configuration, as InterstitialTest checks.
 */
package app.ads;

public class UpsightConfig {

	private String token;
	private String secret;
	private String placementTag_start;
	private String placementTag_more;
	private String placementTag_quit;
	/**
	 * Opened by AdManager's shows when the config state is new.
	 */
	private String placementTag_inter;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public String getPlacementTag_start() {
		return placementTag_start;
	}

	public void setPlacementTag_start(String placementTag_start) {
		this.placementTag_start = placementTag_start;
	}

	public String getPlacementTag_more() {
		return placementTag_more;
	}

	public void setPlacementTag_more(String placementTag_more) {
		this.placementTag_more = placementTag_more;
	}

	public String getPlacementTag_quit() {
		return placementTag_quit;
	}

	public void setPlacementTag_quit(String placementTag_quit) {
		this.placementTag_quit = placementTag_quit;
	}

	public String getPlacementTag_inter() {
		return placementTag_inter;
	}

	public void setPlacementTag_inter(String placementTag_inter) {
		this.placementTag_inter = placementTag_inter;
	}
}
