package app.ads;

public final class DebugFlags {
    /**
     * Compile-time constant: changing it needs a rebuild of every class that reads it.
     */
    public static final boolean DEBUG = false;

}//end class DebugFlags
