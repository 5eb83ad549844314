/*
 * Invoked by InterstitialShowListener on each placement dismissal, when a delegate is set.
 */
package app.ads;

/**
 * Told when a full-screen placement is dismissed.
 */
public interface AdDelegate {
	public void onDismiss();
}
