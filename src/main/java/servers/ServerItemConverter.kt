/*
 * Callers set servers, recommended and nativeAd, then call convert, which builds a fresh list each
 * time.
 */
package servers

import app.dorneno.vpn.domain.model.Server
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Turns the server list into a page's rows: only recommended servers when recommended is set, and
 * the native ad, when there is one, after the first AD_POSITION servers.
 */
class ServerItemConverter {
    @JvmField
    var servers: List<Server> = emptyList()

    @JvmField
    var recommended = false

    @JvmField
    var nativeAd: NativeAd? = null

    fun convert(): List<ListItem> {
        // recommend must be exactly true, so null and false are both dropped when recommended is
        // set.
        val items = servers.filter { !recommended || it.recommend == true }
            .map<Server, ListItem> { ListItem.ServerItem(it) }
            .toMutableList()
        // minOf keeps the index valid: with 5 rows the ad goes to index 3, with 2 rows it goes
        // last at index 2, and an empty list gives just the ad.
        nativeAd?.let { items.add(minOf(AD_POSITION, items.size), ListItem.NativeAdItem(it)) }
        return items
    }

    companion object {
        const val AD_POSITION = 3
    }
}
