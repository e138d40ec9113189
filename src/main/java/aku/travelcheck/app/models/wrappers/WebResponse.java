/*
 * Generic envelope that Gson fills for each request, with Result typed by T; the three checks
 * compare ResponseCode exactly.
 */
package aku.travelcheck.app.models.wrappers;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to every request: a response code, a message and the result.
 */
public class WebResponse<T> {

    /**
     * Compared with the ResponseCode field of the body.
     */
    public static final int SUCCESS = 200;
    public static final int INVALID_TOKEN = 401;
    public static final int NO_RECORD_FOUND = 404;

    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("Result")
    public T result;

    /**
     * Any other code, such as 500, makes isSuccess, noRecordFound and invalidToken all false.
     */
    public boolean isSuccess() {
        return responseCode == SUCCESS;
    }

    public boolean noRecordFound() {
        return responseCode == NO_RECORD_FOUND;
    }

    public boolean invalidToken() {
        return responseCode == INVALID_TOKEN;
    }
}
