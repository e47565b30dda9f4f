// Stand-in for gRPC's AndroidChannelBuilder (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc.android;

import android.content.Context;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public final class AndroidChannelBuilder {
    public Context context;

    public AndroidChannelBuilder(ManagedChannelBuilder builder) {
    }

    public ManagedChannel build() {
        return null;
    }
}
