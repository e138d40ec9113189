/*
 * Looks up a passenger's test record by ticket number and shows it in a colour-coded card. Submit
 * calls searchTicket with the stored access token. On an expired-token reply it calls
 * refreshSession, which stores a new token pair and runs searchTicket again. A rejected refresh
 * token instead clears preferences and returns to MainActivity. The organisation spinner is filled
 * from the logged-in user's list and writes the chosen id into the carrier field. The view fields
 * are filled by the ButterKnife bind in onCreateView and released in onDestroyView, so they are
 * usable only between those calls.
 */
package aku.travelcheck.app.fragments;

import app.ui.base.BaseFragment;
import app.util.permissions.AppUtils;
import app.util.Preferences;
import app.util.view.UiHelper;
import app.network.api.ApiRequestHelper;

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

public class TicketNumberPassengerFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {


    public Spinner spOrgList;
    public AnyTextView txtFlightCarrier;
    public AnyEditTextView edtTicketNum;
    public AnyTextView btnBack;
    public AnyTextView btnClear;
    public AnyTextView bnSubmit;
    public AnyTextView txtName;
    public AnyTextView txtFlightNum;
    public AnyTextView txtGenderAge;
    public AnyTextView txtPNR;
    public AnyTextView txtTicketNumber;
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
    public Unbinder unbinder;
    /**
     * Backing list for the spinner adapter. It is created once in onCreate and refilled in place
     * in onViewCreated.
     */
    public ArrayList<LstOrganization> organizations;

    public static TicketNumberPassengerFragment newInstance() {
        Bundle args = new Bundle();
        TicketNumberPassengerFragment fragment = new TicketNumberPassengerFragment();
        // The arguments bundle is empty, and nothing in this class reads arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        organizations = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view the base class has just inflated from getLayoutId. The
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eticketnumber;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
        titleBar.setTitle("Dashboard");
        titleBar.setBackButton(getBaseActivity());
    }

    @Override
    public void initViews() {
        // Selections arrive in onItemSelected, which copies the chosen organisation's id into
        // txtFlightCarrier.
        spOrgList.setOnItemSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. The network success callback in searchTicket checks
        // getView() before touching views for this reason.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        // Starts in the entry state: result card hidden and both inputs enabled, the same state
        // the Clear button restores.
        contUserInfo.setVisibility(View.GONE);
        edtTicketNum.setEnabled(true);
        txtFlightCarrier.setEnabled(true);
        // Without an organisation list the spinner gets no adapter and the carrier field stays
        // unset.
        if (getUser().getLstOrganizations() != null) {
            // Clearing first keeps a recreated view from appending the organisations a second time
            // to the retained list.
            organizations.clear();
            organizations.addAll(getUser().getLstOrganizations());
            ArrayAdapter<LstOrganization> adapter = new ArrayAdapter<>(getBaseActivity(),
                    R.layout.item_spinner, organizations);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spOrgList.setAdapter(adapter);

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtFlightCarrier:
                // Airline users cannot pick another organization
                if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE"))
                    return;

                // The carrier text acts as the trigger for the spinner's dropdown. The user's
                // choice comes back through onItemSelected.
                spOrgList.performClick();
                break;
            case R.id.btnBack:
                getBaseActivity().openFragment(MenuDashboardFragment.newInstance());

                break;
            case R.id.btnClear:
                // Returns to the entry state: card hidden, ticket text emptied, inputs re-enabled
                // and Back shown in place of Clear.
                contUserInfo.setVisibility(View.GONE);
                edtTicketNum.setText("");
                btnBack.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.GONE);
                edtTicketNum.setEnabled(true);
                txtFlightCarrier.setEnabled(true);
                break;
            case R.id.bnSubmit:


                // The edit view's own isValid check runs first; only then is the trimmed length
                // tested. For example, "12345" has 5 characters and shows the toast, while 13 or
                // more characters go on to search. Longer input is not rejected here.
                if (edtTicketNum.isValid()) {

                    if (edtTicketNum.getStringTrimmed().length() < 13) {

                        UiHelper.showToast(getContext(), "Ticket number should be 13 numbers long");

                    } else
                        searchTicket(session.getString("KEY_ACESS_TOKEN"));

                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }


    // Exchanges the stored refresh token for a new access token, then repeats the search
    public final void refreshSession() {
        SearchModel model = new SearchModel();
        // The request body carries only the stored refresh token.
        model.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));

