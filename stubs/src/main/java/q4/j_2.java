// Stand-in for Play Billing's fixed BillingResults (shrunk q4.j_2), under the names the code reads.
package q4;

public final class j_2 {
    public static final d_2 b = a(-2, "Client does not support acknowledging purchases.");
    public static final d_2 c = a(3, "Billing service unavailable on device.");
    public static final d_2 d = a(5, "Client is already in the process of connecting to billing service.");
    public static final d_2 e = a(5, "SKU type can't be empty.");
    public static final d_2 f = a(-2, "Client does not support extra params.");
    public static final d_2 g = a(-2, "Client does not support the feature.");
    public static final d_2 h = a(5, "Invalid purchase token.");
    public static final d_2 j = a(0, "");
    public static final d_2 k = a(-1, "Service connection is disconnected.");
    public static final d_2 l = a(-3, "Timeout communicating with service.");
    public static final d_2 m = a(-2, "Client does not support subscriptions.");
    public static final d_2 n = a(-2, "Client does not support multi-item purchases.");

    public static d_2 a(int responseCode, String debugMessage) {
        d_2 result = new d_2();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
