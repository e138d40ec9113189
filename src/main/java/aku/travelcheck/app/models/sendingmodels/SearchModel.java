/*
 * Packs the parameters of one request into a Gson-annotated object. The fields include lookup
 * filters, a key, password fields and a refresh_token. Callers set only the values a request
 * needs; the rest stay null. toString then sends the object through the Gson instance from
 * AppUtils.getGson(). Several Java field names differ from their JSON keys, so the @SerializedName
 * strings, not the field names, set the wire format.
 */
package aku.travelcheck.app.models.sendingmodels;

import app.util.permissions.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchModel {

    @Expose
    @SerializedName("key")
    public String key;


    @Expose
    @SerializedName("newPassword")
    public String newPassword;

    @Expose
    @SerializedName("outExt")
    public String outExt;

    /**
     * Its JSON key is snake_case, unlike the camel-case keys around it. Gson matches the string
     * exactly.
     */
    @Expose
    @SerializedName("refresh_token")
    public String refresh_token;


    /**
     * The field name starts with a capital letter, as Password below does. It maps to the JSON key
     * "UserID".
     */
    @Expose
    @SerializedName("UserID")
    public String UserID;

    @Expose

    @SerializedName("Password")
    public String Password;

    @Expose
    @SerializedName("qFlightCareer")
    public String qFlightCareer;

    @Expose
    @SerializedName("qFlightDate")
    public String qFlightDate;


    @Expose
    @SerializedName("qFlightNumber")
    public String qFlightNumber;


    /**
     * Held as a String, not a boolean, so any text the caller sets is sent unchanged. An unset
     * value stays null.
     */
    @Expose
    @SerializedName("qGetAllRecords")
    public String qGetAllRecords;


    @Expose
    @SerializedName("qTicketNumber")
    public String qTicketNumber;


    /**
     * The Java field UnitNumber is sent under the key "qUnitNumber", with the q prefix the other
     * query fields carry in their Java names. Its accessors, getUnitNumber and setUnitNumber,
     * follow the field name, not the key.
     */
    @Expose
    @SerializedName("qUnitNumber")
    public String UnitNumber;

    /**
     * Same naming pattern: the field FlightBookingRefNo is serialized as "qFlightBookingRefNo".
     */
    @Expose

    @SerializedName("qFlightBookingRefNo")
    public String FlightBookingRefNo;



    /**
     * The field PassengerSurName is serialized as "qPassengerSurName".
     */
    @Expose
    @SerializedName("qPassengerSurName")
    public String PassengerSurName;

    public String getKey() {
        return key;
    }

    /**
     *
     * @param key
     * The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     *
     * @return
     * The newPassword
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     *
     * @param newPassword
     * The newPassword
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     *
     * @return
     * The outExt
     */
    public String getOutExt() {
        return outExt;
    }

    /**
     *
     * @param outExt
     * The outExt
     */
    public void setOutExt(String outExt) {
        this.outExt = outExt;
    }

    /**
     *
     * @return
     * The refresh_token
     */
    public String getRefresh_token() {
        return refresh_token;
    }

    /**
     *
     * @param refresh_token
     * The refresh_token
     */
    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     *
     * @return
     * The UserID
     */
    public String getUserID() {
        return UserID;
    }

    /**
     *
     * @param UserID
     * The UserID
     */
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    /**
     *
     * @return
     * The Password
     */
    public String getPassword() {
        return Password;
    }

    /**
     *
     * @param Password
     * The Password
     */
    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     *
     * @return
     * The qFlightCareer
     */
    public String getqFlightCareer() {
        return qFlightCareer;
    }

    /**
     *
     * @param qFlightCareer
     * The qFlightCareer
     */
    public void setqFlightCareer(String qFlightCareer) {
        this.qFlightCareer = qFlightCareer;
    }

    /**
     *
     * @return
     * The qFlightDate
     */
    public String getqFlightDate() {
        return qFlightDate;
    }

    /**
     *
     * @param qFlightDate
     * The qFlightDate
     */
    public void setqFlightDate(String qFlightDate) {
        this.qFlightDate = qFlightDate;
    }

    /**
     *
     * @return
     * The qFlightNumber
     */
    public String getqFlightNumber() {
        return qFlightNumber;
    }

    /**
     *
     * @param qFlightNumber
     * The qFlightNumber
     */
    public void setqFlightNumber(String qFlightNumber) {
        this.qFlightNumber = qFlightNumber;
    }

    /**
     *
     * @return
     * The qGetAllRecords
     */
    public String getqGetAllRecords() {
        return qGetAllRecords;
    }

    /**
     *
     * @param qGetAllRecords
     * The qGetAllRecords
     */
    public void setqGetAllRecords(String qGetAllRecords) {
        this.qGetAllRecords = qGetAllRecords;
    }

    /**
     *
     * @return
     * The qTicketNumber
     */
    public String getqTicketNumber() {
        return qTicketNumber;
    }

    /**
     *
     * @param qTicketNumber
     * The qTicketNumber
     */
    public void setqTicketNumber(String qTicketNumber) {
        this.qTicketNumber = qTicketNumber;
    }

    /**
     *
     * @return
     * The UnitNumber
     */
    public String getUnitNumber() {
        return UnitNumber;
    }

    /**
     *
     * @param UnitNumber
     * The UnitNumber
     */
    public void setUnitNumber(String UnitNumber) {
        this.UnitNumber = UnitNumber;
    }

    /**
     *
     * @return
     * The FlightBookingRefNo
     */
    public String getFlightBookingRefNo() {
        return FlightBookingRefNo;
    }

    /**
     *
     * @param FlightBookingRefNo
     * The FlightBookingRefNo
     */
    public void setFlightBookingRefNo(String FlightBookingRefNo) {
        this.FlightBookingRefNo = FlightBookingRefNo;
    }



    /**
     *
     * @return
     * The PassengerSurName
     */
    public String getPassengerSurName() {
        return PassengerSurName;
    }

    /**
     *
     * @param PassengerSurName
     * The PassengerSurName
     */
    public void setPassengerSurName(String PassengerSurName) {
        this.PassengerSurName = PassengerSurName;
    }

    /**
     * Builds the JSON request body text. With Gson's default null handling, filters that were
     * never set are left out of the output rather than sent as null.
     */
    @Override
    public String toString() {
        return AppUtils.getGson().toJson(this);
    }
}
