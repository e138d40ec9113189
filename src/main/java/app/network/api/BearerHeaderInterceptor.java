/*
 * OkHttp interceptor that sets the Authorization header to "Bearer " plus the token on every
 * request, replacing any header of that name, then passes the rebuilt request on.
 */
package app.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BearerHeaderInterceptor implements Interceptor {
    public final String token;

    public BearerHeaderInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // A null token gives the literal header "Bearer null".
        String authHeader = "Bearer " + token;
        requestBuilder.header("Authorization", authHeader);
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
