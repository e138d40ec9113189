package app.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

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
        Response response;
        Request.Builder requestBuilder = chain.request().newBuilder();
        String mAuthToken = "Bearer " + token + "";
        requestBuilder.header("Authorization", mAuthToken);
        Request newRequest = requestBuilder.build();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // The chain's transmitter and exchange are passed on unchanged, so only the request is swapped.
        response = realChain.proceed(newRequest);
        return response;
    }
}
