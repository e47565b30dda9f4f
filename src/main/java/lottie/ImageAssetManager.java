/*
 * Holds Lottie image assets keyed by id, plus the context and delegate used to load them, with the
 * images folder normalised to end in a slash. If the drawable callback is not a View, it logs a
 * warning and keeps an empty map, no context and no delegate. Bitmap writes go through a lock
 * shared by every instance.
 */
package lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public final class ImageAssetManager
{
	/**
	 * Static, so bitmap updates are serialised across all managers, not just within one.
	 */
	public static final Object bitmapHashLock = new Object();

	public final String imagesFolder;
	public final Map<String,LottieImageAsset> imageAssets;

	public final Context context;
	public ImageAssetDelegate delegate;

	public final Bitmap putBitmap(String id, Bitmap bitmap)
	{
		synchronized (ImageAssetManager.bitmapHashLock)
		{
			// The id must already be a key in imageAssets for the bitmap to be set.
			LottieImageAsset imageAsset = imageAssets.get(id);
			imageAsset.setBitmap(bitmap);
			return bitmap;
		}
	}

	public ImageAssetManager(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate,
							 Map<String,LottieImageAsset> imageAssets)
	{

		if (!(TextUtils.isEmpty(imagesFolder)))
		{
			int length = imagesFolder.length();
			// For example, "images" becomes "images/"; a null or empty folder is left as it is.
			if (imagesFolder.charAt(length - 1) != '/')
			{
				imagesFolder = imagesFolder + '/';
			}
		}

		this.imagesFolder = imagesFolder;

		if (!(callback instanceof View))
		{
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			this.imageAssets = new HashMap<>();
			this.context = null;
		}
		else
		{
			this.context = ((View) callback).getContext();
			this.imageAssets = imageAssets;
			this.delegate = delegate;
		}
	}

}
