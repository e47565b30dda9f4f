// Stand-in for Play Billing's SKU params holder (shrunk q4.k_2): the SKU being added (z).
package q4;

public final class k_2 {
    public Object z;
}
