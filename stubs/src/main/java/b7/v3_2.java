// Stand-in for Google auth's flags (shrunk b7.v3_2): the auth service client is off (zzc), so
// tokens come through the bound auth service; its package block list (g) is empty.
package b7;

import java.util.Collections;
import java.util.List;

public final class v3_2 {
    public static final v3_2 A = new v3_2();

    public v3_2 zza() {
        return this;
    }

    public boolean zzc() {
        return false;
    }

    public List<String> g() {
        return Collections.emptyList();
    }
}
