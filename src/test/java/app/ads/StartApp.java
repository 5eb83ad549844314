/*
 * Runs the app's start path once under Robolectric and reports it. It gives the device a back
 * camera, launches SplashActivity, and prints every activity that activity started along with its
 * extras. It then builds the activity whose class is AdConfig's start class from the matching
 * intent. After the banner has had time to appear, it prints the view tree and saves a PNG of the
 * screen to target/start-screen.png. Nothing is asserted, so only an exception fails it.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera.CameraInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/** Starts the app as the phone does and prints where it got (README: the start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Registers a back-facing camera with id 0 and orientation 90 degrees, so the app has one
		// to find.
		CameraInfo back = new CameraInfo();
		back.facing = CameraInfo.CAMERA_FACING_BACK;
		back.orientation = 90;
		ShadowCamera.addCameraInfo(0, back);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("activity: " + splash.getClass().getName());
		// start stays null if the start class was never started; the screen is then built without
		// the splash's intent.
		Intent intent, start = null;
		while ((intent = shadowOf(splash).getNextStartedActivity()) != null) {
			System.out.println("activity: " + intent.getComponent().getClassName() + " " + intent.getExtras());
			// If several matching intents were started, the last one wins.
			if (intent.getComponent().getClassName().equals(AdConfig.shared().getStartClass().getName()))
				start = intent;
		}
		Activity screen = Robolectric.buildActivity(
				AdConfig.shared().getStartClass().asSubclass(Activity.class), start).setup().get();
		// The banner shows once BannerWaitRunnable's thread, polling every second, sees it loaded.
		Thread.sleep(1500);
		View root = screen.getWindow().getDecorView();
		// Idling after the wait runs whatever was posted to the main looper before the tree is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		print(root, "");
		// NATIVE graphics mode makes drawing produce real pixels. The bitmap takes the decor
		// view's laid-out size, and a zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws.
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("got to " + screen.getClass().getName() + "; screen saved to target/start-screen.png");
	}

	/**
	 * Prints one line per view, depth first, indented two spaces per level: the class, the
	 * resource entry name when the id is positive, quoted text for TextViews, and "(hidden)"
	 * unless VISIBLE. For example, a visible TextView with id title showing Hi, one level down,
	 * prints "  TextView title "Hi"". An id with no resource entry would make getResourceEntryName
	 * throw.
	 */
	private static void print(View view, String indent) {
		String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