        new ApiRequestHelper(getBaseActivity(), "", false).sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n")
                , model.toString(), new ApiRequestHelper.ResponseCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> response) {
                        // response.result is held as a plain Object, so it is turned back into
                        // JSON and parsed as RefreshTokenModel.
                        RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), RefreshTokenModel.class);
                        // Both tokens are stored before the retry, so the retried search and later
                        // requests use the new pair.
                        session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                        session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                        // The retried search goes through the same failure handling, so another
                        // expired-token reply starts another refresh.
                        searchByTicket(TicketNumberPassengerFragment.this, refreshTokenModel.getAccessToken());
                    }

                    @Override
                    public void onFailure(Object errorResult) {

                        // Error results that are not strings are ignored without any message to
                        // the user.
                        if (errorResult instanceof String) {
                            String errorMessage = (String) errorResult;

                            // Only this exact text, compared ignoring case, forces logout; any
                            // other error string is shown as a toast.
                            if (errorMessage.equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again"))
                                forceLogout(TicketNumberPassengerFragment.this);
                            else
                                UiHelper.showToast(getContext(), errorMessage);
                        }
                    }
                });
    }

    public final void searchTicket(String token) {

        SearchModel model = new SearchModel();
        // The key selects a ticket-number search, and only the trimmed ticket text is sent with
        // it.
        model.setqTicketNumber(edtTicketNum.getStringTrimmed());


        model.setKey("TICKETNUMBER");
        new ApiRequestHelper(getBaseActivity(), token, true, true)
                .sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gnJJlX3w69ufDevXRgEZt/H3vAZaRj3jxZeIrUaT06Ki\n"), model.toString(), new ApiRequestHelper.ResponseCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> response) {
                        // Stops if the view was destroyed while the request was in flight, since
                        // the bound fields would then be null.
                        if (getView() == null) return;

                        // The anonymous TypeToken subclass keeps the generic
                        // ArrayList<FlightDetails> type so Gson can build the list elements.
                        Type type = new TypeToken<ArrayList<FlightDetails>>() {
                        }.getType();

                        ArrayList<FlightDetails> flightDetails = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), type);
                        // On an empty list the card stays hidden and the inputs stay editable.
                        if (flightDetails.isEmpty()) {
                            UiHelper.showToast(getContext(), "No Record Found");
                            return;
                        }

                        // Switches to the result state. Clear replaces Back, and both inputs stay
                        // locked until Clear is pressed.
                        contUserInfo.setVisibility(View.VISIBLE);


                        UiHelper.hideKeyboard(getBaseActivity(), edtTicketNum);
                        bnSubmit.setVisibility(View.VISIBLE);
                        btnClear.setVisibility(View.VISIBLE);
                        btnBack.setVisibility(View.GONE);
                        edtTicketNum.setEnabled(false);
                        txtFlightCarrier.setEnabled(false);
                        // Only the first record is shown when the search returns several.
                        showFlightDetails(flightDetails.get(0));
                    }

                    @Override
                    public void onFailure(Object errorResult) {
                        if (!(errorResult instanceof String)) return;
                        String str = (String) errorResult;
                        // Only this exact message, compared ignoring case, triggers a token
                        // refresh; other strings become a toast.
                        if (str.equalsIgnoreCase("The provided token is expired or invalid"))
                            refreshSession(TicketNumberPassengerFragment.this);
                        else
                            UiHelper.showToast(getContext(), str);
                    }
                });
    }

    /**
     * These static helpers only forward to the instance methods. The anonymous callbacks use them,
     * passing TicketNumberPassengerFragment.this.
     */
    public static void refreshSession(TicketNumberPassengerFragment fragment) {
        fragment.refreshSession();
    }

    public static void searchByTicket(TicketNumberPassengerFragment fragment, String token) {
        fragment.searchTicket(token);
    }

    public static void forceLogout(TicketNumberPassengerFragment fragment) {
        fragment.logout();
    }

    public final void logout() {
        // Clearing all preferences removes both stored tokens before MainActivity is opened.
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    public final void showFlightDetails(FlightDetails flightDetails) {
        // Colours are set by status and result: Completed with Negative is green and Completed
        // with Positive is red. Completed with any other result changes no colours and keeps those
        // from the previous record. Any status other than Completed is amber and first blanks the
        // status and detected texts.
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

            txtStatus.setText("");
            imgStatus.setColorFilter(getBaseActivity().getResources().getColor(R.color.material_amber800));
            txtDetected.setText("");
            contUserInfo.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.material_amber800));
            contChild.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(R.color.material_amber50));
            txtStatus.setTextColor(getBaseActivity().getResources().getColor(R.color.material_amber800));
        }

        txtName.setText(flightDetails.getPassengerName());


        txtFlightNum.setText(flightDetails.getPassengerPassportNo());

        // For example, gender "Male" and age 34 give "Male | 34 Y ".
        txtGenderAge.setText(flightDetails.getGender() + " | " + flightDetails.getPatientAge() + " Y ");

        txtPNR.setText(flightDetails.getFlightBookingRefNo());
        txtTicketNumber.setText(flightDetails.getqTicketNumber());
        txtFlighNumDate.setText(flightDetails.getFlightCareer() + " " + flightDetails.getFlightNumber() + " | " + flightDetails.getDisplayFlightDate());
        txtTestName.setText(flightDetails.getDescription());

        // Pending shows fixed text. Any other status shows the result and _Result fields,
        // replacing the blanks set in the amber branch. Because they are built by string
        // concatenation, a null value prints as "null".
        if (flightDetails.getStatus().equalsIgnoreCase("Pending")) {
            txtStatus.setText("Pending");
            txtDetected.setText("");
        } else {
            txtStatus.setText("" + flightDetails.getResult());
            txtDetected.setText("" + flightDetails.get_Result());
        }
        txtLocation.setText(flightDetails.getLocation());
        txtMRNSPeci.setText(flightDetails.getUnitNumber() + " | " + flightDetails.getSpecimenNumber());
        txtSpecimenCollection.setText("" + flightDetails.getDisplayCollectionDttm());
        txtResultReleased.setText("" + flightDetails.getDisplaySignoutDttm());


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current item rather than indexing the list by position.
        LstOrganization organization = (LstOrganization) parent.getSelectedItem();

        // The carrier field shows the organisation id, not its display text.
        txtFlightCarrier.setText(organization.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
