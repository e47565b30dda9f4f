/*
 * Inflates a native-ad layout into this frame and, once at construction, registers the layout's
 * child views as the asset slots of the inner NativeAdView. Each later call to bindNativeAd fills
 * those slots from a NativeAd. Lookups go through findCachedView, which keeps findViewById results
 * in viewCache, so the many repeated lookups of the ad container skip the tree search.
 * bindNativeAd relies on the slots that init registers and calls setNativeAd only after every
 * asset is filled.
 */
package app.dorneno.vpn.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import uniapp.vpn.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.LinkedHashMap

class UniVpnNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val viewCache = LinkedHashMap<Int, View>()

    init {
        // Passing true for attachToRoot adds the inflated children directly to this FrameLayout,
        // so findViewById on this frame can reach them.
        LayoutInflater.from(context).inflate(uniapp.vpn.R.layout.univpn_native_ad_view, this, true)

        val adMedia = findCachedView(R.id.adMedia) as MediaView
        // CENTER_CROP fills the whole media area and crops whatever overflows, so there are no
        // letterbox bars.
        adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        val adView = findCachedView(R.id.adView) as NativeAdView
        // bindNativeAd casts each of these slots back, so each view type here must fit that cast.
        // The btnAction AppCompatButton works because it is a Button.
        adView.headlineView = adView.findViewById<TextView>(R.id.tvHeadline)
        adView.bodyView = adView.findViewById<TextView>(R.id.tvBody)
        adView.callToActionView = adView.findViewById<AppCompatButton>(R.id.btnAction)
        adView.iconView = adView.findViewById<ImageView>(R.id.imvIcon)
        adView.priceView = adView.findViewById<TextView>(R.id.tvPrice)
        adView.storeView = adView.findViewById<TextView>(R.id.tvStore)
        adView.advertiserView = adView.findViewById<TextView>(R.id.tvAdvertiser)
        adView.mediaView = adView.findViewById<MediaView>(R.id.adMedia)
    }

    /**
     * Only found views are cached. An id that is missing returns null and is searched for again on
     * the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.let { view ->
            viewCache[viewId] = view
            view
        }
    }

    /**
     * A null text field on the ad sets empty text rather than hiding its view. Only the icon's
     * visibility is changed.
     */
    fun bindNativeAd(ad: NativeAd) {
        (findCachedView(R.id.adView) as NativeAdView).headlineView.apply {
            (this as TextView).text = ad.headline
        }

        (findCachedView(R.id.adView) as NativeAdView).bodyView.apply {
            (this as TextView).text = ad.body
        }

        (findCachedView(R.id.adView) as NativeAdView).callToActionView.apply {
            (this as Button).text = ad.callToAction
        }

        (findCachedView(R.id.adView) as NativeAdView).iconView.apply {
            (this as ImageView).setImageDrawable(ad.icon?.drawable)
        }

        (findCachedView(R.id.adView) as NativeAdView).priceView.apply {
            (this as TextView).text = ad.price
        }

        (findCachedView(R.id.adView) as NativeAdView).storeView.apply {
            (this as TextView).text = ad.store
        }

        (findCachedView(R.id.adView) as NativeAdView).advertiserView.apply {
            (this as TextView).text = ad.advertiser
        }

        // Set media content if available
        ad.mediaContent?.let { mediaContent ->
            (findCachedView(R.id.adView) as NativeAdView).mediaView?.setMediaContent(mediaContent)
        }

        // Hide the icon when the ad has none
        (findCachedView(R.id.adView) as NativeAdView).iconView?.apply {
            // For an ad with no icon, the drawable is null, so the icon becomes GONE and takes no
            // layout space. If a later ad has an icon, the view becomes VISIBLE again.
            this.visibility =
                if (ad.icon?.drawable != null) View.VISIBLE else View.GONE
        }

        (findCachedView(R.id.adView) as NativeAdView).setNativeAd(ad)
    }
}
