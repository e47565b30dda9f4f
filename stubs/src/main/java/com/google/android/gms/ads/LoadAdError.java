// Stand-in for Google Mobile Ads' LoadAdError (the stand-in's ads never fail to load).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
