// Stand-in for gRPC's provider priority comparator (dead branch of billing/BackgroundTask): members the code names only.
package yc;

import java.util.Comparator;

public final class n0_2 implements Comparator<m0_2> {
    @Override
    public int compare(m0_2 first, m0_2 second) {
        return 0;
    }
}
