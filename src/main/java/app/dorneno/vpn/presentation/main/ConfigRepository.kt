/*
 * getConfigs wraps a one-shot Firestore read of the whole "configs" collection in a Single.
 * MultiTask.KIND_1 turns the snapshot into the AdsConfig, a failed read becomes the error, and
 * each subscription reads again.
 */
package app.dorneno.vpn.presentation.main

import app.dorneno.vpn.domain.model.AdsConfig
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.reactivex.rxjava3.core.Single
import splash.MultiTask

/**
 * The app's remote configs (the Firestore "configs" collection), read as the ads config.
 */
class ConfigRepository {

    fun getConfigs(): Single<AdsConfig> = Single.create { emitter ->
        Firebase.firestore.collection("configs").get()
            .addOnSuccessListener { emitter.onSuccess(MultiTask.KIND_1.apply(it) as AdsConfig) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
