/* Stand-in for Google Analytics for Firebase's measurement task queue (type only). */
package app.measurement;

public class TaskQueue {
}
