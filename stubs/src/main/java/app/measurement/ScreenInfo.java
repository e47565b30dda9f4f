/* Stand-in for Google Analytics for Firebase's measurement screen info (type only). */
package app.measurement;

public class ScreenInfo {
}
