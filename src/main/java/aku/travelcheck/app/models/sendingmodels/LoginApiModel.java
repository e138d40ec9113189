/*
 * Carries a login request, plus device and profile details, as Gson-annotated fields whose JSON
 * keys often differ from the Java names. The only constructor sets the user id and the field
 * annotated as "Password". Every other field stays null until a setter or direct assignment fills
 * it. toString serializes the object with the shared AppUtils.gson and first builds that instance,
 * with date, time and slot adapters, if it is still null. That lazy step writes shared static
 * state, so it affects every other user of AppUtils.gson.
 */
package aku.travelcheck.app.models.sendingmodels;

import app.util.permissions.AppUtils;
import app.network.api.DateTypeAdapter;
import app.network.api.DateWrapperAdapter;
import app.network.api.SlotWrapperAdapter;
import app.network.api.TimeWrapperAdapter;
import app.network.api.types.DateWrapper;
import app.network.api.types.SlotWrapper;
import app.network.api.types.TimeWrapper;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Has no no-arg constructor, so code that creates instances with new must supply a user id and a
 * code up front.
 */
public class LoginApiModel {

    @Expose

    @SerializedName("AppId")
    public String appId;

    @Expose

    @SerializedName("AppVersion")
    public String appVersion;

    @Expose

    @SerializedName("DepartmentDesc")
    public String departmentDesc;

    @Expose

    @SerializedName("DepartmentID")
    public String departmentID;

    @Expose

    @SerializedName("DeviceID")
    public String deviceID;

    @Expose

    @SerializedName("DeviceLocation")
    public String deviceLocation;

    @Expose

    @SerializedName("DeviceManufacturer")
    public String deviceManufacturer;

    @Expose

    @SerializedName("DeviceModel")
    public String deviceModel;

    @Expose

    @SerializedName("DeviceOS")
    public String deviceOS;

    @Expose

    @SerializedName("DeviceOSVersion")
    public String deviceOSVersion;

    @Expose

    @SerializedName("DeviceScreenSize")
    public String deviceScreenSize;

    @Expose

    @SerializedName("DeviceToken")
    public String deviceToken;

    @Expose

    @SerializedName("DeviceType")
    public String deviceType;

    @Expose

    @SerializedName("EmployeeID")
    public String employeeID;

    /**
     * The outcome is held as text, not as a Boolean. It is null until a response sets it, and
     * callers must compare strings.
     */
    @Expose

    @SerializedName("IsSuccessful")
    public String isSuccessful;

    @Expose

    @SerializedName("LoginCode")
    public String loginCode;

    /**
     * The JSON key is "MRNumber", but its accessors are spelled getmRNumber and setmRNumber, with
     * a lower-case m. Code searching for a getMRNumber name will not find them.
     */
    @Expose

    @SerializedName("MRNumber")
    public String mRNumber;

    @Expose

    @SerializedName("Name")
    public String name;

    /**
     * The Java field pCode is written and read under the JSON key "Password". It is reached
     * through getPcode and setPassword, not through a getter/setter pair sharing one name.
     */
    @Expose

    @SerializedName("Password")
    public String pCode;

    @Expose

    @SerializedName("PositionTitle")
    public String positionTitle;

    @Expose

    @SerializedName("UserEmail")
    public String userEmail;

    /**
     * The JSON key is "UserID". The class has setUserID but no getUserID; the stored value is read
     * back through getACode.
     */
    @Expose

    @SerializedName("UserID")
    public String userID;

    @Expose

    @SerializedName("UserPicture")
    public String userPicture;

    /**
     * Separate from userPicture, and nothing here links the two. Setting one leaves the other as
     * it was.
     */
    @Expose

    @SerializedName("UserPictureB64")
    public String userPictureB64;

    /**
     * A boxed Boolean, so null, meaning never set, is distinct from false. Unboxing it into a
     * boolean while it is still null throws NullPointerException.
     */
    @Expose

    @SerializedName("UserPictureExists")
    public Boolean userPictureExists;

    /**
     * Assigns only the two identifying fields. With a freshly built Gson, new LoginApiModel("u1",
     * "p1").toString() gives JSON holding just the "UserID" and "Password" keys, because Gson
     * leaves out null fields unless serializeNulls is set.
     */
    public LoginApiModel(String userID, String pCode) {
        this.userID = userID;
        this.pCode = pCode;
    }

    /**
     * Returns the same value as the userID field, and is the only getter for it in this class.
     */
    public String getACode() {
        return userID;
    }

    /**
     *
     * @return
     * The appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     *
     * @param appId
     * The AppId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     *
     * @return
     * The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     *
     * @param appVersion
     * The AppVersion
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     *
     * @return
     * The departmentDesc
     */
    public String getDepartmentDesc() {
        return departmentDesc;
    }

    /**
     *
     * @param departmentDesc
     * The DepartmentDesc
     */
    public void setDepartmentDesc(String departmentDesc) {
        this.departmentDesc = departmentDesc;
    }

    /**
     *
     * @return
     * The departmentID
     */
    public String getDepartmentID() {
        return departmentID;
    }

    /**
     *
     * @param departmentID
     * The DepartmentID
     */
    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    /**
     *
     * @return
     * The deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     *
     * @param deviceID
     * The DeviceID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     *
     * @return
     * The deviceLocation
     */
    public String getDeviceLocation() {
        return deviceLocation;
    }

