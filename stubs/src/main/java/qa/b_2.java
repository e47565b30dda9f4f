// Stand-in for Firestore's channel-reset task (dead branch of billing/BackgroundTask): members the code names only.
package qa;

public final class b_2 implements Runnable {
    public b_2(p provider, yc.k0_2 channel, int kind) {
    }

    @Override
    public void run() {
    }
}
