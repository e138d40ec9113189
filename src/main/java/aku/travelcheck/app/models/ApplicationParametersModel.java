/*
 * Holds application settings that Gson reads from JSON, filling the fields through their
 * serialized names without using the getters or setters. Flags such as IsEnterpriseDisabled and
 * IsBlinkingTextEnabled arrive as strings rather than booleans, so callers compare text. Only the
 * two version codes are numeric.
 */
package aku.travelcheck.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationParametersModel {

    /**
     * Expose matters only when the Gson instance excludes fields that lack it. Every field here
     * carries it, so all of them take part in mapping either way.
     */
    @SerializedName("AndroidAllowOldVersion")
    @Expose
    public String androidAllowOldVersion;
    /**
     * Boxed Integer: a key missing from the JSON leaves null here, and unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("AndroidAppVersionCode")
    @Expose
    public Integer androidAppVersionCode;
    @SerializedName("AndroidAppVersionName")
    @Expose
    public String androidAppVersionName;
    /**
     * The duration is kept as text, and turning it into a number is left to whoever reads it.
     */
    @SerializedName("BlinkingTextDuration")
    @Expose
    public String BlinkingTextDuration;
    @SerializedName("BlinkingTextMessage")
    @Expose
    public String BlinkingTextMessage;
    @SerializedName("EnterpriseDisableTextMessage")
    @Expose
    public String EnterpriseDisableTextMessage;
    @SerializedName("InstalledFrom")
    @Expose
    public String InstalledFrom;
    @SerializedName("IsBlinkingTextEnabled")
    @Expose
    public String IsBlinkingTextEnabled;
    @SerializedName("IsEnterpriseDisabled")
    @Expose
    public String IsEnterpriseDisabled;
    /**
     * The iOS values are stored the same way as their Android counterparts: a string flag, a
     * numeric code and a string name.
     */
    @SerializedName("IOSAllowOldVersion")
    @Expose
    public String iOSAllowOldVersion;
    @SerializedName("IOSAppVersionCode")
    @Expose
    public Integer iOSAppVersionCode;
    @SerializedName("IOSAppVersionName")
    @Expose
    public String iOSAppVersionName;

    public String getAndroidAllowOldVersion() {
        return androidAllowOldVersion;
    }

    public void setAndroidAllowOldVersion(String androidAllowOldVersion) {
        this.androidAllowOldVersion = androidAllowOldVersion;
    }

    public Integer getAndroidAppVersionCode() {
        return androidAppVersionCode;
    }

    public void setAndroidAppVersionCode(Integer androidAppVersionCode) {
        this.androidAppVersionCode = androidAppVersionCode;
    }

    public String getAndroidAppVersionName() {
        return androidAppVersionName;
    }

    public void setAndroidAppVersionName(String androidAppVersionName) {
        this.androidAppVersionName = androidAppVersionName;
    }

    public String getBlinkingTextDuration() {
        return BlinkingTextDuration;
    }

    /**
     * No this prefix is needed because the parameter starts in lower case and the field in upper
     * case. Java names are case sensitive, so blinkingTextDuration does not hide
     * BlinkingTextDuration.
     */
    public void setBlinkingTextDuration(String blinkingTextDuration) {
        BlinkingTextDuration = blinkingTextDuration;
    }

    public String getBlinkingTextMessage() {
        return BlinkingTextMessage;
    }

    public void setBlinkingTextMessage(String blinkingTextMessage) {
        BlinkingTextMessage = blinkingTextMessage;
    }

    public String getEnterpriseDisableTextMessage() {
        return EnterpriseDisableTextMessage;
    }

    public void setEnterpriseDisableTextMessage(String enterpriseDisableTextMessage) {
        EnterpriseDisableTextMessage = enterpriseDisableTextMessage;
    }

    public String getInstalledFrom() {
        return InstalledFrom;
    }

    public void setInstalledFrom(String installedFrom) {
        InstalledFrom = installedFrom;
    }

    public String getIsBlinkingTextEnabled() {
        return IsBlinkingTextEnabled;
    }

    public void setIsBlinkingTextEnabled(String isBlinkingTextEnabled) {
        IsBlinkingTextEnabled = isBlinkingTextEnabled;
    }

    public String getIsEnterpriseDisabled() {
        return IsEnterpriseDisabled;
    }

    public void setIsEnterpriseDisabled(String isEnterpriseDisabled) {
        IsEnterpriseDisabled = isEnterpriseDisabled;
    }

    /**
     * The accessor names for the iOS fields keep the field's lower-case i, giving getiOS rather
     * than getIOS.
     */
    public String getiOSAllowOldVersion() {
        return iOSAllowOldVersion;
    }

    public void setiOSAllowOldVersion(String iOSAllowOldVersion) {
        this.iOSAllowOldVersion = iOSAllowOldVersion;
    }

    public Integer getiOSAppVersionCode() {
        return iOSAppVersionCode;
    }

    public void setiOSAppVersionCode(Integer iOSAppVersionCode) {
        this.iOSAppVersionCode = iOSAppVersionCode;
    }

    public String getiOSAppVersionName() {
        return iOSAppVersionName;
    }

    public void setiOSAppVersionName(String iOSAppVersionName) {
        this.iOSAppVersionName = iOSAppVersionName;
    }

}
