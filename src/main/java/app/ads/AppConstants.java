package app.ads;

/**
 * Declared final so it cannot be subclassed; it holds no members.
 */
public final class AppConstants {
}
