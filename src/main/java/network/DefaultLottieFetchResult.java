/*
 * Wraps an HTTP connection opened for a fetch. readErrorMessage returns null for a 2xx response
 * and otherwise builds a message from the URL, the status code and the error body. close
 * disconnects the connection.
 */
package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class DefaultLottieFetchResult implements Closeable {
    public final HttpURLConnection connection;

    public DefaultLottieFetchResult(final HttpURLConnection connection) {
        this.connection = connection;
    }


    /**
     * Read the error stream from a connection and convert it into a string.
     */
    public final String readErrorMessage() {
        boolean isError = true;
        String error = null;
        try {
            int statusCode = connection.getResponseCode();
            // Integer division: 200–299 all give 2, so 204 counts as success while 304 or 404
            // count as errors.
            isError = statusCode / 100 != 2;
        } catch (IOException e) {
            // If the simple status code check fails, we'll retrieve the actual error message below.
        }
        if (isError) {
            try {
                // For a 404 the text begins "Unable to fetch <url>. Failed with 404" and a
                // newline, and the error body lines follow. getResponseCode is called again here,
                // so a second failure lands in the catch below.
                StringBuilder errorMessage =
                        new StringBuilder()
                                .append("Unable to fetch ")
                                .append(connection.getURL())
                                .append(". Failed with ")
                                .append(connection.getResponseCode())
                                .append("\n");
                // Starts as null so the finally block can tell whether the reader was ever opened.
                BufferedReader reader = null;
                StringBuilder sb = new StringBuilder();
                try {
                    reader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));

                    String line;
                    while((line = reader.readLine()) != null) {
                        // Every line is re-terminated with '\n', so the text always ends with a
                        // newline when the body is not empty.
                        sb.append(line).append('\n');
                    }
                } finally {
                    if (reader != null) {
                        try {
                            // Close failures are ignored so they cannot replace the text already
                            // read.
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }

                }

                errorMessage.append(sb.toString());
                error = errorMessage.toString();
            } catch (IOException ex) {
                // A failure while reading the status or the body makes the exception's message the
                // result, and that message may itself be null.
                Logger.warning("get error failed ", ex);
                error = ex.getMessage();
            }
        }
        // Null for a 2xx status; otherwise the built message, or the exception's message when
        // reading failed.
        return error;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
