package app.dorneno.vpn.domain.model

import androidx.annotation.Keep
import app.dorneno.vpn.common.PrefsStore
import com.google.gson.Gson as JsonConverter
import remote.Snapshot
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keep guards these fields and their JsonName annotations against removal by code shrinking.
 */
@Keep
data class Server(
    @field:JsonName("id")
    val id: String?,
    @field:JsonName("country_name")
    val country: String?,
    @field:JsonName("ovpn_base64")
    val ovpn: String?,
    @field:JsonName("premium")
    val premium: Boolean?,
    @field:JsonName("recommend")
    val recommend: Boolean?,
    @field:JsonName("state")
    val state: String?,
    @field:JsonName("country_code")
    val countryCode: String?,
    @field:JsonName("flag")
    val flagUrl: String?,
) {
    /**
     * Overwrites the single draft stored under "Server".
     */
    fun saveDraft() {
        PrefsStore.putString("Server", JsonConverter().toJson(this))
    }

    companion object {
        /**
         * Snapshot keys differ from the JSON names (country, not country_name); any absent or
         * wrongly typed value becomes null.
         */
        fun fromFirebase(snapshot: Snapshot): Server {
            return Server(
                snapshot.asMap()["id"] as? String,
                snapshot.asMap()["country"] as? String,
                snapshot.asMap()["ovpn"] as? String,
                snapshot.asMap()["premium"] as? Boolean,
                snapshot.asMap()["recommend"] as? Boolean,
                snapshot.asMap()["state"] as? String,
                snapshot.asMap()["countryCode"] as? String,
                snapshot.asMap()["flag"] as? String
            )
        }

        /**
         * Null when no draft was saved.
         */
        fun getDraft(): Server? {
            val converter = JsonConverter()
            return PrefsStore.getString("Server")?.let { converter.fromJson(it, Server::class.java) }
        }
    }
}
