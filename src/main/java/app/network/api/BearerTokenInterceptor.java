package app.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an "Authorization: Bearer <token>" header to every request that passes through the chain.
 */
public class BearerTokenInterceptor implements Interceptor {
    public final String token;

    public BearerTokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String authHeader = "Bearer " + token;
        requestBuilder.header("Authorization", authHeader);
        Request newRequest = requestBuilder.build();
        // The chain's transmitter and exchange are passed on unchanged, so only the request is swapped.
        return chain.proceed(newRequest);
    }
}
