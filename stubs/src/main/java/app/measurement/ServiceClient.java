/*
 * Stand-in for Google Analytics for Firebase's measurement service client: the connected service
 * (null while not connected) and the host it reports through.
 */
package app.measurement;

public class ServiceClient {
    public MeasurementService service;
    public Object host;

    public void onServiceCallCompleted() {
    }
}
