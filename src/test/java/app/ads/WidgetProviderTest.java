/*
 * Tests WidgetProvider: clicking the button on any placed widget opens NightVisionActivity and
 * pushes a new RemoteViews whose button opens it too. An update broadcast starts nothing and
 * pushes nothing. A dynamic proxy replaces AppWidgetManager's service so that every
 * updateAppWidgetProvider call is captured in rebound. ShadowAppWidgetManager creates the widgets
 * and renders their views so that clicks can be performed on them.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViews;
import com.android.internal.appwidget.IAppWidgetService;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The RemoteViews handed to updateAppWidgetProvider, in call order.
	 */
	private final List<RemoteViews> rebound = new ArrayList<>();
	private ShadowAppWidgetManager widgets;

	@Before
	public void setUp() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// The proxy answers every service call with null and keeps only updateAppWidgetProvider's
		// second argument; a call through it that returns a primitive would throw on that null.
		ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {IAppWidgetService.class}, (p, m, a) -> {
					if (m.getName().equals("updateAppWidgetProvider")) rebound.add((RemoteViews) a[1]);
					return null;
				}));
		widgets = shadowOf(manager);
		// Drops the activities the splash launch started, so only widget clicks are counted.
		shadowOf(app).clearNextStartedActivities();
	}

	private void assertOpensStartClass() {
		// Idling lets the click's start reach the shadow; if nothing was started, started is null
		// and the next line throws.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(NightVisionActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void clickOnEveryWidgetOpensStartClassAndRebindsClick() {
		// Two widgets. Each click must open the start class, and each must push one RemoteViews,
		// so two are captured.
		for (int id : widgets.createWidgets(WidgetProvider.class, AppConstants.layoutId, 2)) {
			widgets.getViewFor(id).findViewById(AppConstants.buttonId).performClick();
			assertOpensStartClass();
		}
		assertEquals(2, rebound.size());
		// Inflating the second captured views without a parent and clicking its button proves the
		// rebound click opens the start class as well.
		rebound.get(1).apply(app, null).findViewById(AppConstants.buttonId).performClick();
		assertOpensStartClass();
	}

	@Test
	public void broadcastWithActionIsLeftToSuperclass() {
		int id = widgets.createWidget(WidgetProvider.class, AppConstants.layoutId);
		// The broadcast carries an action and the widget's id; afterwards nothing may be started
		// and nothing rebound.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetProvider.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(rebound.isEmpty());
	}
}
