package com.chartboost.sdk.a;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class i extends AsyncTask
{

    private j d;
    private String e;
    private Bundle f;
    final h a;
    private final WeakReference c;
    private String b;

    public i(h loader, ImageView imageview, j listener, String key, Bundle bundle)
    {
        super();
        a = loader;
        // Held weakly so a pending task does not keep the view alive.
        c = new WeakReference(imageview);
        // The placeholder built around this task goes on the view before any work starts.
        k placeholder = new k(this);
        if (imageview != null)
        {
            imageview.setImageDrawable(placeholder);
        }
        e = key;
        d = listener;
        f = bundle;
    }

    /**
     * Only the first URL is used; it is kept in b.
     */
    protected Bitmap a(String... urls)
    {
        b = urls[0];
        return a.a(b, e);
    }

    protected Object doInBackground(Object aobj[])
    {
        return a((String[])aobj);
    }

    protected void a(Bitmap bitmap)
    {
        // A cancelled task skips every step below, including the listener.
        if (isCancelled())
        {
            return;
        }
        // A null result skips both a.a calls but still reaches the view and the listener.
        if (bitmap != null)
        {
            // Failures here are only printed, so the view and the listener still get the bitmap.
            try
            {
                a.a(e, bitmap);
                com.chartboost.sdk.a.h.a(a).a(e, bitmap);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        if (c != null)
        {
            ImageView imageview = (ImageView)c.get();
            // Sets the bitmap only when h.a returns this very task for the view.
            if (this == com.chartboost.sdk.a.h.a(imageview))
            {
                imageview.setImageBitmap(bitmap);
            }
        }
        if (d != null)
        {
            d.a(bitmap, f);
        }
    }

    protected void onPostExecute(Object obj)
    {
        a((Bitmap)obj);
    }

}
