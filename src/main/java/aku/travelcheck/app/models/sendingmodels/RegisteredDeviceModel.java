/*
 * Plain holder whose fields ApiConfig.getRegisteredDevice fills from the platform when no stored
 * copy exists; the two codes are set only through their setters.
 */
package aku.travelcheck.app.models.sendingmodels;

/**
 * This device as sent with a sign-in, with the user's encrypted codes for the silent re-login.
 */
public class RegisteredDeviceModel {
    /**
     * Settings.Secure.ANDROID_ID of this device.
     */
    public String deviceid;
    /**
     * Left null when the package lookup in ApiConfig fails.
     */
    public String appVersion;
    public String devicemanufacturer;
    public String devicemodel;
    public String deviceosversion;
    /**
     * "Phone" in a freshly built description, with deviceos set to "Android".
     */
    public String devicetype;
    public String deviceos;
    /**
     * Width and height in pixels joined by x, for example 1080x2400.
     */
    public String devicescreensize;
    public String isSuccessful;
    public String aCode;
    public String bCode;

    public String getDeviceid() {
        return deviceid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevicemanufacturer() {
        return devicemanufacturer;
    }

    public String getDevicemodel() {
        return devicemodel;
    }

    public String getDeviceosversion() {
        return deviceosversion;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public String getDevicescreensize() {
        return devicescreensize;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public String getAcode() {
        return aCode;
    }

    public void setACode(String aCode) {
        this.aCode = aCode;
    }

    public String getBCode() {
        return bCode;
    }

    public void setBCode(String bCode) {
        this.bCode = bCode;
    }
}
