// Stand-in for Firestore's channel-reset task (dead branch of billing/BackgroundTask): members the code names only.
package qa;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;

public final class b_2 implements Runnable {
    public b_2(GrpcCallProvider provider, ManagedChannel channel, int kind) {
    }

    @Override
    public void run() {
    }
}
