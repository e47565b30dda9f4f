/* Stand-in for Google Analytics for Firebase's measurement environment (type only). */
package app.core;

public class Environment {
}
