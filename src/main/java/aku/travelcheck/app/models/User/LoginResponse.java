/*
 * Sign-in reply that Gson fills from the JSON keys named in SerializedName; a key absent from the
 * reply leaves its field null, and the getters return the fields unchanged.
 */
package aku.travelcheck.app.models.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a sign-in: the user and the token pair.
 */
public class LoginResponse {

    @SerializedName("User")
    public UserModel user;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    public UserModel getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
