/*
 * Home-screen widget whose button sends an explicit broadcast, with no action, back to this
 * provider. onUpdate binds that click intent to the widget layout. onReceive treats any intent
 * without an action as a tap: it opens AdConfig's start class in a new task and rebinds the click
 * for every widget of this provider. Both paths use AppConstants' layout and button ids.
 */
package app.ads;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WidgetProvider extends AppWidgetProvider {

	private void updateWidget(Context context) {
		// Request code 0 and an equal intent give the same PendingIntent here and in onUpdate.
		PendingIntent mPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent(context, WidgetProvider.class),
				0);
		RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(),
				AppConstants.layoutId);

		mRemoteViews.setOnClickPendingIntent(
				AppConstants.buttonId,
				mPendingIntent);
		// Relies on AdConfig.init having run in this process, since the start class is null before
		// that.
		Intent intent = new Intent(context, AdConfig.shared().getStartClass());
		// Needed because a broadcast receiver's context is not an activity, and starting an
		// activity from such a context requires a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName componentName = new ComponentName(context,
				this.getClass());
		// Updates every widget instance of this provider, unlike onUpdate, which updates only the
		// ids it is given.
		appWidgetManager.updateAppWidget(componentName, mRemoteViews);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Widget system broadcasts carry an action, so only the tap broadcast sent by the button,
		// which has none, reaches updateWidget. super.onReceive still runs for every intent.
		if (intent.getAction() == null) {
			updateWidget(context);
		}
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		PendingIntent mPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent(context, WidgetProvider.class),
				0);
		RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(),
				AppConstants.layoutId);
		mRemoteViews.setOnClickPendingIntent(
				AppConstants.buttonId,
				mPendingIntent);

		appWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

}
