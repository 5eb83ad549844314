package app.ads;

import com.parentpermanentprison.compare.R;

/**
 * Resource ids for styles and styleables.
 */
public final class ResourceIds { //Android ResourceIds

	/**
	 * The generated style ids (pinned in res/values/public.xml).
	 */
	public static final int AppBaseTheme=    R.style.AppBaseTheme;
	public static final int AppTheme=        R.style.AppTheme;

    ////////////////////////////////////////////////////////////////////////
    // Library styles                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    public static final int[] com_playhaven_android_view_PlayHavenView= null;

    public static final int[] com_playhaven_android_view_Badge = null;

}
