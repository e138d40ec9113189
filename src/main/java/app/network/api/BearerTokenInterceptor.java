package app.network.api;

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
    public Response intercept(Interceptor.Chain chain) {
        Response response;
        Request.Builder requestBuilder = ((RealInterceptorChain) chain).f.c();
        String mAuthToken = "Bearer " + token + "";
        requestBuilder.c.a("Authorization", mAuthToken);
        Request newRequest = requestBuilder.a();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // The chain's b, c and d are passed on unchanged, so only the request is swapped.
        response = realChain.proceed(newRequest, realChain.b, realChain.c, realChain.d);
        return response;
    }
}
