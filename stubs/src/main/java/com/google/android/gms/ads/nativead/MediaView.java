// Stand-in for Google Mobile Ads' MediaView: an empty frame, since the placeholder native ad has
// no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }

    /**
     * Ignored here; the library shows the content's image or video.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
