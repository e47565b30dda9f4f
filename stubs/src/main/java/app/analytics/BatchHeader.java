/* Stand-in for Google Analytics for Firebase's upload batch header (type only). */
package app.analytics;

public class BatchHeader {
}
