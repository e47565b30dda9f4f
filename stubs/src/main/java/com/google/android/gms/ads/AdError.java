// Stand-in for Google Mobile Ads' AdError (the stand-in's ads never fail).
package com.google.android.gms.ads;

public class AdError {
}
