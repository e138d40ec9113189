/*
 * Lets a user search flights by number, date and carrier, then shows the results on a tabbed pager
 * in the same screen. onViewCreated fills the user header and the carrier spinner. The spinner and
 * the date picker store selectedCarrierId and selectedDate, which searchFlights reads along with
 * the typed flight number when submit is tapped. A non-empty result builds the pager, hides the
 * search form and locks its inputs, and Clear opens a fresh instance to start over. An expired
 * access token routes through refreshAndRetry, which stores new tokens and searches again, while a
 * rejected refresh token logs the user out.
 */
package aku.travelcheck.app.fragments;

import app.travel.core.adapters.FlightPagerAdapter;
import app.util.DateUtils;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;
import app.ui.base.BaseFragment;
import app.util.permissions.AppUtils;
import app.util.view.UiHelper;

import aku.travelcheck.R;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.FlightDetails;
import aku.travelcheck.app.models.LstOrganization;
import aku.travelcheck.app.models.User.RefreshTokenModel;
import aku.travelcheck.app.models.sendingmodels.SearchModel;
import aku.travelcheck.app.models.wrappers.WebResponse;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;
import aku.travelcheck.app.widget.CustomViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class FlightDetailTabLayout extends BaseFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Set only inside the date-picker callback, to the pattern used for selectedDate.
     */
    public String dateFormat;
    public FlightPagerAdapter pagerAdapter;
    public AnyTextView btnBack;
    public AnyTextView btnClear;
    public AnyTextView txtflighno;
    public AnyTextView txtFlighDate;
    public LinearLayout contSerach;
    public LinearLayout contTab;
    public AnyEditTextView edtFlightNum;
    public AnyTextView txtFlightCarrier;
    public AnyTextView txtFlighNumDate;
    public TabLayout tabs;
    public CustomViewPager viewpager;
    public AnyTextView bnSubmit;
    public AnyTextView emptyView;
    public LinearLayout emptyviewContainer;
    public Spinner spOrgList;
    /**
     * Id of the spinner's current organization; empty for the admin-only "All" entry, and null
     * until a selection happens.
     */
    public String selectedCarrierId;
    /**
     * Created in onCreate and refilled in onViewCreated; the spinner adapter holds this same list.
     */
    public ArrayList<LstOrganization> organizations;
    public AnyTextView txtUserName;
    public AnyTextView txtOrganization;
    public ImageView imgExternalAirline;
    public ImageView imgDropDown;
    public ImageView imgBannner;
    public Unbinder unbinder;
    /**
     * Picked date in dd/MM/yyyy form; it stays null if the user never picks one, and searchFlights
     * sends it as it is.
     */
    public String selectedDate;

    public FlightDetailTabLayout() {
    }

    /**
     * Takes no arguments; Clear and the drop-down image open a new instance to reset the form.
     */
    public static FlightDetailTabLayout newInstance() {
        Bundle bundle = new Bundle();
        FlightDetailTabLayout fragment = new FlightDetailTabLayout();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_flight;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // Selections reach onItemSelected, which keeps selectedCarrierId and the carrier label in
        // step with the spinner.
        spOrgList.setOnItemSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        organizations = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();

        // The tab area stays hidden until a search returns at least one flight.
        contTab.setVisibility(View.GONE);
        txtUserName.setText(getUser().getUserName());
        // The organization label depends on the user type: ADMIN shows a fixed institution name,
        // AIRLINE shows the text of its first organization, which needs that list to be non-empty,
        // and any other type shows the type string itself.
        if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN")) {
            txtOrganization.setText("Northfield Institute");
        } else if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")) {
            txtOrganization.setText(getUser().getLstOrganizations().get(0).getText());
        } else {
            txtOrganization.setText(getUser().getUserOrganizationType());
        }
        // Picasso loads the logo asynchronously into the image, with no callback.
        Picasso.get().load(getUser().getOrgLogoUrl()).into(imgExternalAirline, null);


        edtFlightNum.setEnabled(true);
        txtFlighNumDate.setEnabled(true);


        // With a null organization list no adapter is set, so no selection occurs and
        // selectedCarrierId stays null.
        if (getUser().getLstOrganizations() != null) {
            organizations.clear();
            // Example: an ADMIN with organizations A and B gets spinner entries All, A, B, where
            // All has an empty id; other users get only A and B.
            if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN")) {
                organizations.add(new LstOrganization("", "All"));
                organizations.addAll(getUser().getLstOrganizations());
            } else {
                organizations.addAll(getUser().getLstOrganizations());
            }

            ArrayAdapter<LstOrganization> dataAdapter = new ArrayAdapter<LstOrganization>(getBaseActivity(),
                    R.layout.item_spinner, organizations);
            dataAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);
            // Once laid out, the spinner selects its first entry, which calls onItemSelected and
            // so sets a default carrier.
            spOrgList.setAdapter(dataAdapter);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnSubmit:
                // Accounts whose user id contains the test-account marker get a "No Record Found"
                // alert and send no request; everyone else searches with the stored access token.
                if (getUser().getUserID().contains("test.account")) {
                    UiHelper.showAlert("No Record Found", "Alert", getContext());

                } else {
                    String accessToken = session.getString("KEY_ACESS_TOKEN");
                    searchFlights(accessToken);
                }
                break;
            case R.id.btnBack:
                goBack();
                break;
            case R.id.btnClear:
                // The new instance's onViewCreated re-enables the inputs, so opening it discards
                // any shown results and unlocks the form.
                getBaseActivity().openFragment(newInstance());
                break;
            case R.id.txtFlighNumDate:
                UiHelper.hideKeyboard(getBaseActivity(), edtFlightNum);
                // The picker gets the text view and a display pattern, and the callback stores the
                // same day separately as dd/MM/yyyy for the request. Calendar.MONTH is zero-based
                // like the picker's month, so the value passes through unchanged, and Locale.US
                // keeps the digits and separators fixed whatever the device locale.
                DateUtils.showDatePicker(getContext(), txtFlighNumDate, "MMM dd, yyyy", (DatePicker picker, int year, int month, int dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    dateFormat = "dd/MM/yyyy";
                    selectedDate = new SimpleDateFormat(dateFormat, Locale.US).format(calendar.getTime());
                }, null);
                break;
            case R.id.imgDropDown:
                getBaseActivity().openFragment(newInstance());
                break;
            case R.id.txtFlightCarrier:
                // AIRLINE users cannot change carrier, so a tap does nothing for them; other users
                // get the spinner's drop-down.
                if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")) {
                } else {
                    spOrgList.performClick();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds the request from the current inputs on every call: selectedDate, the trimmed and
     * upper-cased flight number, selectedCarrierId and the fixed key "ALL". Example: typing " ab12
     * " sends "AB12" as the flight number.
     */
    public final void searchFlights(String accessToken) {
        SearchModel searchModel = new SearchModel();
        searchModel.setqFlightDate(selectedDate);
        searchModel.setqFlightNumber(edtFlightNum.getStringTrimmed().toUpperCase());
        searchModel.setqFlightCareer(selectedCarrierId);
        searchModel.setKey("ALL");
        new ApiRequestHelper(getBaseActivity(), accessToken, true, true).sendRequest(
                getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gnJJlX3w69ufDevXRgEZt/H3vAZaRj3jxZeIrUaT06Ki\n"), searchModel.toString(),
                new ApiRequestHelper.ResponseCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> response) {
                        // The response object carries no element type, so Gson turns the result
                        // back into JSON and parses it as a list of FlightDetails.
                        Type type = new TypeToken<ArrayList<FlightDetails>>() {
                        }.getType();
                        String result = AppUtils.getGson().toJson(response.result);
                        ArrayList<FlightDetails> flightDetails = AppUtils.getGson().fromJson(result, type);
                        // An empty list leaves the search form as it was, with no message.
                        if (flightDetails.size() > 0) {

                            viewpager.setPagingEnabled(true);
                            // Keeps up to three pages on each side of the current one alive, so
                            // switching tabs does not rebuild them.
                            viewpager.setOffscreenPageLimit(3);
                            pagerAdapter = new FlightPagerAdapter(getChildFragmentManager(), flightDetails, searchModel);
                            viewpager.setAdapter(pagerAdapter);
                            tabs.setupWithViewPager(viewpager);

                            tabs.setTabMode(TabLayout.MODE_FIXED);
                            // The result header copies the inputs as they were at submit time, and
                            // the inputs are then disabled so they stay matched to the shown
                            // results.
                            txtflighno.setText(edtFlightNum.getStringTrimmed().toUpperCase());
                            txtFlighDate.setText(txtFlighNumDate.getStringTrimmed());


                            contSerach.setVisibility(View.GONE);
                            contTab.setVisibility(View.VISIBLE);
                            UiHelper.hideKeyboard(getBaseActivity(), edtFlightNum);
                            bnSubmit.setVisibility(View.VISIBLE);
                            btnClear.setVisibility(View.VISIBLE);
                            btnBack.setVisibility(View.GONE);
                            edtFlightNum.setEnabled(false);
                            txtFlighNumDate.setEnabled(false);
                        }


                    }

                    @Override
                    public void onFailure(Object msg) {
                        if (msg instanceof String) {
                            // An expired or invalid access token starts a refresh and retry; other
                            // string failures show as a toast, and failures that are not strings
                            // are ignored.
                            if (((String) msg).equalsIgnoreCase("The provided token is expired or invalid")) {

                                refreshAndRetry();
                            } else {

                                UiHelper.showToast(getContext(), (String) msg);
                            }
                        }


                    }
                });
    }

    /**
     * Exchanges the stored refresh token for new tokens and stores both in the session. It then
     * reruns searchFlights with the new access token, which rebuilds the request from the current
     * inputs.
     */
    public final void refreshAndRetry() {
        SearchModel searchModel = new SearchModel();
        searchModel.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));

        new ApiRequestHelper(getBaseActivity(), "", false).sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n"), searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {

                RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), RefreshTokenModel.class);
                session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                searchFlights(refreshTokenModel.getAccessToken());
            }

            @Override
            public void onFailure(Object msg) {
                if (msg instanceof String) {
                    // A rejected refresh token clears preferences and returns to MainActivity;
                    // other string failures show as a toast.
                    if (((String) msg).equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again")) {
                        logout();
                    } else {
                        UiHelper.showToast(getContext(), (String) msg);
                    }
                }


            }
        });
    }

    public final void goBack() {
        // Replaces this screen with the dashboard fragment.
        getBaseActivity().openFragment(MenuDashboardFragment.newInstance());
    }

    public final void logout() {
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        LstOrganization item = (LstOrganization) parent.getSelectedItem();
        // Example: id "K9" with text "Example" gives the label "K9:  Example "; the admin "All"
        // entry, with its empty id, shows just "All ".
        selectedCarrierId = item.getId();

        if (item.getId().equalsIgnoreCase("")) {

            txtFlightCarrier.setText(item.getText() + " ");
        } else {
            txtFlightCarrier.setText(item.getId() + ":  " + item.getText() + " ");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
