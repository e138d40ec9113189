/*
 * Looks up a passenger's test record by unit number and carrier, then shows it on a coloured
 * result card. onCreate creates the organization list. onCreateView binds the views, and
 * onViewCreated fills the carrier spinner from the user's organizations. Choosing an organization
 * writes its id into the carrier field. Submit runs searchByUnitNumber with the stored access
 * token; on success the first record is drawn by showFlightDetails and the inputs are locked. If
 * the token has expired, requestTokenRefresh stores fresh tokens and repeats the search, and a
 * rejected refresh token ends in logout.
 */
package aku.travelcheck.app.fragments;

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

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Listens to the organization spinner so that each selection reaches onItemSelected, which copies
 * the chosen id into the carrier field.
 */
public class UnitNumberPassengerFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {


    /**
     * View fields are assigned when the binding is created in onCreateView and set back to null by
     * unbind in onDestroyView, so they are null outside that window.
     */
    public Spinner spOrgList;
    public AnyTextView txtFlightCarrier;
    public AnyEditTextView edtMRN;
    public AnyTextView btnBack;
    public AnyTextView btnClear;
    public AnyTextView bnSubmit;
    public AnyTextView txtName;
    public AnyTextView txtFlightNum;
    public AnyTextView txtGenderAge;
    public AnyTextView txtPNR;
    public AnyTextView txtFlighNumDate;
    public ImageView imgIcon;
    public AnyTextView txtTestName;
    public AnyTextView txtDetected;
    public AnyTextView txtMRNSPeci;
    public AnyTextView txtLocation;
    public ImageView imgStatus;
    public AnyTextView txtStatus;
    public AnyTextView txtTitleReview;
    public AnyTextView txtSpecimenCollection;
    public AnyTextView txtResultReleased;
    public LinearLayout contSpecimanCollection;
    public LinearLayout contChild;
    public RoundKornerLinearLayout contUserInfo;
    public LinearLayout contParentLayout;
    /**
     * Backs the spinner adapter; it is created once in onCreate and refilled in place on every
     * onViewCreated.
     */
    public ArrayList<LstOrganization> organizations;
    /**
     * Held from ButterKnife.bind so onDestroyView can release the view fields; it is replaced on
     * each onCreateView.
     */
    public Unbinder unbinder;

    /**
     * Arguments are an empty Bundle; the fragment reads everything it needs from the logged-in
     * user and the session.
     */
    public static UnitNumberPassengerFragment newInstance() {
        Bundle args = new Bundle();
        UnitNumberPassengerFragment fragment = new UnitNumberPassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unitnumberl;

    }

