package g4;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;

public final class a_2
{
	public final MutablePair a;
	public final HashMap b;
	public final HashMap c;

	public String e;

	public final AssetManager d;

	public a_2(Drawable.Callback callback)
	{
		this.a = new MutablePair();
		this.b = new HashMap();
		this.c = new HashMap();
		this.e = ".ttf";
		// Assets are reachable only through a View's context. For any other callback, d stays null
		// and a warning is logged.
		if (callback instanceof View)
		{
			Context context = ((View)callback).getContext();
			AssetManager asset = context.getAssets();
			this.d = asset;
		}
		else
		{
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			this.d = null;
		}
	}
}
