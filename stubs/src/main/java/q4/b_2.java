// Stand-in for Play Billing's BillingClientStateListener (shrunk q4.b_2): setup finished (a) and
// service disconnected (b).
package q4;

public interface b_2 {
    void a(d_2 billingResult);

    void b();
}
