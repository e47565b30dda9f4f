/*
 * Stand-in for Firebase components' OptionalProvider: the handler waiting for a value (handler) and
 * the provided value (delegate), which starts as m9.u_2.a.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import m9.u_2;

public final class OptionalProvider {
    public Deferred.DeferredHandler handler;
    public Provider delegate = u_2.a;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }
}
