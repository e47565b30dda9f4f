// Stand-in for Play Billing's BillingResult (shrunk q4.d_2): response code (a), debug message (b).
package q4;

public final class d_2 {
    public int a;
    public String b;
}
