/*
 * Token pair from a refresh, read by Gson from the same access_token and refresh_token keys that
 * LoginResponse uses, so both replies share one token format.
 */
package aku.travelcheck.app.models.User;

import com.google.gson.annotations.SerializedName;

/**
 * The new token pair that a refresh returns.
 */
public class RefreshTokenModel {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
