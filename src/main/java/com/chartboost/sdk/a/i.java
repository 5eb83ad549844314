/*
 * Background task that fetches a bitmap for one ImageView, held through a weak reference, using
 * the loader passed in as a. The constructor sets a k drawable built from this task on the view.
 * On completion, unless the task was cancelled, a non-null bitmap is stored under key through the
 * loader and through h.a(a). The view is updated only when h.a(view) returns this task, and the
 * listener receives the bitmap and bundle.
 */
package com.chartboost.sdk.a;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class i extends AsyncTask
{

    private j listener;
    private String key;
    private Bundle bundle;
    final h a;
    private final WeakReference imageViewReference;
    private String url;

    public i(h loader, ImageView imageview, j listener, String key, Bundle bundle)
    {
        a = loader;
        imageViewReference = new WeakReference(imageview);
        k placeholder = new k(this);
        if (imageview != null)
        {
            imageview.setImageDrawable(placeholder);
        }
        this.key = key;
        this.listener = listener;
        this.bundle = bundle;
    }

    /**
     * Only the first URL is used; it is kept in url.
     */
    protected Bitmap a(String... urls)
    {
        // An empty urls array throws here.
        url = urls[0];
        return a.a(url, key);
    }

    protected Object doInBackground(Object[] params)
    {
        // The cast requires params to be an actual String[] at runtime.
        return a((String[])params);
    }

    protected void a(Bitmap bitmap)
    {
        // A cancelled task leaves the stores, the view and the listener untouched.
        if (isCancelled())
        {
            return;
        }
        if (bitmap != null)
        {
            try
            {
                // Errors while storing the bitmap are printed and do not stop the view and
                // listener updates below.
                a.a(key, bitmap);
                h.a(a).a(key, bitmap);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        if (imageViewReference != null)
        {
            ImageView imageview = (ImageView)imageViewReference.get();
            // Compared by identity: the bitmap is set only when h.a maps the view back to this
            // very task.
            if (this == h.a(imageview))
            {
                imageview.setImageBitmap(bitmap);
            }
        }
        if (listener != null)
        {
            // Called with null as well when no bitmap came back.
            listener.a(bitmap, bundle);
        }
    }

    /**
     * Bridges the raw AsyncTask callback to the typed a(Bitmap).
     */
    protected void onPostExecute(Object result)
    {
        a((Bitmap)result);
    }

}
