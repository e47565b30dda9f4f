// Stand-in for Play Billing's queried SKU entry (shrunk q4.l_2).
package q4;

public final class l_2 {
    public final String a;

    public l_2(String sku) {
        this.a = sku;
    }
}
