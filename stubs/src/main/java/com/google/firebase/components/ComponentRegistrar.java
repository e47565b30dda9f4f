package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrar: getComponents() the components it offers. */
public interface ComponentRegistrar {
    List getComponents();
}
