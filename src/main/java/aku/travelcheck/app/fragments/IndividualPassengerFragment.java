/*
 * Lets a user look up one passenger's test record by surname, booking reference and carrier, then
 * shows the first match with colours chosen from its status and result. A submit click runs
 * searchPassenger with the stored access token. If the server answers with the token-expired
 * message, refreshToken stores a new token pair and onTokenRefreshed reruns the same search. If
 * the refresh fails with the invalid-refresh-token message, the fragment clears preferences and
 * opens MainActivity. Bound views exist only between onCreateView and onDestroyView, which is why
 * the search callback checks getView() first.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import app.ui.base.BaseFragment;
import app.util.permissions.AppUtils;
import app.util.view.UiHelper;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;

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
 * Also acts as the spinner's selection listener: choosing an organization writes its id into the
 * carrier field that the search sends.
 */
public class IndividualPassengerFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    // region -=-=-=-=-=-=-=-=-=-=-=-= ButterKnife UI Bindings -=-=-=-=-=-=-=-=-=-=-=-=
    public AnyTextView txtFlighNumDate;
    public AnyTextView bnSubmit;
    public AnyTextView btnBack;
    public AnyTextView btnClear;
    public AnyTextView txtName;
    public AnyTextView txtFlightNum;
    public AnyTextView txtGenderAge;
    public AnyTextView txtPNR;
    public AnyTextView txtTicketNumber;
    public AnyTextView txtTitleReview;
    public AnyTextView txtTestName;
    public LinearLayout contChild;
    public LinearLayout contParentLayout;
    public RoundKornerLinearLayout contUserInfo;
    public ImageView imgStatus;
    public AnyTextView txtStatus;
    public AnyTextView txtDetected;
    public AnyTextView txtLocation;
    public AnyTextView txtMRNSPeci;
    public AnyTextView txtSpecimenCollection;
    public AnyTextView txtResultReleased;
    public AnyTextView txtFlightCarrier;
    public AnyEditTextView edtSurname;
    public AnyEditTextView edtPNR;
    public LinearLayout contSpecimanCollection;
    public ImageView imgIcon;
    public Spinner spOrgList;
    public Unbinder unbinder;
    /**
     * Created once per fragment instance in onCreate, so it outlives view recreation.
     * onViewCreated clears it before refilling it so that entries are not duplicated.
     */
    public ArrayList<LstOrganization> organizations;
    // endregion

    // region -=-=-=-=-=-=-=-=-=-=-= ANDROID CYCLE -=-=-=-=-=-=-=-=-=-=-=-=
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        organizations = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        // Starting state: the result card is hidden and all three inputs are editable. A
        // successful search locks the inputs again.
        contUserInfo.setVisibility(View.GONE);
        edtPNR.setEnabled(true);
        edtSurname.setEnabled(true);
        txtFlightCarrier.setEnabled(true);
        // If the user has no organization list, the spinner gets no adapter, no selection event
        // fires, and the carrier field keeps whatever text it already has.
        if (getUser().getLstOrganizations() != null) {
           organizations.clear();
           organizations.addAll(getUser().getLstOrganizations());
            // ArrayAdapter shows each LstOrganization through its toString() in both the closed
            // spinner and the dropdown.
            ArrayAdapter adapter = new ArrayAdapter<>(getBaseActivity(),R.layout.item_spinner,organizations);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spOrgList.setAdapter(adapter);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); //reseting injected views and clearing them
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View view) {

    }
    // endregion

    public static IndividualPassengerFragment newInstance() {
        Bundle args = new Bundle();
        IndividualPassengerFragment fragment = new IndividualPassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual;
    }

    @Override
    public void initViews() {

        // Once the adapter is set, the Spinner reports its first item as selected after layout, so
        // the carrier field is filled with the first organization's id without a tap.
        spOrgList.setOnItemSelectedListener(this);


    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
        titleBar.setTitle("Dashboard");
        titleBar.setBackButton(getBaseActivity());

    }

    /**
     * Dispatches clicks by view id. Ids with no case here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnSubmit:
                // Both inputs must pass their own validation, otherwise nothing is sent.
                if (!edtSurname.isValid() || !edtPNR.isValid()) {

                    return;
                }
                // the test account never gets search results
                if (getUser().getUserID().contains("test.account")){
                    UiHelper.showAlert("No Record Found","Alert", getContext());
                    return;
                }
                // The access token is read from the session at click time. After a refresh, the
                // retry passes the new token directly instead.
                searchPassenger(session.getString("KEY_ACESS_TOKEN"));

                break;
            case R.id.txtFlightCarrier:
                // Airline users cannot change the carrier, so the organization dropdown is not
                // opened for them.
                if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")){
                    return;
                }
                spOrgList.performClick();
                break;
            case R.id.btnBack:
                getBaseActivity().openFragment(MenuDashboardFragment.newInstance());
                break;
            case R.id.btnClear:
                // Clearing opens a new tab-layout fragment rather than resetting these fields in
                // place.
                getBaseActivity().openFragment(FlightPassengerTabLayout.newInstance());
                break;
        }
    }

    public final void searchPassenger(String token) {
        SearchModel searchModel = new SearchModel();
        // Example: surname " Smith " becomes "Smith", and booking reference "ab12cd" becomes
        // "AB12CD". The key "PASSENGER" selects the kind of search.
        searchModel.setPassengerSurName(edtSurname.getStringTrimmed());
        searchModel.setFlightBookingRefNo(edtPNR.getStringTrimmed().toUpperCase());
        searchModel.setqFlightCareer(txtFlightCarrier.getStringTrimmed());
        searchModel.setKey("PASSENGER");
        // The endpoint comes from the activity's decode of a fixed string. The refresh call uses
        // its own string the same way.
        String requestMethod = getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gnJJlX3w69ufDevXRgEZt/H3vAZaRj3jxZeIrUaT06Ki\n");

        new ApiRequestHelper(getBaseActivity(), token, true, true).sendRequest(requestMethod, searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {
                // The response can arrive after onDestroyView has nulled the bound views, so the
                // callback stops if the view is gone.
                if (getView() == null) return;
                Type type = new TypeToken<ArrayList<FlightDetails>>() {
                }.getType();
                // result arrives as a plain Object. Serializing it back to JSON and parsing it
                // with the TypeToken turns it into a typed FlightDetails list.
                String json = AppUtils.getGson().toJson(response.result);
                ArrayList<FlightDetails> flightDetails = AppUtils.getGson().fromJson(json, type);
                if (flightDetails.isEmpty()) {
                    UiHelper.showToast(getContext(), "No Record Found");
                    return;
                }

                contUserInfo.setVisibility(View.VISIBLE);
                UiHelper.hideKeyboard(getBaseActivity(), edtPNR);
                UiHelper.hideKeyboard(getBaseActivity(), edtSurname);

                // After a match, the inputs are locked, Back is hidden and Clear is shown, so a
                // new search goes through Clear.
                bnSubmit.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.GONE);
                edtPNR.setEnabled(false);
                edtSurname.setEnabled(false);
                txtFlightCarrier.setEnabled(false);
                // Only the first record is displayed, even when several match.
                showFlightDetails(flightDetails.get(0));
            }

            @Override
            public void onFailure(Object obj) {
                // A failure that is not a String is dropped without any message.
                if (!(obj instanceof String)) return;
                String message = (String) obj;
                // Only this exact message, ignoring case, starts a token refresh. Any other
                // failure text is shown as a toast.
                if (message.equalsIgnoreCase("The provided token is expired or invalid")) {

                    onTokenExpired(IndividualPassengerFragment.this);
                } else {
                    UiHelper.showToast(getContext(), message);

                }
            }

        });
    }

    public static void onTokenExpired(IndividualPassengerFragment individualPassengerFragment) {
        individualPassengerFragment.refreshToken();
    }

    /**
     * Sends the stored refresh token in the SearchModel body with an empty access token. On
     * success, it saves both new tokens before retrying, so later searches read the new access
     * token from the session.
     */
    public final void refreshToken() {
        SearchModel searchModel = new SearchModel();
        searchModel.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));
        String requestMethod = getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n");
        new ApiRequestHelper(getBaseActivity(), "", false).sendRequest(requestMethod, searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {
                String json = AppUtils.getGson().toJson(response.result);
                RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(json, RefreshTokenModel.class);
                session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                onTokenRefreshed(IndividualPassengerFragment.this, refreshTokenModel.getAccessToken());

            }

            @Override
            public void onFailure(Object obj) {
                if (obj instanceof String) {
                    String message = (String) obj;

                    // Only this exact refresh-failure text, ignoring case, leads to logout. Any
                    // other text is shown as a toast, and a failure that is not a String does
                    // nothing.
                    if (message.equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again")) {
                        onSessionInvalid(IndividualPassengerFragment.this);
                    } else {
                        UiHelper.showToast(getContext(), message);

                    }
                }
            }

        });
    }

    public static void onSessionInvalid(IndividualPassengerFragment individualPassengerFragment) {
        individualPassengerFragment.logout();
    }

    public final void logout() {
        // Clears stored preferences, then opens MainActivity.
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    /**
     * Last step of the retry chain: a search failure calls onTokenExpired, which calls
     * refreshToken, which calls this method. The search is rerun with the new token and the
     * fields' current values.
     */
    public static void onTokenRefreshed(IndividualPassengerFragment fragment, String token) {
        fragment.searchPassenger(token);

    }

    /**
     * Colour rules: Completed with Negative is green and Completed with Positive is red. Completed
     * with any other result leaves the colours unchanged. Any status other than Completed is
     * amber. For example, status "completed" with result "negative" matches ignoring case and
     * turns green.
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
            // The amber branch clears both texts. For a status that is neither Completed nor
            // Pending, the later block writes the result back into txtStatus.
            txtStatus.setText("");
            imgStatus.setColorFilter(getBaseActivity().getResources().getColor(R.color.material_amber800));

            txtDetected.setText("");
            contUserInfo.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.material_amber800));
            contChild.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(R.color.material_amber50));
            txtStatus.setTextColor(getBaseActivity().getResources().getColor(R.color.material_amber800));

        }

        txtName.setText(flightDetails.getPassengerName());
        txtFlightNum.setText(flightDetails.getPassengerPassportNo());
        // Example: gender "M" and age 30 give "M |/ 30 Y ".
        txtGenderAge.setText(flightDetails.getGender() + " |/ " + flightDetails.getPatientAge() + " Y ");
        txtPNR.setText(flightDetails.getFlightBookingRefNo());
        txtTicketNumber.setText(flightDetails.getqTicketNumber());
        txtFlighNumDate.setText(flightDetails.getFlightCareer() + " " + flightDetails.getFlightNumber() + " | " + flightDetails.getDisplayFlightDate());

        txtTestName.setText(flightDetails.getDescription());

        // Pending shows a fixed label and an empty detection line. Every other status shows result
        // and _Result, and a null value is printed as the text "null" because of the string
        // concatenation.
        if (flightDetails.getStatus().equalsIgnoreCase("Pending")) {
            txtStatus.setText("Pending");
            txtDetected.setText("");
        } else {
            txtStatus.setText("" + flightDetails.getResult());
            txtDetected.setText("" + flightDetails.get_Result());

        }

        txtLocation.setText(flightDetails.getLocation());
        // Combined as "unit | specimen", for example "U1 | S9".
        txtMRNSPeci.setText(flightDetails.getUnitNumber() + " | " + flightDetails.getSpecimenNumber());
        txtSpecimenCollection.setText("" + flightDetails.getDisplayCollectionDttm());
        txtResultReleased.setText("" + flightDetails.getDisplaySignoutDttm());

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item is cast to LstOrganization, and its id, not its display text, becomes
        // the carrier value used by searchPassenger.
        LstOrganization organization = (LstOrganization)parent.getSelectedItem();
        txtFlightCarrier.setText(organization.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
