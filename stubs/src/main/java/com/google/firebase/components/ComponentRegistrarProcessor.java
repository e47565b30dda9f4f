package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor: processRegistrar(registrar) its components. */
public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
