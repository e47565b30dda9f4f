// Stand-in for datatransport's Transformer (dead branch of billing/DataMapper): the type only.
package com.google.android.datatransport;

public interface Transformer {
}
