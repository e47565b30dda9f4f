// Stand-in for Google Mobile Ads' MobileAds: nothing to set up, since the stand-in's ads are
// local placeholders and nothing goes to the network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
