/*
 * An OkHttp interceptor that copies each request with its Accept header set, replacing any earlier
 * value, then passes the copy down the chain.
 */
package core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks the app's backend for JSON on every call.
 */
public final class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
