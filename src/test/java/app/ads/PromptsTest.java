/*
 * Robolectric tests of the app's prompts: the exit dialog on the camera screen, the rate prompt on
 * launches, its Later and No thanks buttons, the Airpush formats asked for, and the Facebook share
 * dialog. Every test begins from the SplashActivity launched in launch(). The helpers work
 * together: idle() runs the main looper's posted work, started() drains and discards intents,
 * storePage() polls for a store intent, and click() presses a button and then requires the dialog
 * to close. Because @Before already launches once, each further launch() in a test adds to that
 * count.
 */
package app.ads;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.airpush.android.Airpush;
import com.playhaven.android.view.FullScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
	/**
	 * The most recent splash activity; launch() replaces it, and started() and storePage() read
	 * the intents started through it.
	 */
	SplashActivity splash;

	@Before
	public void launch() {
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Idling runs the work the launch posted, and started() then drains its intents, so each
		// check sees only what the test itself triggers.
		idle();
		started();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Pops every pending started intent and returns their placementTag extras in start order; the
	 * list is empty when none are pending, and an intent without the extra adds null.
	 */
	List<String> started() {
		List<String> tags = new ArrayList<>();
		for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null;)
			tags.add(i.getStringExtra("placementTag"));
		return tags;
	}

	/**
	 * Polls up to 100 times, 50 ms apart (about five seconds), because the store intent may only
	 * arrive after a delay; it returns "action data" of the first intent started, or null if none
	 * comes.
	 */
	String storePage() throws InterruptedException {
		for (int n = 0; n < 100; n++, Thread.sleep(50)) {
			Intent i = shadowOf(splash).getNextStartedActivity();
			if (i != null)
				return i.getAction() + " " + i.getDataString();
		}
		return null;
	}

	/**
	 * Takes the latest dialog Robolectric recorded and fails unless it is showing; if no dialog
	 * was ever shown, d is null and the call throws.
	 */
	AlertDialog shown() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		return d;
	}

	/**
	 * Presses back and lets posted work run, then returns the dialog that must now be showing.
	 */
	AlertDialog back(NightVisionActivity a) {
		a.onBackPressed();
		idle();
		return shown();
	}

	/**
	 * button is one of DialogInterface's BUTTON_ constants; the dialog must be closed after the
	 * click.
	 */
	void click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void backOnCameraScreenAsksToExitCancelOrShowMoreApps() {
		NightVisionActivity nv = Robolectric.buildActivity(NightVisionActivity.class).create().get();
		idle();
		// One-element arrays let the lambdas below set a flag.
		boolean[] cancelled = {false};
		AlertDialog d = back(nv);
		// The listener is added after back() returned the dialog, so only the negative click can
		// set the flag.
		d.setOnCancelListener(x -> cancelled[0] = true);
		click(d, BUTTON_NEGATIVE);
		assertTrue(cancelled[0]);
		assertEquals(List.of(), started());
		// Neutral must start exactly one intent tagged "more"; positive then finishes the camera
		// screen and starts one tagged "quit".
		click(back(nv), BUTTON_NEUTRAL);
		assertEquals(List.of("more"), started());
		click(back(nv), BUTTON_POSITIVE);
		assertTrue(nv.isFinishing());
		// The ad intents are started through the splash activity, so they are read from its
		// shadow.
		Intent quit = shadowOf(splash).getNextStartedActivity();
		assertEquals("quit", quit.getStringExtra("placementTag"));
		boolean[] told = {false};
		// The delegate is set before the FullScreen ad closes; finishing and then destroying that
		// activity must call it.
		LegacyAdManager.upsightProvider.setDelegate(() -> told[0] = true);
		ActivityController<FullScreen> ad = Robolectric.buildActivity(FullScreen.class, quit).setup();
		ad.get().finish();
		ad.destroy();
		assertTrue(told[0]);
	}

	@Test
	public void rateAskedOnEveryThirdLaunchUntilRatedThenOpensThisAppsPage() throws Exception {
		// Together with the launch in @Before this is the second launch, so there is still no
		// prompt; the next launch is the third and shows it.
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		launch();
		AlertDialog d = shown();
		click(d, BUTTON_POSITIVE);
		assertEquals("android.intent.action.VIEW market://details?id=" + splash.getPackageName(), storePage());
		// Launches four to six include the sixth, a multiple of three. After rating, the latest
		// dialog must still be the same object, so no new prompt appeared.
		for (int n = 4; n <= 6; n++)
			launch();
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void laterDismissesAndNoThanksOpensThePromotedAppElseThisOne() throws Exception {
		launch();
		launch();
		// This is the third launch; Later must close the dialog and start nothing.
		click(shown(), BUTTON_NEUTRAL);
		assertNull(shadowOf(splash).getNextStartedActivity());
		String self = "market://details?id=" + splash.getPackageName();
		// Each row pairs a promoted-app setting with the page No thanks must open: none, JSON
		// naming com.fun, JSON with an empty package, and unparseable text. Only the second row
		// opens another app's page; the others fall back to this app.
		String[][] settingsAndPage = {{null, self},
				{"{\"title\":\"Fun\",\"package\":\"com.fun\"}", "market://details?id=com.fun"},
				{"{\"title\":\"Fun\",\"package\":\"\"}", self}, {"{title:", self}};
		for (String[] c : settingsAndPage) {
			// Only the fourth argument varies between rows; the dialog built next must open the
			// page that matches it.
			AirpushAds.start(splash, false, false, c[0], false, false, false);
			new DialogAdHelper(splash).show();
			click(shown(), BUTTON_NEGATIVE);
			// The setting serves as the assertion message, so a failing row names itself.
			assertEquals(c[0], "android.intent.action.VIEW " + c[1], storePage());
		}
	}

	@Test
	public void cameraScreenShowsPopupAndLandingPageAndStartRunsEachChosenFormat() {
		// Airpush.shown is static and outlives each test, so it is cleared first.
		Airpush.shown.clear();
		NightVisionActivity nv = Robolectric.buildActivity(NightVisionActivity.class).create().get();
		// Creating the camera screen alone must record popup and then landing page.
		assertEquals(List.of("popup", "landing page"), Airpush.shown);
		// The three true flags here (third, sixth and seventh arguments) must add three more
		// formats, in the order asserted below.
		AirpushAds.start(nv, false, true, null, false, true, true);
		assertEquals(List.of("popup", "landing page", "interstitial", "more apps", "rich media"),
				Airpush.shown);
	}

	@Test
	public void facebookShareSendsToFacebookOnceForEachTitleAndMessage() {
		AirpushAds.showFacebookShareDialog(splash, "T", "M");
		AlertDialog d = shown();
		// Confirming must send ACTION_SEND to the Facebook app's package.
		click(d, BUTTON_POSITIVE);
		Intent share = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.facebook.katana", share.getPackage());
		// Sharing the same title and message again must show no new dialog; a different message
		// must show a new one.
		AirpushAds.showFacebookShareDialog(splash, "T", "M");
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
		AirpushAds.showFacebookShareDialog(splash, "T", "M2");
		assertNotSame(d, shown());
	}
}
