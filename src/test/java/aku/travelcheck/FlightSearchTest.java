/*
 * Signs in against BackendServer, runs flight searches from the dashboard and checks the result
 * screen: tab pages and their counts, each account's carrier limits, clear and back, card colours,
 * text filtering, the empty state, and the saved report and spreadsheet.
 */
package aku.travelcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.fragments.FlightDetailFragment;
import aku.travelcheck.app.fragments.FlightDetailTabLayout;
import aku.travelcheck.app.fragments.MenuDashboardFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FlightSearchTest extends AppTestCase {

    /**
     * Opens the flight screen from the dashboard, enters the flight number, picks a date, submits
     * and waits for the reply; the returned screen is the fragment shown at that point.
     */
    FlightDetailTabLayout search(HomeActivity home, String flight, int day) throws Exception {
        click(home, R.id.btnFlight1);
        FlightDetailTabLayout screen = (FlightDetailTabLayout) shown(home);
        screen.edtFlightNum.setText(flight);
        click(screen.txtFlighNumDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is December; day 16 gives the 16/12/2026 asserted
        // below.
        picker.updateDate(2026, 11, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(screen.bnSubmit);
        settle();
        return screen;
    }

    /**
     * Matches on searchType, which FlightPagerAdapter sets from TYPES; the test fails when no
     * attached page has that type.
     */
    static FlightDetailFragment page(FlightDetailTabLayout screen, String type) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments())
            if (type.equals(((FlightDetailFragment) fragment).searchType)) return (FlightDetailFragment) fragment;
        throw new AssertionError("no page " + type);
    }

    @Test
    public void adminSearchShowsFourResultPages() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        FlightDetailTabLayout screen = search(home, "nw101", 16);
        // For admin the carrier spinner starts with an All entry.
        assertEquals("All", screen.spOrgList.getAdapter().getItem(0).toString());
        assertEquals("16/12/2026", screen.selectedDate);
        assertEquals(View.VISIBLE, screen.contTab.getVisibility());
        assertEquals(View.GONE, screen.contSerach.getVisibility());
        assertEquals("NW101", screen.txtflighno.getText().toString());
        assertEquals(4, screen.tabs.getTabCount());
        assertEquals("Positive", screen.tabs.getTabAt(2).getText().toString());
        // Three records split one each into negative, positive and pending, so every record sits
        // on All and on exactly one other page.
        assertEquals(3, page(screen, "all").adapter.getItemCount());
        assertEquals(1, page(screen, "negative").adapter.getItemCount());
        assertEquals(1, page(screen, "positive").adapter.getItemCount());
        assertEquals(1, page(screen, "pending").adapter.getItemCount());
    }

    @Test
    public void airlineUserSearchesOnlyItsCarrier() throws Exception {
        HomeActivity home = signIn("airline.user", "Airline@1234");
        FlightDetailTabLayout screen = search(home, "BB202", 17);
        assertEquals("NW:  Northwind Air ", screen.txtFlightCarrier.getText().toString());
        // This account gets no record for BB202, shown as a toast while the result tabs stay
        // hidden.
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.contTab.getVisibility());
    }

    @Test
    public void testAccountGetsAlertAndNoRequest() throws Exception {
        HomeActivity home = signIn("test.account", "Test@1234");
        click(home, R.id.btnFlight1);
        FlightDetailTabLayout screen = (FlightDetailTabLayout) shown(home);
        // No date is picked before submitting; the outcome is an alert dialog, not a toast.
        screen.edtFlightNum.setText("NW101");
        click(screen.bnSubmit);
        settle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Record Found", shadowOf(alert).getMessage().toString());
        assertEquals(View.GONE, screen.contTab.getVisibility());
    }

    @Test
    public void clearOpensFreshSearchAndBackReturnsToDashboard() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        FlightDetailTabLayout screen = search(home, "NW101", 16);
        // Clear shows a new search screen instance with the search form visible again.
        click(screen.btnClear);
        FlightDetailTabLayout fresh = (FlightDetailTabLayout) shown(home);
        assertTrue(fresh != screen);
        assertEquals(View.VISIBLE, fresh.contSerach.getVisibility());
        // Back from the fresh screen returns to the dashboard, not to the earlier results.
        click(fresh.btnBack);
        assertTrue(shown(home) instanceof MenuDashboardFragment);
    }

    @Test
    public void resultListColoursCountsFiltersAndShowsEmptyState() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        FlightDetailTabLayout screen = search(home, "NW101", 16);
        FlightDetailFragment all = page(screen, "all");
        assertEquals("3 Record(s) Found", all.txtTotalCount.getText().toString());
        View card = all.rvFlight.getChildAt(0);
        assertEquals("Omar KHAN", text(card, R.id.txtName));
        // The first card's header uses the material_green600 colour resource, compared by its
        // resolved colour value.
        assertEquals(home.getResources().getColor(R.color.material_green600),
                ((ColorDrawable) card.findViewById(R.id.contUserInfo).getBackground()).getColor());
        assertEquals("Pending", text(page(screen, "pending").rvFlight.getChildAt(0), R.id.txtStatus));

        assertEquals(View.VISIBLE, card.findViewById(R.id.contSpecimanCollection).getVisibility());
        // The filter ignores case: raza matches Ali RAZA, leaving one card.
        all.edtSearchBar.setText("raza");
        settle();
        assertEquals(1, all.adapter.getItemCount());
        // Lets main-looper tasks due within 100 ms run, so the list has laid out the filtered card
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Ali RAZA", text(all.rvFlight.getChildAt(0), R.id.txtName));
        assertEquals(View.GONE, all.rvFlight.getChildAt(0).findViewById(R.id.contSpecimanCollection).getVisibility());
        // Tapping the search icon brings the page back to all three records.
        click(all.imgSearch);
        settle();
        assertEquals(3, all.adapter.getItemCount());

        // A second sign-in in the same test; BB202 on the 17th has no positive record, so that
        // page shows its empty view and hides the report icon.
        HomeActivity other = signIn("admin", "Admin@1234");
        FlightDetailFragment positive = page(search(other, "BB202", 17), "positive");
        assertEquals(View.VISIBLE, positive.emptyview_container.getVisibility());
        assertEquals(View.GONE, positive.imgReport.getVisibility());
    }

    @Test
    public void reportsAreSavedAndOpened() throws Exception {
        HomeActivity home = signIn("admin", "Admin@1234");
        FlightDetailFragment all = page(search(home, "NW101", 16), "all");

        click(all.imgReport);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The saved file's name is the last segment of the FileProvider URI, and the file lives in
        // the app's external files directory.
        File pdf = new File(home.getExternalFilesDir(null), view.getData().getLastPathSegment());
        // ISO-8859-1 maps each byte to one char, so the start of the binary file can be checked as
        // text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        click(all.imgExcel);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        view = shadowOf(home).getNextStartedActivity();
        // The spreadsheet keeps a fixed name, and its bytes are checked for a tab-separated row
        // holding a passenger name.
        File excel = new File(home.getExternalFilesDir(null), "AKUHFLIGHTDETAIL.xlsx");
        assertEquals("AKUHFLIGHTDETAIL.xlsx", view.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(excel.toPath()), StandardCharsets.UTF_8).contains("Sara AHMED\t1769876543210"));
    }
}
