/*
 * Declares the single multipart POST, sent to the base URL itself through "./", carrying the
 * method name and its data as two named form parts.
 */
package app.network.api;

import aku.travelcheck.app.models.wrappers.WebResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @Multipart
    @POST("./")
    Call<WebResponse<Object>> postRequest(@Part("RequestMethod") RequestBody requestMethod, @Part("RequestData") RequestBody requestData);
}
