/* Stand-in for Google Analytics for Firebase's upload manager; EventBatch only asks it for its settings. */
package app.measurement;

public class UploadManager {
    public void getSettings() {
    }
}
