package com.google.android.datatransport.cct;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stand-in for datatransport's CctTransportBackend as the app's merged classes read it: the
 * request encoder and the read timeout; HttpRequest is a request, HttpResponse a response.
 */
public final class CctTransportBackend {
    public final Encoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(Encoder encoder, int readTimeoutMillis) {
        this.dataEncoder = encoder;
        this.readTimeout = readTimeoutMillis;
    }

    public interface Encoder {
        void encode(Object request, Writer writer) throws IOException, EncodingException;
    }

    /** Request: URL, body, API key. */
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.requestBody = body;
            this.apiKey = apiKey;
        }
    }

    /** Response: status, redirect URL, wait before the next request. */
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int status, URL redirect, long nextRequestMillis) {
            this.code = status;
            this.redirectUrl = redirect;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
