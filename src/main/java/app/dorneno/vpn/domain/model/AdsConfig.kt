/*
 * Builds an ads configuration from an untyped map. A field is null when the map is null, its key
 * is absent or its value is not a String.
 */
package app.dorneno.vpn.domain.model

data class AdsConfig(
    val appId: String?,
    val banner: String?,
    val show: String?,
) {
    companion object {
        fun fromFirebase(map: Map<*, *>?): AdsConfig {
            return AdsConfig(
                map?.get("appId") as? String,
                map?.get("banner") as? String,
                map?.get("show") as? String,
            )
        }
    }
}
