/*
 * Holds the lookup state for loading font assets: a reusable pair, two raw-typed maps, a default
 * file extension of .ttf, and the AssetManager taken from the callback's View context.
 */
package lottie;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;

public final class FontAssetManager
{
	public final MutablePair tempPair;
	public final HashMap fontMap;
	public final HashMap fontFamilies;

	/**
	 * Not final, so the extension can be changed after construction. It starts as ".ttf".
	 */
	public String defaultFontFileExtension;

	public final AssetManager assetManager;

	public FontAssetManager(Drawable.Callback callback)
	{
		this.tempPair = new MutablePair();
		this.fontMap = new HashMap();
		this.fontFamilies = new HashMap();
		this.defaultFontFileExtension = ".ttf";
		// Assets are reachable only through a View's context. For any other callback, assetManager
		// stays null and a warning is logged.
		if (callback instanceof View)
		{
			Context context = ((View)callback).getContext();
			AssetManager asset = context.getAssets();
			this.assetManager = asset;
		}
		else
		{
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			this.assetManager = null;
		}
	}
}
