package aku.travelcheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.activities.MainActivity;
import app.config.ApiConfig;
import app.network.api.ApiClientHolder;
import app.util.Preferences;
import app.util.permissions.AppUtils;
import app.util.permissions.PermissionUtils;
import backend.BackendServer;

import com.squareup.picasso.PicassoProvider;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the backend stand-in and does the host's part (Picasso's provider, granted permissions)
 * before each test, and drives the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;
    /** Drives the lifecycle of the activity that next() started last. */
    protected static ActivityController<? extends Activity> controller;

    static {
        // The host's part: Retrofit delivers callbacks on the main looper, as on a phone, only when
        // it sees the phone's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startApp() throws Exception {
        Preferences.prefs = null;
        Preferences.instance = null;
        ApiClientHolder.client = null;
        AppUtils.gson = null;
        server = new BackendServer(0);
        ApiConfig.baseUrl = server.url();
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.requiredPermissions);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until no request is in flight and nothing more is queued. */
    protected static void settle() throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 3 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            OkHttpClient client = ApiClientHolder.client == null ? null : (OkHttpClient) ApiClientHolder.client.callFactory();
            quiet = client == null || client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    protected static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity that the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        return started.get();
    }

    /** Signs in through the login screen and returns the HomeActivity it opens. */
    protected static HomeActivity signIn(String user, String password) throws InterruptedException {
        MainActivity main = launchMain();
        type(main, R.id.edtUserName, user);
        type(main, R.id.edtPassword, password);
        click(main, R.id.btnLogin);
        settle();
        HomeActivity home = next(main, HomeActivity.class);
        settle();
        return home;
    }

    protected static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contMain);
    }

    protected static void click(Activity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }

    protected static void click(View view) throws InterruptedException {
        if (!view.performClick()) throw new AssertionError("not clickable: " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
