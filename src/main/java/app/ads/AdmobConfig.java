/*
 * Mutable holder of the AdMob banner and interstitial unit ids and the test device list that
 * AdConfig exposes after reading its file; nothing is checked, so unset fields read as null.
 */
package app.ads;

import java.util.List;

public class AdmobConfig {

	private String bannerId;
	private String intersitialId;
	private List<String> testDevices;

	public String getBannerId() {
		return bannerId;
	}

	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	public String getIntersitialId() {
		return intersitialId;
	}

	public void setIntersitialId(String intersitialId) {
		this.intersitialId = intersitialId;
	}

	public List<String> getTestDevices() {
		return testDevices;
	}

	/**
	 * The list is kept by reference, not copied.
	 */
	public void setTestDevices(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
