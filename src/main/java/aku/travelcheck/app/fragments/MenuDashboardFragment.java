/*
 * Shows the logged-in user's dashboard, with the organization name and logo, and buttons for
 * flights, passengers, password change and logout. It sends a login request built from the
 * registered-device codes, with a MenuDashboardCallback to handle the reply. This happens each
 * time the view is created, and again on resume once at least 30 minutes have passed since the
 * last pause. onPause writes loginTime and onResume reads it, so the two work as a pair.
 */
package aku.travelcheck.app.fragments;

import app.config.ApiConfig;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;
import app.ui.callbacks.MenuDashboardCallback;
import app.ui.base.BaseFragment;
import app.util.DateUtils;
import app.util.view.UiHelper;

import aku.travelcheck.R;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.sendingmodels.LoginApiModel;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import aku.travelcheck.app.widget.AnyTextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MenuDashboardFragment extends BaseFragment {


    public ImageView imgExternalAirline;


    public AnyTextView txtOrganization;
    public AnyTextView txtUserName;
    public LinearLayout contLogout;
    public ImageView btnlogout;
    public Unbinder unbinder;
    public ImageView btnpassword;

    /**
     * Written by onPause. It must be in the yyyy-MM-dd HH:mm:ss form that onResume parses, and it
     * is null until the first pause.
     */
    public String loginTime;
    public LinearLayout contParentLayout;

    public ImageView btnFlight1;
    public ImageView btnIndividual1;
    public ImageView imgBannner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard_menu;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    public static MenuDashboardFragment newInstance() {
        Bundle args = new Bundle();


        MenuDashboardFragment fragment = new MenuDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();

        contLogout.setVisibility(View.VISIBLE);
        txtUserName.setText(getUser().getUserName());
        // The organization type decides what is shown. ADMIN hides the password button and shows a
        // fixed name. AIRLINE shows the first entry of the user's organization list, so that list
        // must not be empty. Any other type shows the type text itself.
        if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN")) {
            btnpassword.setVisibility(View.GONE);
            txtOrganization.setText("Riverside Health Institute");

        } else if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")) {
            txtOrganization.setText(getUser().getLstOrganizations().get(0).getText());
            btnpassword.setVisibility(View.VISIBLE);

        } else {
            btnpassword.setVisibility(View.VISIBLE);
            txtOrganization.setText(getUser().getUserOrganizationType());
        }
        // Picasso loads the logo into the image view asynchronously. With a null callback, load
        // failures are not reported here.
        Picasso.get().load(getUser().getOrgLogoUrl()).into(imgExternalAirline, null);

       autoLogin();
    }

    /**
     * Sends the ACode and BCode stored on the registered device, not form input. It marks the
     * request with IsSuccessful "auto" and copies the same device details the login screen sends.
     */
    public final void autoLogin() {
        RegisteredDeviceModel registeredDeviceModel = ApiConfig.getRegisteredDevice(getContext(), getBaseActivity());

        LoginApiModel loginApiModel = new LoginApiModel(registeredDeviceModel.getAcode(), registeredDeviceModel.getBCode());
        loginApiModel.setIsSuccessful("auto");
        loginApiModel.setDeviceID(registeredDeviceModel.getDeviceid());
        loginApiModel.setAppVersion(registeredDeviceModel.getAppVersion());
        loginApiModel.setDeviceManufacturer(registeredDeviceModel.getDevicemanufacturer());
        loginApiModel.setDeviceModel(registeredDeviceModel.getDevicemodel());
        loginApiModel.setDeviceOSVersion(registeredDeviceModel.getDeviceosversion());
        loginApiModel.setDeviceType(registeredDeviceModel.getDevicetype());
        loginApiModel.setDeviceOS(registeredDeviceModel.getDeviceos());
        loginApiModel.setDeviceScreenSize(registeredDeviceModel.getDevicescreensize());

        // Same endpoint and body form as the login screen. Here the last ApiRequestHelper flag is
        // false and MenuDashboardCallback handles the reply.
        new ApiRequestHelper(getBaseActivity(), "", true, false)
                .sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gjFii5zjMVFH0Sk4DXgyz9g=\n"), loginApiModel.toString(), new MenuDashboardCallback(this, registeredDeviceModel, loginApiModel));
    }

    @Override
    public void onResume() {
        super.onResume();
        // minutes stays 0 if parsing fails. On the first resume loginTime is still null, so parse
        // throws, the exception is caught and no login is sent.
        long minutes = 0;

        String newDate = DateUtils.getCurrentDateTime();
        String oldDate = loginTime;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {

            Date date1 = dateFormat.parse(oldDate);
            Date date2 = dateFormat.parse(newDate);

            long difference = date2.getTime() - date1.getTime();
            // Integer division truncates. A pause 31 min 10 s earlier gives 1,870,000 ms, or 31
            // minutes, so a login is sent. A pause 29 min 59 s earlier gives 29, so none is sent.
            minutes = difference / (60 * 1000);

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // log in again once 30 minutes or more have passed since the fragment paused
        if (minutes >= 30) {
           autoLogin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Updated on every pause, so the gap is measured from the most recent pause rather than
        // from the last login.
        loginTime = DateUtils.getCurrentDateTime();
    }


    public static void logoutFragment(MenuDashboardFragment fragment) {
        fragment.logout();
    }

    /**
     * Clears every stored preference and then opens MainActivity, without asking the user first.
     */
    public final void logout() {
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    public void onViewClicked(View view) {
        // Ids other than the four handled here fall through and do nothing.
        switch (view.getId()) {
            case R.id.btnFlight1:
                getBaseActivity().addFragment(FlightDetailTabLayout.newInstance(), false);
                break;
            case R.id.btnIndividual1:
                getBaseActivity().addFragment(FlightPassengerTabLayout.newInstance(), false);
                break;
            case R.id.btnlogout:
                // Logout runs only from the dialog's confirm listener, and it does the same two
                // steps as logout().
                UiHelper.showConfirm(getResources().getString(R.string.areYouSureToLogout), "Logout", (dialog, which) -> {
                    Preferences.clearAll();
                    getBaseActivity().openActivity(MainActivity.class);
                }, getContext());
                break;
            case R.id.btnpassword:
                getBaseActivity().addFragment(UpdatePasswordFragment.newInstance(), false);
                break;
        }
    }

}
