/*
 * Tests sign-in, from MainActivity through HomeActivity to the dashboard or the forced password
 * change screen. It checks what is stored in Preferences after sign-in, the dashboard labels and
 * logo, local and server-side login errors, the show-password box, and the permission dialog.
 * Further tests cover the dashboard's silent re-login, which runs when called directly or when the
 * screen resumes after more than an hour, and which signs out when the server refuses it. Others
 * cover logout through a confirmation dialog and the forced change for an account that must set a
 * new password.
 */
package aku.travelcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.fragments.ChangePCodeFragment;
import aku.travelcheck.app.fragments.MenuDashboardFragment;
import aku.travelcheck.app.fragments.dialogs.PermissionDialogFragment;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import app.util.Preferences;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

    @Test
    public void signInStoresSessionAndShowsDashboard() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        MenuDashboardFragment dashboard = (MenuDashboardFragment) shown(home);
        assertEquals("Ada Admin", dashboard.txtUserName.getText().toString());
        assertEquals("Riverside Health Institute", dashboard.txtOrganization.getText().toString());

        Preferences session = Preferences.getInstance(home);
        assertEquals("admin", session.getCurrentUser().getUserID());
        // The device record is stored as an object under "registered_device".
        RegisteredDeviceModel device = session.getObject("registered_device", RegisteredDeviceModel.class);
        // Acode must differ from the plain user id, and BCode must not be empty.
        assertNotEquals("admin", device.getAcode());
        assertNotEquals("", device.getBCode());

        ImageView logo = dashboard.imgExternalAirline;
        // Picasso hands finished loads to the main thread in batches, 200 ms apart.
        for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            settle();
        }
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void organizationLabelFollowsUserType() throws Exception {
        // For the airline user the label is the organization's name; for the lab user it is an
        // upper-case type label.
        MenuDashboardFragment airline = (MenuDashboardFragment) shown(signIn("airline.user", "Airline@1234"));
        assertEquals("Northwind Air", airline.txtOrganization.getText().toString());
        MenuDashboardFragment other = (MenuDashboardFragment) shown(signIn("lab.user", "Lab@12345"));
        assertEquals("LABORATORY", other.txtOrganization.getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        MainActivity main = launchMain();
        type(main, R.id.edtUserName, "admin");
        type(main, R.id.edtPassword, "wrong");
        click(main, R.id.btnLogin);
        settle();
        // The toast carries the server's own message for a failed login.
        assertEquals("Unable to Authenticate User", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the user stays on the login screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNothing() throws Exception {
        MainActivity main = launchMain();
        // The user name is left empty.
        type(main, R.id.edtPassword, "Admin@1234");
        click(main, R.id.btnLogin);
        settle();
        assertNotNull(((EditText) main.findViewById(R.id.edtUserName)).getError());
        // No toast and no new activity: the empty field stops the login before anything is sent.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void showPasswordBoxRevealsPassword() throws Exception {
        MainActivity main = launchMain();
        EditText password = main.findViewById(R.id.edtPassword);
        ((CheckBox) main.findViewById(R.id.chkShowPassword)).setChecked(true);
        // Checking the box removes the transformation, so the password shows as typed; unchecking
        // it restores masking.
        assertNull(password.getTransformationMethod());
        ((CheckBox) main.findViewById(R.id.chkShowPassword)).setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void missingPermissionsShowDialogWhoseOkAsksTheSystem() throws Exception {
        // READ_PHONE_STATE is denied before launch, so pressing login is expected to show the
        // permission dialog first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launchMain();
        type(main, R.id.edtUserName, "admin");
        type(main, R.id.edtPassword, "Admin@1234");
        click(main, R.id.btnLogin);
        // The dialog is looked up by its class's simple name, the tag the app is expected to use.
        PermissionDialogFragment dialog = (PermissionDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        click(dialog.getDialog().findViewById(R.id.btnOK));
        assertFalse(dialog.isAdded());
        // OK closes the dialog and passes a permission request to the system.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions.length > 0);
    }

    @Test
    public void silentReLoginStoresNewTokensAndLogsOutWhenRefused() throws Exception {
        HomeActivity home = signIn("airline.user", "Airline@1234");
        MenuDashboardFragment dashboard = (MenuDashboardFragment) shown(home);
        Preferences session = Preferences.getInstance(home);
        String before = session.getString("KEY_ACESS_TOKEN");
        // autoLogin signs in again in the background and should store a fresh access token.
        dashboard.autoLogin();
        settle();
        assertNotEquals(before, session.getString("KEY_ACESS_TOKEN"));

        // The password is changed on the server only, so the saved credentials no longer work and
        // the next silent login is refused.
        server.users.get("airline.user").addProperty("Password", "changed elsewhere");
        dashboard.autoLogin();
        settle();
        // A refused silent login ends the session and returns to MainActivity.
        next(home, MainActivity.class);
        assertNull(session.getCurrentUser());
    }

    @Test
    public void dashboardSignsInAgainWhenResumedAnHourAndMoreLater() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        MenuDashboardFragment dashboard = (MenuDashboardFragment) shown(home);
        Preferences session = Preferences.getInstance(home);
        String before = session.getString("KEY_ACESS_TOKEN");
        controller.pause();
        // The login time is set while the activity is paused, to 70 minutes ago (4,200,000 ms), in
        // the same date pattern. That is past the hour, so resume is expected to sign in again and
        // replace the token.
        dashboard.loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - 70 * 60 * 1000));
        controller.resume();
        settle();
        assertNotEquals(before, session.getString("KEY_ACESS_TOKEN"));
    }

    @Test
    public void logoutAfterConfirmClearsSession() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        click(home, R.id.btnlogout);
        // Logout first asks for confirmation; only the positive button ends the session.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        next(home, MainActivity.class);
        assertNull(Preferences.getInstance(home).getCurrentUser());
    }

    @Test
    public void forcedPasswordChangeThenSignInWithNewPassword() throws Exception {
        HomeActivity home = signIn("new.user", "Start@1234");
        // This account lands on ChangePCodeFragment instead of the dashboard.
        assertTrue(shown(home) instanceof ChangePCodeFragment);
        // Only the new password and its confirmation are typed; this screen has no old-password
        // field in use.
        type(home, R.id.edtNewPassword, "Fresh@2026");
        type(home, R.id.edtConPassword, "Fresh@2026");
        click(home, R.id.btnUpdate);
        settle();
        next(home, MainActivity.class);
        assertEquals("Fresh@2026", server.users.get("new.user").get("Password").getAsString());
        // The new password now leads to the dashboard, not to the forced change screen.
        assertTrue(shown(signIn("new.user", "Fresh@2026")) instanceof MenuDashboardFragment);
    }

    @Test
    public void forcedPasswordChangeCancelReturnsToMain() throws Exception {
        HomeActivity home = signIn("new.user", "Start@1234");
        click(home, R.id.btnCancel);
        next(home, MainActivity.class);
        // Cancel returns to MainActivity and leaves the stored password unchanged.
        assertEquals("Start@1234", server.users.get("new.user").get("Password").getAsString());
    }
}
