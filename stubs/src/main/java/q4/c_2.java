// Stand-in for Play Billing's BillingFlowParams (shrunk q4.c_2) and its Builder (a_2), with the
// fields the inlined launch code reads and writes.
package q4;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class c_2 {
    /** Has a package name; account id; old purchase token; profile id; proration mode; SKUs; vr. */
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static final class a_2 {
        /** Old purchase token, proration mode, SKUs. */
        public String a;
        public int b;
        public ArrayList<SkuDetails> c;

        public a_2(Object unused) {
        }
    }
}
