/*
 * Holds one AdManager, created eagerly when the class loads, in a static field.
 */
package app.ads;

class AdManagerHolder {
	public static AdManager instance = new AdManager();
	private AdManagerHolder(){}	
}
