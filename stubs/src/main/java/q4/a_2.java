// Stand-in for Play Billing's AcknowledgePurchaseParams (shrunk q4.a_2): the purchase token.
package q4;

public final class a_2 {
    public String a;
}
