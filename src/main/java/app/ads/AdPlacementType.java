/*
 * Enum of three single-letter constants with no fields or methods.
 */
package app.ads;

public enum AdPlacementType {
	T,B,D
}
