package app.ads;

/**
 * Holds one RateManager, created when this class is first initialized.
 */
class RateManagerHolder {
	static RateManager instance = new RateManager();
}
