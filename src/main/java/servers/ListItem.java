/*
 * Defines the two row types of the server list, a server or a native ad, with value equality so
 * rows compare by what they wrap. Each subclass equals only its own type and delegates equals,
 * hashCode and toString to the wrapped object. ServerAdapter maps NativeAdItem to view type 2 and
 * ServerItem to view type 1.
 */
package servers;

import app.dorneno.vpn.domain.model.Server;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    public static final class NativeAdItem extends ListItem {
        public final NativeAd nativeAd;

        public NativeAdItem(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public final String toString() {
            return "NativeAdItem(nativeAd=" + nativeAd + ')';
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A ServerItem never equals a NativeAdItem, even when both are seen as ListItem.
            if (!(obj instanceof NativeAdItem)) {
                return false;
            }
            NativeAdItem nativeAdItem = (NativeAdItem) obj;
            // areEqual counts two null ads as equal and otherwise calls equals on the ad.
            if (!Intrinsics.areEqual(nativeAd, nativeAdItem.nativeAd)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Matches equals: equal items wrap equal ads and so share a hash.
            return nativeAd.hashCode();
        }
    }

    public static final class ServerItem extends ListItem {
        public final Server server;

        public ServerItem(Server server) {
            // A null server is rejected here, so equals and hashCode can rely on it.
            Intrinsics.checkNotNullParameter(server, "server");
            this.server = server;
        }

        public final String toString() {
            return "ServerItem(server=" + server + ')';
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServerItem)) {
                return false;
            }
            ServerItem serverItem = (ServerItem) obj;
            if (!Intrinsics.areEqual(server, serverItem.server)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return server.hashCode();
        }
    }
}
