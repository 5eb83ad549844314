/*
 * Holds the app's ad settings and fills them in init from the XML asset MyAdConfig.xml, parsed
 * with DOM. shared() returns the instance kept in SharedHolder, which the ad classes read for ids,
 * intervals and test devices. Each value comes from the first element with the matching tag name
 * and is stored through its setter. init must run before the getters are read: until then object
 * fields are null and numbers and flags are zero or false.
 */
package app.ads;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AdConfig {

	public static AdConfig shared() {
		return SharedHolder.instance;
	}

	/**
	 * Null until init has loaded the class named in the startClass element.
	 */
	private Class<?> startClass;
	/**
	 * True only when the state element's text is exactly "new".
	 */
	private boolean isNew;
	private AdPlacementType bannerPosition;
	private int intersitialShowInterval;
	private int crossPromptInterval;
	private boolean showStartupIntersitial;
	private int rateInterval;
	private AdmobConfig admobConfig;
	private UpsightConfig upsightConfig;

	/**
	 * Steps run in file order, so a caught exception keeps the values set before it and leaves all
	 * later ones as they were. A missing element makes item(0) return null and throws a
	 * NullPointerException, and a non-numeric interval throws a NumberFormatException. Neither is
	 * caught here, so both leave init partly applied.
	 */
	public void init(Activity activity) {
		Document document = null;
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
				.newInstance();
		try {
			DocumentBuilder documentBuilder = documentBuilderFactory
					.newDocumentBuilder();
			// The asset stream is closed after parsing, also when the parse fails.
			try (InputStream in = activity.getAssets().open("MyAdConfig.xml")) {
				// The parse result is used after the try-with-resources block, because the DOM
				// tree does not need the stream once it is built.
				document = documentBuilder.parse(in);
			}
			// Merges adjacent text nodes and drops empty ones, so each element's text reads as one
			// node.
			document.getDocumentElement().normalize();
			Element rootElement = (Element) document
					.getElementsByTagName("config").item(0);
			String startClass = rootElement.getElementsByTagName("startClass")
					.item(0).getTextContent();
			// Needs the fully qualified name. If the class is missing, the ClassNotFoundException
			// skips every field after this one.
			Class<?> clazz = Class.forName(startClass);
			setStartClass(clazz);

			String isNew = rootElement.getElementsByTagName("state").item(0)
					.getTextContent();
			// The match is case-sensitive, so "New" or " new" give false.
			this.setNew("new".equals(isNew));

			Element adElement = (Element) rootElement
					.getElementsByTagName("ad").item(0);
			String bannerPos = adElement.getElementsByTagName("bannerPosition")
					.item(0).getTextContent();
			String intersitialInterval = adElement
					.getElementsByTagName("intersitialShowInterval").item(0)
					.getTextContent();
			String crossPromptInter = adElement
					.getElementsByTagName("crossPromptInterval").item(0)
					.getTextContent();
			String startupIntersitial = adElement
					.getElementsByTagName("showStartupIntersitial").item(0)
					.getTextContent();

			// Only the exact text "T" selects the top placement; any other text, such as "t",
			// "top" or an empty value, falls back to B.
			if ("T".equals(bannerPos))
				this.setBannerPosition(AdPlacementType.T);
			else
				this.setBannerPosition(AdPlacementType.B);
			// Integer.parseInt takes the text as written, so "30" gives 30 but " 30" with a space
			// throws.
			this.setIntersitialShowInterval(Integer.parseInt(intersitialInterval));
			this.setCrossPromptInterval(Integer.parseInt(crossPromptInter));
			// Boolean.parseBoolean never throws: "true" in any case gives true, and anything else,
			// such as "1" or "yes", gives false.
			this.setShowStartupIntersitial(Boolean.parseBoolean(startupIntersitial));

			Element rate = (Element) rootElement.getElementsByTagName("rate")
					.item(0);
			String rateInterval = rate.getElementsByTagName("rateInterval")
					.item(0).getTextContent();
			this.setRateInterval(Integer.parseInt(rateInterval));

			Element admobElement = (Element) rootElement
					.getElementsByTagName("admob").item(0);
			AdmobConfig myAdmobConfig = new AdmobConfig();
			String bannerId = admobElement.getElementsByTagName("bannerId").item(0)
					.getTextContent();
			myAdmobConfig.setBannerId(bannerId);
			String intersitialId = admobElement.getElementsByTagName("intersitialId")
					.item(0).getTextContent();
			myAdmobConfig.setIntersitialId(intersitialId);

			// getElementsByTagName searches every depth below testDevices, in document order. An
			// empty testDevices element gives an empty list, which makes ad requests carry no test
			// devices.
			List<String> li = new ArrayList<String>();
			Element testDevicesElement = (Element) admobElement
					.getElementsByTagName("testDevices").item(0);
			NodeList deviceNodes = testDevicesElement
					.getElementsByTagName("device");
			for (int j = 0; j < deviceNodes.getLength(); j++) {
				String device = deviceNodes.item(j).getTextContent();
				li.add(device);
			}
			myAdmobConfig.setTestDevices(li);
			this.setAdmobConfig(myAdmobConfig);

			// The Upsight token, secret and four placement tags are all read before any of them is
			// stored, so a missing tag leaves the previous UpsightConfig in place.
			Element upsight = (Element) rootElement
					.getElementsByTagName("upsight").item(0);
			UpsightConfig upsightConfig = new UpsightConfig();
			String token = upsight.getElementsByTagName("token").item(0)
					.getTextContent();
			String secret = upsight.getElementsByTagName("secret").item(0)
					.getTextContent();
			String plc_start = upsight
					.getElementsByTagName("placementTag_start").item(0)
					.getTextContent();
			String plc_more = upsight.getElementsByTagName("placementTag_more")
					.item(0).getTextContent();
			String plc_quit = upsight.getElementsByTagName("placementTag_quit")
					.item(0).getTextContent();
			String plc_inter = upsight
					.getElementsByTagName("placementTag_inter").item(0)
					.getTextContent();
			upsightConfig.setToken(token);
			upsightConfig.setSecret(secret);
			upsightConfig.setPlacementTag_start(plc_start);
			upsightConfig.setPlacementTag_more(plc_more);
			upsightConfig.setPlacementTag_quit(plc_quit);
			upsightConfig.setPlacementTag_inter(plc_inter);
			this.setUpsightConfig(upsightConfig);
			
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public AdPlacementType getBannerPosition() {
		return bannerPosition;
	}

	public void setBannerPosition(AdPlacementType bannerPosition) {
		this.bannerPosition = bannerPosition;
	}

	public int getIntersitialShowInterval() {
		return intersitialShowInterval;
	}

	public void setIntersitialShowInterval(int intersitialShowInterval) {
		this.intersitialShowInterval = intersitialShowInterval;
	}

	public boolean isShowStartupIntersitial() {
		return showStartupIntersitial;
	}

	public void setShowStartupIntersitial(boolean showStartupIntersitial) {
		this.showStartupIntersitial = showStartupIntersitial;
	}

	public int getRateInterval() {
		return rateInterval;
	}

	public void setRateInterval(int rateInterval) {
		this.rateInterval = rateInterval;
	}

	public AdmobConfig getAdmobConfig() {
		return admobConfig;
	}

	public void setAdmobConfig(AdmobConfig admobConfig) {
		this.admobConfig = admobConfig;
	}

	public UpsightConfig getUpsightConfig() {
		return upsightConfig;
	}

	public void setUpsightConfig(UpsightConfig upsightConfig) {
		this.upsightConfig = upsightConfig;
	}

	public Class<?> getStartClass() {
		return startClass;
	}

	public void setStartClass(Class<?> startClass) {
		this.startClass = startClass;
	}

	public int getCrossPromptInterval() {
		return crossPromptInterval;
	}

	public void setCrossPromptInterval(int crossPromptInterval) {
		this.crossPromptInterval = crossPromptInterval;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
}
