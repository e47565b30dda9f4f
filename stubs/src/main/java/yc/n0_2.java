// Stand-in for gRPC's provider priority comparator (dead branch of billing/BackgroundTask): members the code names only.
package yc;

import io.grpc.ManagedChannelProvider;

import java.util.Comparator;

public final class n0_2 implements Comparator<ManagedChannelProvider> {
    @Override
    public int compare(ManagedChannelProvider first, ManagedChannelProvider second) {
        return 0;
    }
}