    @Override
    public void initViews() {
        // Registers the listener on the bound spinner, so it must run after ButterKnife.bind has
        // set spOrgList.
        spOrgList.setOnItemSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and click listener; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the view fields before onViewCreated, which uses contUserInfo, edtMRN
        // and spOrgList right away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // The title bar is hidden completely on this screen; the title and back button are still
        // set on it.
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
        titleBar.setTitle("Dashboard");
        titleBar.setBackButton(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        contUserInfo.setVisibility(View.GONE);
        edtMRN.setEnabled(true);
        txtFlightCarrier.setEnabled(true);
        // The adapter is attached only when the user has organizations; otherwise the spinner
        // stays empty and the carrier field keeps its layout text.
        if (getUser().getLstOrganizations() != null) {
            // Clearing first stops entries from repeating, because the list outlives the view and
            // this runs each time the view is rebuilt.
            organizations.clear();
            organizations.addAll(getUser().getLstOrganizations());
            ArrayAdapter<LstOrganization> spinnerArrayAdapter = new ArrayAdapter<LstOrganization>(getBaseActivity(), R.layout.item_spinner, organizations);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spOrgList.setAdapter(spinnerArrayAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Airline-type users cannot open the picker, so their carrier stays whatever the
            // spinner selected first.
            case R.id.txtFlightCarrier:
                if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE"))
                    return;
                spOrgList.performClick();
                break;
            case R.id.btnBack:
                getBaseActivity().openFragment(MenuDashboardFragment.newInstance());
                break;
            // Undoes what a successful search did: hides the card, empties the unit number, swaps
            // Clear back to Back and unlocks both inputs.
            case R.id.btnClear:
                contUserInfo.setVisibility(View.GONE);
                edtMRN.setText("");
                btnBack.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.GONE);
                edtMRN.setEnabled(true);
                txtFlightCarrier.setEnabled(true);
                break;
            case R.id.bnSubmit:
                // If the unit-number field fails its own validation, nothing is sent.
                if (!edtMRN.isValid())
                    return;
                // User ids containing "test.account" get a "No Record Found" alert and no request
                // is made.
                if (getUser().getUserID().contains("test.account")) {
                    UiHelper.showAlert("No Record Found", "Alert", getContext());
                } else {
                    searchByUnitNumber(session.getString("KEY_ACESS_TOKEN"));
                }
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the selected item from the spinner rather than indexing organizations by position;
        // the id shown here is later sent as the carrier.
        LstOrganization org = ((LstOrganization) parent.getSelectedItem());
        txtFlightCarrier.setText(org.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so onViewCreated can always clear and refill it.
        organizations = new ArrayList<>();
    }

    /**
     * Sends a "UNITNUMBER" search with the trimmed unit number and the trimmed carrier text, using
     * searchModel.toString() as the request body.
     */
    public final void searchByUnitNumber(String accessToken) {
        SearchModel searchModel = new SearchModel();
        searchModel.setUnitNumber(edtMRN.getStringTrimmed());
        searchModel.setqFlightCareer(txtFlightCarrier.getStringTrimmed());
        searchModel.setKey("UNITNUMBER");
        new ApiRequestHelper(getBaseActivity(), accessToken, true, true).sendRequest(getBaseActivity().decode("t+aM99olURJCtcCShY7/dcCVgX9t87ubCnaGZjNKi/B0oCLnQf2tbJzMiZjZ95Sw\n"), searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {
                // The response can arrive after the view is destroyed; without this check the code
                // would touch view fields that unbind has already cleared.
                if (getView() == null) return;
                Type type = new TypeToken<ArrayList<FlightDetails>>() {
                }.getType();
                // response.result is typed only as Object, so it is written back to JSON and
                // parsed again to get a typed FlightDetails list.
                ArrayList<FlightDetails> flightDetails = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), type);
                // An empty list shows a toast and leaves the form editable, so the user can
                // correct the input and retry.
                if (flightDetails.isEmpty()) {
                    UiHelper.showToast(getContext(), "No Record Found");
                    return;
                }
                contUserInfo.setVisibility(View.VISIBLE);
                UiHelper.hideKeyboard(getBaseActivity(), edtMRN);
                bnSubmit.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.GONE);
                edtMRN.setEnabled(false);
                txtFlightCarrier.setEnabled(false);
                // Only the first record is displayed; any further records in the list are ignored.
                showFlightDetails(flightDetails.get(0));
            }

            @Override
            public void onFailure(Object message) {
                // Failures that are not a String produce no message at all.
                if (!(message instanceof String)) return;
                String msg = (String) message;
                // Only this exact server text, in any letter case, starts a token refresh; any
                // other text is shown as a toast.
                if (msg.equalsIgnoreCase("The provided token is expired or invalid")) {
                    requestTokenRefresh();
                } else {
                    UiHelper.showToast(getContext(), msg);
                }
            }
        });
    }

    /**
     * Exchanges the stored refresh token for new tokens and then repeats the unit-number search
     * with the new access token.
     */
    public final void requestTokenRefresh() {
        SearchModel searchModel = new SearchModel();
        String refreshToken = session.getString("KEY_REFRESH_TOKEN");
        searchModel.setRefresh_token(refreshToken);
        new ApiRequestHelper(getBaseActivity(), "", false).sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n"), searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {
                // Uses the same Gson round trip as the search to turn the untyped result into a
                // RefreshTokenModel.
                RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), RefreshTokenModel.class);
                // Both tokens are saved before the retry, so later submits read the new access
                // token from the session.
                session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                searchByUnitNumber(refreshTokenModel.getAccessToken());
            }

            @Override
            public void onFailure(Object message) {
                if (message instanceof String) {
                    String msg = (String) message;
                    // A rejected refresh token logs the user out; other string messages are
                    // toasted, and non-string failures are ignored.
                    if (msg.equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again")) {
                        logout();
                    } else {
                        UiHelper.showToast(getContext(), msg);
                    }
                }
            }
        });
    }

    public final void logout() {
        // Wipes all stored preferences, tokens included, before returning to MainActivity.
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    /**
     * Colours the card by status and result, then fills the text fields. Completed with Negative
     * is green, Completed with Positive is red, and any other status is amber. A Completed record
     * with another result keeps whatever colours the card already had.
     */
    public final void showFlightDetails(FlightDetails flightDetails) {

        if (flightDetails.getStatus().equalsIgnoreCase("Completed")) {
            if (flightDetails.getResult().equalsIgnoreCase("Negative")) {
                contUserInfo.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.material_green600));
                contChild.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(R.color.material_green50));
                txtStatus.setTextColor(getBaseActivity().getResources().getColor(R.color.material_green600));
                imgStatus.setColorFilter(getBaseActivity().getResources().getColor(R.color.material_green600));

            } else if (flightDetails.getResult().equalsIgnoreCase("Positive")) {
                contUserInfo.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.material_red600));
                contChild.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(R.color.material_red50));
                txtStatus.setTextColor(getBaseActivity().getResources().getColor(R.color.material_red600));
                imgStatus.setColorFilter(getBaseActivity().getResources().getColor(R.color.material_red600));
            }
        } else {
            // These clears are overwritten below. A "Pending" status gets the text Pending and an
            // empty detected line; any other non-completed status gets its result texts.
            txtStatus.setText("");
            imgStatus.setColorFilter(getBaseActivity().getResources().getColor(R.color.material_amber800));
            txtDetected.setText("");
            contUserInfo.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.material_amber800));
            contChild.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(R.color.material_amber50));
            txtStatus.setTextColor(getBaseActivity().getResources().getColor(R.color.material_amber800));

        }

        txtName.setText(flightDetails.getPassengerName());
        txtFlightNum.setText(flightDetails.getPassengerPassportNo());
        // For example, gender "M" and age 34 give "M / 34 Y ".
        txtGenderAge.setText(flightDetails.getGender() + " / " + flightDetails.getPatientAge() + " Y ");
        // The ticket number is appended only when present: booking ref "AB12" and ticket "555"
        // give "AB12 | 555", otherwise just "AB12".
        if (flightDetails.getqTicketNumber() != null) {
            txtPNR.setText(flightDetails.getFlightBookingRefNo()+" | "+flightDetails.getqTicketNumber());
        } else {
            txtPNR.setText(flightDetails.getFlightBookingRefNo());
        }
        // Combines carrier, flight number and display date, e.g. carrier "XY", number "101" and
        // date "01 Jan" give "XY 101 | 01 Jan".
        txtFlighNumDate.setText(flightDetails.getFlightCareer() + " " + flightDetails.getFlightNumber() + " | " + flightDetails.getDisplayFlightDate());
        txtTestName.setText(flightDetails.getDescription());
        if (flightDetails.getStatus().equalsIgnoreCase("Pending")) {
            txtStatus.setText("Pending");
            txtDetected.setText("");
        } else {
            // Concatenating with "" means a null result is shown as the text null instead of
            // failing.
            txtStatus.setText(flightDetails.getResult() + "");
            txtDetected.setText(flightDetails.get_Result() + "");
        }
        txtLocation.setText(flightDetails.getLocation());
        // Shows the unit number and specimen number separated by " / ".
        txtMRNSPeci.setText(flightDetails.getUnitNumber() + " / " + flightDetails.getSpecimenNumber());
        txtSpecimenCollection.setText(flightDetails.getDisplayCollectionDttm() + "");
        txtResultReleased.setText(flightDetails.getDisplaySignoutDttm() + "");
    }
}
