package app.ads;

/**
 * Resource ids for styles and styleables.
 */
public final class ResourceIds { //Android ResourceIds

	/**
	 * Hard-coded ids that must stay in step with the generated style resources if those change.
	 */
	public static final int AppBaseTheme=    0x7f070000;
	public static final int AppTheme=        0x7f070001;

    ////////////////////////////////////////////////////////////////////////
    // Library styles                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    public static final int[] com_playhaven_android_view_PlayHavenView= null;

    public static final int[] com_playhaven_android_view_Badge = null;

}
