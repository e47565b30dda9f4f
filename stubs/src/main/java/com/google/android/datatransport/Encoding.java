package com.google.android.datatransport;

/** Stand-in for datatransport's payload Encoding: its name. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
