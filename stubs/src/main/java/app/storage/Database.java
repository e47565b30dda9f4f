/* Stand-in for Google Analytics for Firebase's measurement database (type only). */
package app.storage;

public class Database {
}
