package app.config;

import app.client.core.activities.BaseActivity;
import app.util.Preferences;

import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Backend settings and the description of this device that is sent with every sign-in.
 */
public class ApiConfig {

    public static final String CERTIFICATE_PIN = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=";

    // Base URL of the backend; it ends in "/". A run or a test points it at its own server.
    public static String baseUrl = "http://localhost:8080/";

    /**
     * Returns the device stored at sign-in, with its encrypted codes, or a new description of this
     * device when none is stored yet.
     */
    public static RegisteredDeviceModel getRegisteredDevice(Context context, BaseActivity activity) {
        RegisteredDeviceModel device = Preferences.getInstance(context).getObject("registered_device", RegisteredDeviceModel.class);
        if (device != null) return device;

        device = new RegisteredDeviceModel();
        device.deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            device.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        device.devicemanufacturer = Build.MANUFACTURER;
        device.devicemodel = Build.MODEL;
        device.deviceosversion = Build.VERSION.RELEASE;
        device.devicetype = "Phone";
        device.deviceos = "Android";
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        device.devicescreensize = metrics.widthPixels + "x" + metrics.heightPixels;
        return device;
    }

    public static File getStorageDir(Context context) {
        return context.getExternalFilesDir(null);
    }
}
