/*
 * Single-method callback interface; implementers supply onPlayFinished.
 */
package app.ads;

public interface PlayFinishedListener
{

    public abstract void onPlayFinished();
}
