/*
 * Models a VPN server record that is built from a Firestore document, or saved to and restored
 * from preferences as a JSON draft. fromFirebase reads the keys country, ovpn and countryCode. The
 * JSON draft uses the SerializedName keys country_name, ovpn_base64 and country_code instead, so
 * the two formats do not share field names. saveDraft and getDraft share the single "Server"
 * preferences key, so each save replaces the previous draft.
 */
package app.dorneno.vpn.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentSnapshot
import app.dorneno.vpn.common.PrefsStore
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Keep guards these fields and their SerializedName annotations against removal by code shrinking.
 */
@Keep
data class Server(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("country_name")
    val country: String?,
    @field:SerializedName("ovpn_base64")
    val ovpn: String?,
    @field:SerializedName("premium")
    val premium: Boolean?,
    @field:SerializedName("recommend")
    val recommend: Boolean?,
    @field:SerializedName("state")
    val state: String?,
    @field:SerializedName("country_code")
    val countryCode: String?,
    @field:SerializedName("flag")
    val flagUrl: String?,
) {
    fun saveDraft() {
        PrefsStore.putString("Server", Gson().toJson(this))
    }

    companion object {
        /**
         * Each field is read with as?, so a missing or differently typed field becomes null
         * instead of throwing.
         */
        fun fromFirebase(snapshot: DocumentSnapshot): Server {
            return Server(
                snapshot.get("id") as? String,
                snapshot.get("country") as? String,
                snapshot.get("ovpn") as? String,
                snapshot.get("premium") as? Boolean,
                snapshot.get("recommend") as? Boolean,
                snapshot.get("state") as? String,
                snapshot.get("countryCode") as? String,
                snapshot.get("flag") as? String
            )
        }

        fun getDraft(): Server? {
            val converter = Gson()
            // Returns null when no draft has been saved. Gson maps the JSON back through the same
            // SerializedName keys that saveDraft wrote.
            return PrefsStore.getString("Server")?.let { converter.fromJson(it, Server::class.java) }
        }
    }
}
