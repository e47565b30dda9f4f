// Stand-in for Google Mobile Ads' MediaContent (the placeholder native ad has none).
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
