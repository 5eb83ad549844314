/*
 * Minimal callback contract: one invoke method with no argument and no result.
 */
package app.callbacks;

public interface SimpleCallback {
    public void invoke();
}
