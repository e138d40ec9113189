/*
 * Tests the three passenger searches: surname with booking reference, ticket number, and unit
 * number. They sit as child fragments of FlightPassengerTabLayout. Each test signs in, reaches a
 * tab through tab(), types into its fields and presses submit, then checks the result card, the
 * toasts and the dialogs. filledSearches prepares all three tabs for tests that submit every
 * search, and colour() reads a card's colour. Two tests break the link to the server on purpose:
 * one points ApiConfig.baseUrl at a dead address, the other holds the server's lock so that
 * answers arrive late.
 */
package aku.travelcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.fragments.FlightPassengerTabLayout;
import aku.travelcheck.app.fragments.IndividualPassengerFragment;
import aku.travelcheck.app.fragments.MenuDashboardFragment;
import aku.travelcheck.app.fragments.TicketNumberPassengerFragment;
import aku.travelcheck.app.fragments.UnitNumberPassengerFragment;
import app.config.ApiConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PassengerSearchTest extends AppTestCase {

    /**
     * Returns the first child fragment of the tab host that is an instance of type, and casts it
     * to that type. It opens the host from the dashboard only when the host is not already shown.
     * Later calls in the same test therefore reuse the same host and the same fragments, along
     * with any text already typed into them. PasswordAndTokenTest also calls it.
     */
    static <T extends Fragment> T tab(HomeActivity home, Class<T> type) throws Exception {
        // A second call within a test skips the click, because the host is already on screen.
        if (!(shown(home) instanceof FlightPassengerTabLayout)) click(home, R.id.btnIndividual1);
        for (Fragment fragment : shown(home).getChildFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        // Fails the test, naming the tab's class, if the host holds no fragment of that type.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Fills the three searches with records that the stand-in holds; returns their submit buttons. */
    static View[] filledSearches(HomeActivity home) throws Exception {
        // The three fragments come from the same host, because only the first tab() call opens it.
        // The submit buttons are returned in the order individual, ticket, unit.
        IndividualPassengerFragment individual = tab(home, IndividualPassengerFragment.class);
        TicketNumberPassengerFragment ticket = tab(home, TicketNumberPassengerFragment.class);
        UnitNumberPassengerFragment unit = tab(home, UnitNumberPassengerFragment.class);
        individual.edtSurname.setText("khan");
        individual.edtPNR.setText("QX7PLM");
        // Thirteen digits, the length the ticket search accepts (see byTicketNumber).
        ticket.edtTicketNum.setText("1769876543210");
        unit.edtMRN.setText("U-1001");
        return new View[]{individual.bnSubmit, ticket.bnSubmit, unit.bnSubmit};
    }

    /**
     * Expects a plain ColorDrawable background; any other drawable throws ClassCastException and
     * fails the test.
     */
    static int colour(View card) {
        return ((ColorDrawable) card.getBackground()).getColor();
    }

    @Test
    public void tabHostShowsThreeSearches() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        click(home, R.id.btnIndividual1);
        FlightPassengerTabLayout host = (FlightPassengerTabLayout) shown(home);
        // Index 1 below is the second of the three tabs.
        assertEquals(3, host.tabs.getTabCount());
        assertEquals("Ticket Number", host.tabs.getTabAt(1).getText().toString());
        // All three child fragments exist as soon as the host opens, before any tab is selected,
        // which is what lets tab() find any of them.
        assertEquals(3, host.getChildFragmentManager().getFragments().size());
        assertEquals("Ada Admin", host.txtUserName.getText().toString());
    }

    @Test
    public void bySurnameAndBookingReference() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        IndividualPassengerFragment screen = tab(home, IndividualPassengerFragment.class);
        screen.edtSurname.setText("khan");
        // The booking reference is still empty here, so the test expects a field error and no
        // result card.
        click(screen.bnSubmit);
        assertNotNull(screen.edtPNR.getError());
        assertEquals(View.GONE, screen.contUserInfo.getVisibility());

        // The test expects a match even with surrounding spaces and lower case.
        screen.edtPNR.setText(" qx7plm ");
        click(screen.bnSubmit);
        settle();
        assertEquals(View.VISIBLE, screen.contUserInfo.getVisibility());
        assertEquals("Omar KHAN", screen.txtName.getText().toString());
        // Each record's card colour differs: green here, red in byTicketNumber, amber in
        // byUnitNumberAndNoMatch.
        assertEquals(home.getResources().getColor(R.color.material_green600), colour(screen.contUserInfo));
        // After a result the reference field is locked.
        assertFalse(screen.edtPNR.isEnabled());

        // Clear leaves the tab host on screen; pressing back on the individual tab then returns to
        // the dashboard.
        click(screen.btnClear);
        assertTrue(shown(home) instanceof FlightPassengerTabLayout);
        click(tab(home, IndividualPassengerFragment.class).btnBack);
        assertTrue(shown(home) instanceof MenuDashboardFragment);
    }

    @Test
    public void testAccountGetsAlertInsteadOfSearch() throws Exception {
        HomeActivity home = signIn("test.account", "Test@1234");
        UnitNumberPassengerFragment screen = tab(home, UnitNumberPassengerFragment.class);
        // This is the same unit number filledSearches uses, yet for this account the "No Record
        // Found" text arrives in an AlertDialog. For admin an unknown unit gives a toast instead
        // (see byUnitNumberAndNoMatch).
        screen.edtMRN.setText("U-1001");
        click(screen.bnSubmit);
        settle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Record Found", shadowOf(alert).getMessage().toString());
        assertEquals(View.GONE, screen.contUserInfo.getVisibility());
    }

    @Test
    public void byTicketNumber() throws Exception {
        HomeActivity home = signIn("lab.user", "Lab@12345");
        TicketNumberPassengerFragment screen = tab(home, TicketNumberPassengerFragment.class);
        // Twelve digits, one short, so the test expects only a toast and a hidden card.
        screen.edtTicketNum.setText("176987654321");
        click(screen.bnSubmit);
        settle();
        assertEquals("Ticket number should be 13 numbers long", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.contUserInfo.getVisibility());

        // Thirteen digits, so the search goes through.
        screen.edtTicketNum.setText("1769876543210");
        click(screen.bnSubmit);
        settle();
        assertEquals("Sara AHMED", screen.txtName.getText().toString());
        assertEquals("1769876543210", screen.txtTicketNumber.getText().toString());
        assertEquals(home.getResources().getColor(R.color.material_red600), colour(screen.contUserInfo));

        // Clear hides the card, empties the field and unlocks it for another number.
        click(screen.btnClear);
        assertEquals(View.GONE, screen.contUserInfo.getVisibility());
        assertEquals("", screen.edtTicketNum.getText().toString());
        assertTrue(screen.edtTicketNum.isEnabled());
    }

    @Test
    public void byUnitNumberAndNoMatch() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        UnitNumberPassengerFragment screen = tab(home, UnitNumberPassengerFragment.class);
        // A unit number with no record, which gives a toast rather than a card.
        screen.edtMRN.setText("U-2001");
        click(screen.bnSubmit);
        settle();
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());

        screen.edtMRN.setText("U-1003");
        click(screen.bnSubmit);
        settle();
        // This record has the status Pending and an amber card.
        assertEquals("Pending", screen.txtStatus.getText().toString());
        assertEquals(home.getResources().getColor(R.color.material_amber800), colour(screen.contUserInfo));
        click(screen.btnClear);
        assertEquals("", screen.edtMRN.getText().toString());
    }

    @Test
    public void unreachableServerShowsMessageOnEverySearch() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        View[] submits = filledSearches(home);
        // Port 1 on localhost, where the test expects no listener. It is set only after sign-in
        // and tab setup, so just the three submits below are expected to fail.
        ApiConfig.baseUrl = "http://localhost:1/";
        for (View submit : submits) {
            click(submit);
            settle();
            // Each of the three searches must show the same connection message.
            assertEquals("Something went wrong, Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.GONE, tab(home, UnitNumberPassengerFragment.class).contUserInfo.getVisibility());
    }

    @Test
    public void searchAnsweredAfterTheScreenIsGoneIsDropped() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        // The reference to the unit fragment is taken before the activity is destroyed, so its
        // view field can still be checked afterwards.
        UnitNumberPassengerFragment unit = tab(home, UnitNumberPassengerFragment.class);
        View[] submits = filledSearches(home);
        // The stand-in answers nothing while the test holds it, so every answer comes after the
        // screens are destroyed.
        synchronized (server) {
            // All three requests go out while the lock is held, and the activity is paused,
            // stopped and destroyed before any reply is allowed through.
            for (View submit : submits) click(submit);
            controller.pause().stop().destroy();
        }
        // Only now can the held requests be answered.
        settle();
        // After destroy the fragment's view field is expected to be null, and the late answers
        // must neither throw nor set it again.
        assertNull(unit.contUserInfo);
    }

    @Test
    public void rebuiltTabsListEachOrganizationOnce() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        click(home, R.id.btnIndividual1);
        Fragment host = shown(home);
        // Detaching and then attaching the host with commitNow rebuilds its view and its tabs at
        // once, so the checks below see the rebuilt state.
        home.getSupportFragmentManager().beginTransaction().detach(host).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(host).commitNow();
        // Each spinner should hold two organizations. A rebuild that added the list again would
        // give four.
        assertEquals(2, tab(home, IndividualPassengerFragment.class).spOrgList.getAdapter().getCount());
        assertEquals(2, tab(home, TicketNumberPassengerFragment.class).spOrgList.getAdapter().getCount());
        assertEquals(2, tab(home, UnitNumberPassengerFragment.class).spOrgList.getAdapter().getCount());
    }
}
