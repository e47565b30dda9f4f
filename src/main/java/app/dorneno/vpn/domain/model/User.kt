/*
 * A Gson-serialised data class, and @Keep stops shrinking from renaming its fields, which keeps
 * the saved JSON readable. Drafts go to and come from PrefsStore's "User" key.
 */
package app.dorneno.vpn.domain.model

import androidx.annotation.Keep
import app.dorneno.vpn.common.PrefsStore
import com.google.gson.Gson
import com.google.firebase.firestore.DocumentSnapshot

/**
 * The signed-in account. productId and purchaseTime come from the purchase stored under the user
 * document's "premium" field.
 */
@Keep
data class User @JvmOverloads constructor(
    val email: String?,
    val password: String?,
    val productId: String? = null,
    val purchaseTime: Long? = null,
) {
    fun isLogin(): Boolean = email != null

    /**
     * Overwrites the single draft stored under "User".
     */
    fun saveDraft() {
        PrefsStore.putString("User", Gson().toJson(this))
    }

    companion object {
        fun fromFirebase(document: DocumentSnapshot): User {
            // as? gives null for a missing field or one of another type, so a document without a
            // "premium" map gives a null productId and a null purchaseTime.
            val premium = document.get("premium") as? Map<*, *>
            // The password is never read from Firestore, and any stored number becomes a Long with
            // its fraction cut.
            return User(
                document.get("email") as? String,
                null,
                premium?.get("productId") as? String,
                (premium?.get("purchaseTime") as? Number)?.toLong()
            )
        }

        /** A signed-out user, for when the user cannot be read. */
        fun getStub(): User = User(null, null)

        /** Null when no draft was saved. */
        val draft: User?
            get() = PrefsStore.getString("User")?.let { Gson().fromJson(it, User::class.java) }
    }
}
