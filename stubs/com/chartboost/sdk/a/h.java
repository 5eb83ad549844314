// Stand-in for the ad SDK's image loader beside the first commit's task i (own code, not the SDK's):
// fetches and decodes the image at a URL and caches bitmaps by key in memory.
package com.chartboost.sdk.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class h {

	/** Bitmaps by key. */
	public static class c extends LruCache<String, Bitmap> {
		c() {
			super(32);
		}

		public void a(String key, Bitmap bitmap) {
			put(key, bitmap);
		}
	}

	private final c b = new c();

	/** The bitmap cached under key, or the one fetched from url; null when neither can be had. */
	public Bitmap a(String url, String key) {
		Bitmap cached = b.get(key);
		if (cached != null)
			return cached;
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public void a(String key, Bitmap bitmap) {
		b.a(key, bitmap);
	}

	public static c a(h loader) {
		return loader.b;
	}

	/** The task bound to the view through its placeholder, or null. */
	public static i a(ImageView view) {
		Drawable drawable = view == null ? null : view.getDrawable();
		return drawable instanceof k ? ((k) drawable).a() : null;
	}
}