    /**
     *
     * @param deviceLocation
     * The DeviceLocation
     */
    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    /**
     *
     * @return
     * The deviceManufacturer
     */
    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    /**
     *
     * @param deviceManufacturer
     * The DeviceManufacturer
     */
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    /**
     *
     * @return
     * The deviceModel
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     *
     * @param deviceModel
     * The DeviceModel
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     *
     * @return
     * The deviceOS
     */
    public String getDeviceOS() {
        return deviceOS;
    }

    /**
     *
     * @param deviceOS
     * The DeviceOS
     */
    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    /**
     *
     * @return
     * The deviceOSVersion
     */
    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    /**
     *
     * @param deviceOSVersion
     * The DeviceOSVersion
     */
    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    /**
     *
     * @return
     * The deviceScreenSize
     */
    public String getDeviceScreenSize() {
        return deviceScreenSize;
    }

    /**
     *
     * @param deviceScreenSize
     * The DeviceScreenSize
     */
    public void setDeviceScreenSize(String deviceScreenSize) {
        this.deviceScreenSize = deviceScreenSize;
    }

    /**
     *
     * @return
     * The deviceToken
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     *
     * @param deviceToken
     * The DeviceToken
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     *
     * @return
     * The deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     *
     * @param deviceType
     * The DeviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     *
     * @return
     * The employeeID
     */
    public String getEmployeeID() {
        return employeeID;
    }

    /**
     *
     * @param employeeID
     * The EmployeeID
     */
    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    /**
     *
     * @return
     * The isSuccessful
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    /**
     *
     * @param isSuccessful
     * The IsSuccessful
     */
    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     *
     * @return
     * The loginCode
     */
    public String getLoginCode() {
        return loginCode;
    }

    /**
     *
     * @param loginCode
     * The LoginCode
     */
    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    /**
     *
     * @return
     * The mRNumber
     */
    public String getmRNumber() {
        return mRNumber;
    }

    /**
     *
     * @param mRNumber
     * The MRNumber
     */
    public void setmRNumber(String mRNumber) {
        this.mRNumber = mRNumber;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The pCode
     */
    public String getPcode() {
        // Reads the pCode field, which the constructor and setPassword populate.
        return pCode;
    }

    /**
     *
     * @param pCode
     * The Password
     */
    public void setPassword(String pCode) {
        this.pCode = pCode;
    }

    /**
     *
     * @return
     * The positionTitle
     */
    public String getPositionTitle() {
        return positionTitle;
    }

    /**
     *
     * @param positionTitle
     * The PositionTitle
     */
    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    /**
     *
     * @return
     * The userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     *
     * @param userEmail
     * The UserEmail
     */
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     *
     * @param userID
     * The UserID
     */
    public void setUserID(String userID) {
        // Overwrites the value the constructor set. The new value is then visible through getACode
        // and in the "UserID" key of toString.
        this.userID = userID;
    }

    /**
     *
     * @return
     * The userPicture
     */
    public String getUserPicture() {
        return userPicture;
    }

    /**
     *
     * @param userPicture
     * The UserPicture
     */
    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    /**
     *
     * @return
     * The userPictureB64
     */
    public String getUserPictureB64() {
        return userPictureB64;
    }

    /**
     *
     * @param userPictureB64
     * The UserPictureB64
     */
    public void setUserPictureB64(String userPictureB64) {
        this.userPictureB64 = userPictureB64;
    }

    /**
     *
     * @return
     * The userPictureExists
     */
    public Boolean getUserPictureExists() {
        return userPictureExists;
    }

    /**
     *
     * @param userPictureExists
     * The UserPictureExists
     */
    public void setUserPictureExists(Boolean userPictureExists) {
        this.userPictureExists = userPictureExists;
    }

    /**
     * Serializes with the static AppUtils.gson rather than a local instance. If another caller has
     * already set that field, its configuration is used as it is, and none of the adapters below
     * are registered.
     */
    @Override
    public String toString() {
        // Builds the shared Gson instance with the date and time adapters on first use
        if (AppUtils.gson == null) {
            GsonBuilder builder = new GsonBuilder();
            // Both this line and the next register an adapter for DateWrapper, each with its own
            // pattern. They target the same type, so only one of the two can govern how
            // DateWrapper values are handled.
            builder.registerTypeAdapter(DateWrapper.class, new DateWrapperAdapter("dd-MM-yyyy"));
            builder.registerTypeAdapter(DateWrapper.class, new DateWrapperAdapter("yyyy-MM-dd HH:mm:ss"));
            // Adapters are registered per type, so TimeWrapper, SlotWrapper and java.util.Date
            // each get their own pattern. A type with no registration here falls back to Gson's
            // default handling.
            builder.registerTypeAdapter(TimeWrapper.class, new TimeWrapperAdapter("HH:mm:ss"));
            builder.registerTypeAdapter(SlotWrapper.class, new SlotWrapperAdapter("yyyy-MM-dd HH:mm:ss"));
            builder.registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd HH:mm:ss"));
            // Stores the built instance in the shared static field, so the adapters registered
            // here also apply wherever else in the app AppUtils.gson is read.
            AppUtils.gson = builder.create();
        }
        // No serializeNulls call is made on this builder, so when the instance comes from the
        // block above, only fields holding values appear in the output.
        return AppUtils.gson.toJson(this);
    }


}
