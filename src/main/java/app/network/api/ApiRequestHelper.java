/*
 * Builds a shared Retrofit client with certificate pinning and a bearer-token header, then sends
 * multipart method/data pairs through ApiService and reports the outcome to a ResponseCallback.
 * Each constructor sets up the client in ApiClientHolder, creates ApiService from it and may show
 * a progress loader. sendRequest enqueues the call, and every path that ends the request hides
 * that loader again. The Retrofit callbacks choose between onSuccess and onFailure from the HTTP
 * status, the body's own flags and its message.
 */
package app.network.api;

import aku.travelcheck.app.models.wrappers.WebResponse;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.Toast;

import app.config.ApiConfig;

import app.util.view.UiHelper;

import com.google.gson.Gson;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRequestHelper {
    public Context context;
    public ApiService service;
    /**
     * Object returned by UiHelper.createProgressDialog; hideLoader is the only method here that
     * closes it.
     */
    public e.f.a.e_2 loader;

    /**
     * Transport failures arrive as onFailure(null) and server-side failures as onFailure with a
     * string, so a null argument marks a request that got no usable response.
     */
    public interface ResponseCallback {
        void onSuccess(WebResponse<Object> response);
        void onFailure(Object obj);
    }

    /**
     * Reuses ApiClientHolder.client unless it is missing or rebuildClient is set; the token only
     * takes effect when a new client is built, so a reused client keeps the token it was built
     * with.
     */
    public ApiRequestHelper(final Activity context, String token, boolean showLoader) {
        if ((ApiClientHolder.client==null)||(ApiClientHolder.rebuildClient)) {
            ApiClientHolder.rebuildClient=false;

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // At level NONE this interceptor logs nothing, though it stays in the chain.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(80L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(81L, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(interceptor);

            // Connections to backend.example fail with an SSL error unless the certificate chain
            // matches ApiConfig.CERTIFICATE_PIN, and that error reaches onFailure in sendRequest.
            CertificatePinner.Builder specs = new CertificatePinner.Builder();
            String[] pins = {ApiConfig.CERTIFICATE_PIN};
            for (String pin : pins) {
                specs.add("backend.example", pin);
            }
            clientBuilder.certificatePinner(specs.build());

            // Interceptors run in the order added, so the Authorization header is set between the
            // two logging interceptors.
            clientBuilder.addInterceptor(new BearerTokenInterceptor(token));

            clientBuilder.addInterceptor(interceptor);

            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL is read from ApiConfig each time a client is built. Retrofit rejects a
            // base URL that does not end in "/".
            builder.baseUrl(ApiConfig.baseUrl);
            builder.client(clientBuilder.build());
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            ApiClientHolder.client = builder.build();
        }
        // A new ApiService is made from whichever client is current, so helpers created before a
        // rebuild keep using the old client.
        service = ApiClientHolder.client.create(ApiService.class);

        this.context = context;
        loader = UiHelper.createProgressDialog(this.context);
        // Showing a dialog for a finishing Activity fails on Android, so the loader is shown only
        // while the Activity is live.
        if (showLoader && !((Activity) this.context).isFinishing())
            loader.a();
    }

    /**
     * Always builds and stores a new client, and records rebuildClient so that, if it is true, the
     * next first-constructor call builds yet another one.
     */
    public ApiRequestHelper(final Activity context, String token, boolean rebuildClient, boolean showLoader) {
        ApiClientHolder.rebuildClient = rebuildClient;

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(80L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(81L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);

        CertificatePinner.Builder specs = new CertificatePinner.Builder();
        String[] pins = {ApiConfig.CERTIFICATE_PIN};
        for (String pin : pins) {
            specs.add("backend.example", pin);
        }
        clientBuilder.certificatePinner(specs.build());

        // BearerHeaderInterceptor sets the same Authorization header as BearerTokenInterceptor.
        clientBuilder.addInterceptor(new BearerHeaderInterceptor(token));

        clientBuilder.addInterceptor(interceptor);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.baseUrl);
        builder.client(clientBuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // Replaces the shared client for every later helper, including ones made with the first
        // constructor.
        ApiClientHolder.client = builder.build();

        service = ApiClientHolder.client.create(ApiService.class);

        this.context = context;
        loader = UiHelper.createProgressDialog(this.context);
        if (showLoader && !((Activity) this.context).isFinishing())
            loader.a();
    }

    /**
     * Sets loader.j, dismisses loader.a if it is showing, clears every pending message on loader.i
     * and drops it; repeat calls skip the parts already done.
     */
    public final void hideLoader() {
        loader.j = true;

        if (loader.a != null && loader.a.isShowing()) {
            loader.a.dismiss();
        }

        if (loader.i != null) {
            loader.i.removeCallbacksAndMessages (null);
            loader.i = null;
        }
    }

    /**
     * A type without a charset gets "; charset=utf-8" appended, so "text/plain" becomes
     * "text/plain; charset=utf-8". A null type is encoded with StandardCharsets.UTF_8.
     */
    public final RequestBody createRequestBody(MediaType mediaType, String requestData) {
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            // charset(null) returns null when the type declares no charset; MultipartBody.FORM is
            // multipart/form-data with none, so sendRequest's parts become "multipart/form-data;
            // charset=utf-8".
            charset = mediaType.charset(null);
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        // A null requestData throws a NullPointerException here.
        byte[] bytes = requestData.getBytes(charset);
        return RequestBody.create(mediaType, bytes);
    }

    /**
     * Returns the Call even when it was never enqueued, so the caller can still cancel or inspect
     * it; when offline or on an exception, no callback method runs.
     */
    public Call<WebResponse<Object>> sendRequest(String method, String argument, final ResponseCallback callback) {
        RequestBody requestMethod = createRequestBody(MultipartBody.FORM, method);
        RequestBody requestData = createRequestBody(MultipartBody.FORM, argument);

        // Creating the Call sends nothing; the request starts only at enqueue below.
        Call<WebResponse<Object>> call = service.postRequest(requestMethod, requestData);
        try {
            boolean internet = true;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network means the device is offline, so a toast is shown and the call is
            // not sent.
            if (cm.getActiveNetworkInfo() == null) {
                internet = false;
                Toast toast = Toast.makeText(context, "Check your phone's internet connection and try again", Toast.LENGTH_SHORT);
                toast.setGravity( Gravity.CENTER, 0, 0);
                toast.show();
            }
            if (internet) {
                call.enqueue(new Callback<WebResponse<Object>>() {
                    @Override
                    public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                        // Retrofit on Android delivers these callbacks on the main thread, which
                        // lets them show toasts directly.
                        if (context != null) {
                            Toast toast = Toast.makeText(context, "Something went wrong, Please check your internet connection.", Toast.LENGTH_SHORT);
                            toast.setGravity( Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        hideLoader();
                        // A null argument tells the caller no HTTP response arrived, as after the
                        // 80-second read timeout or a pin mismatch.
                        callback.onFailure(null);
                    }

                    @Override
                    public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                        // Closing the loader first means it is gone whichever branch follows.
                        hideLoader();
                        // Retrofit leaves body() null for non-2xx statuses, so an HTTP 500 reaches
                        // the caller as "empty response", with no toast.
                        if (response.body() == null) {
                            callback.onFailure("empty response");
                            return;
                        }
                        // Success needs both response.isSuccessful() and isSuccess(). Only this path checks
                        // callback for null.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (callback != null) callback.onSuccess(response.body());
                        } else {
                            String message;
                            // A toast is shown only for failures that are neither noRecordFound
                            // nor invalidToken. The message falls back to the HTTP status message
                            // when the server sends none.
                            if (!response.body().noRecordFound()) {
                                if (response.body().invalidToken()) {
                                    message = response.body().message == null ? response.message() : response.body().message;
                                } else {
                                    message = (response.body().message == null) ? response.message() : response.body().message;
                                    UiHelper.showToast(context, message);
                                }
                            } else {
                                message = response.body().message == null ? response.message() : response.body().message;
                            }
                            // For a 200 body with isSuccess() false and a null message, message is
                            // the HTTP status text, typically "OK".
                            callback.onFailure(message);
                        }
                    }
                });

            } else {
                // Offline path: the loader closes and the callback is left uncalled.
                hideLoader();
            }
        } catch (Exception e) {
            // Any exception from the connectivity check or enqueue ends here; the loader closes
            // and the callback is not called.
            hideLoader();
            e.printStackTrace();
        }

        return call;
    }

}
