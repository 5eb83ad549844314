/*
 * Application subclass that adds no behaviour to the platform default.
 */
package app.ads;

import android.app.Application;

public class MainApplication extends Application {
}
