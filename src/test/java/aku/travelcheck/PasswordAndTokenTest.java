/*
 * Tests the in-app password change, the handling of expired tokens and the generic popup dialog.
 * openChange opens UpdatePasswordFragment from the dashboard and fills its three fields; the tests
 * then press update and check field errors, toasts and the password the server holds. The token
 * tests cut the server's token lifetimes to 1000 ms before signing in, then sleep 1100 ms so the
 * next request carries an expired token. They then check that the app refreshes the token and
 * retries the request, or signs out when the refresh is refused.
 */
package aku.travelcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.fragments.MenuDashboardFragment;
import aku.travelcheck.app.fragments.TicketNumberPassengerFragment;
import aku.travelcheck.app.fragments.UpdatePasswordFragment;
import aku.travelcheck.app.widget.AnyEditTextView;
import app.ui.dialogs.GenericPopupDialog;
import app.util.Preferences;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PasswordAndTokenTest extends AppTestCase {

    /**
     * The fields are typed even when the strings are empty, as cancelReturnsToDashboard does. The
     * cast fails the test if btnpassword leads to any other screen.
     */
    UpdatePasswordFragment openChange(HomeActivity home, String old, String fresh, String confirm) throws Exception {
        click(home, R.id.btnpassword);
        UpdatePasswordFragment screen = (UpdatePasswordFragment) shown(home);
        type(home, R.id.edtOldPassword, old);
        type(home, R.id.edtNewPassword, fresh);
        type(home, R.id.edtConPassword, confirm);
        return screen;
    }

    @Test
    public void changePasswordThenOnlyNewPasswordSignsIn() throws Exception {
        HomeActivity home = signIn("airline.user", "Airline@1234");
        openChange(home, "Airline@1234", "Better@2026", "Better@2026");
        click(home, R.id.btnUpdate);
        settle();
        // A successful change ends the session and returns to MainActivity, so the next steps have
        // to sign in again.
        next(home, MainActivity.class);
        assertNull(Preferences.getInstance(home).getCurrentUser());
        assertTrue(shown(signIn("airline.user", "Better@2026")) instanceof MenuDashboardFragment);
        // The server's user record must now hold the new password.
        assertEquals("Better@2026", server.users.get("airline.user").get("Password").getAsString());
    }

    @Test
    public void passwordRulesAndWrongOldPassword() throws Exception {
        HomeActivity home = signIn("airline.user", "Airline@1234");
        // Five characters, below the eight-character minimum the error text describes.
        openChange(home, "Airline@1234", "short", "short");
        click(home, R.id.btnUpdate);
        // This is checked without settle, because the rule is applied on the device before any
        // request.
        assertEquals("Password must be greater than 7 Characters", ((AnyEditTextView) home.findViewById(R.id.edtNewPassword)).getError().toString());

        type(home, R.id.edtNewPassword, "Longer@2026");
        // Both are long enough but differ in the last digit, so the confirm field gets the
        // mismatch error.
        type(home, R.id.edtConPassword, "Longer@2027");
        click(home, R.id.btnUpdate);
        assertEquals("Password not match", ((AnyEditTextView) home.findViewById(R.id.edtConPassword)).getError().toString());

        // New and confirm now agree, so only the server's check of the old password can reject the
        // change.
        type(home, R.id.edtOldPassword, "not mine");
        type(home, R.id.edtConPassword, "Longer@2026");
        click(home, R.id.btnUpdate);
        settle();
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        // The stored password is unchanged after the rejection.
        assertEquals("Airline@1234", server.users.get("airline.user").get("Password").getAsString());
    }

    @Test
    public void cancelReturnsToDashboard() throws Exception {
        HomeActivity home = signIn("airline.user", "Airline@1234");
        // Empty fields, because cancel is expected to leave without validating them.
        openChange(home, "", "", "");
        click(home, R.id.btnCancel);
        assertTrue(shown(home) instanceof MenuDashboardFragment);
    }

    @Test
    public void expiredTokenIsRefreshedAndSearchRetried() throws Exception {
        // A 1000 ms access token, with the sleep of 1100 ms below, makes sure the token has
        // expired by the time of the search.
        server.accessTokenMillis = 1000;
        HomeActivity home = signIn("admin", "Admin@1234");
        Preferences session = Preferences.getInstance(home);
        // The refresh token is saved so the test can later show that a refresh replaced it.
        String refresh = session.getString("KEY_REFRESH_TOKEN");
        Thread.sleep(1100);
        TicketNumberPassengerFragment screen = PassengerSearchTest.tab(home, TicketNumberPassengerFragment.class);
        screen.edtTicketNum.setText("1761234567890");
        click(screen.bnSubmit);
        settle();
        // The result appears only if the search was sent again after the refresh.
        assertEquals("Omar KHAN", screen.txtName.getText().toString());
        // A refresh stores a new refresh token as well as a new access token.
        assertNotEquals(refresh, session.getString("KEY_REFRESH_TOKEN"));
    }

    @Test
    public void expiredTokenIsRefreshedAndPasswordChangeRetried() throws Exception {
        server.accessTokenMillis = 1000;
        HomeActivity home = signIn("lab.user", "Lab@12345");
        openChange(home, "Lab@12345", "Renewed@2026", "Renewed@2026");
        // The sleep comes after the fields are filled, so the update request itself carries the
        // expired token.
        Thread.sleep(1100);
        click(home, R.id.btnUpdate);
        settle();
        next(home, MainActivity.class);
        // The stored password changed, so the change was retried with the new token.
        assertEquals("Renewed@2026", server.users.get("lab.user").get("Password").getAsString());
    }

    @Test
    public void refusedRefreshTokenLogsOut() throws Exception {
        server.accessTokenMillis = 1000;
        // The refresh token expires too, so the refresh is refused and the app is expected to sign
        // out.
        server.refreshTokenMillis = 1000;
        HomeActivity home = signIn("admin", "Admin@1234");
        Thread.sleep(1100);
        TicketNumberPassengerFragment screen = PassengerSearchTest.tab(home, TicketNumberPassengerFragment.class);
        screen.edtTicketNum.setText("1761234567890");
        click(screen.bnSubmit);
        settle();
        next(home, MainActivity.class);
        assertNull(Preferences.getInstance(home).getCurrentUser());
    }

    @Test
    public void genericPopupShowsTextsAndRunsButtonCallbacks() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        StringBuilder pressed = new StringBuilder();
        // The texts, visibilities and listeners are set on the fields before show, because the
        // test reads them back from the popup's views.
        GenericPopupDialog popup = new GenericPopupDialog();
        popup.title = "Session";
        popup.message = "Stay signed in?";
        popup.button1Text = "Yes";
        popup.button2Text = "No";
        popup.button1Visibility = View.VISIBLE;
        popup.button2Visibility = View.VISIBLE;
        popup.positiveListener = () -> pressed.append("yes;");
        popup.negativeListener = () -> pressed.append("no;");
        popup.show(home.getSupportFragmentManager(), "popup");
        // The result is ignored; the call comes before the popup's views are read.
        shown(home);
        assertEquals("Stay signed in?", popup.messageView.getText().toString());
        assertEquals("Session", popup.titleView.getText().toString());
        click(popup.button1);
        click(popup.button2);
        // Each button ran its own listener once, in the order pressed.
        assertEquals("yes;no;", pressed.toString());
    }
}
