package aku.travelcheck.app.fragments;

import app.common.core.config.ApiConfig;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;
import app.ui.callbacks.MenuDashboardCallback;
import app.ui.base.BaseFragment;
import app.common.core.utils.DateUtils;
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

import e.g.a.u;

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
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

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
        fragment.e(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.a(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        getBaseActivity().s().a();

        contLogout.setVisibility(View.VISIBLE);
        txtUserName.setText(getUser().getUserName());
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
        u.a().a(getUser().getOrgLogoUrl())
                .a(imgExternalAirline,null);

       autoLogin();
    }

    public final void autoLogin() {
        RegisteredDeviceModel registeredDeviceModel = ApiConfig.getRegisteredDevice(k(), getBaseActivity());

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

        new ApiRequestHelper(getBaseActivity(), "", true, false)
                .sendRequest(getBaseActivity().decodeString("t+aG71ifBQGYcdWNbE0/gjFii5zjMVFH0Sk4DXgyz9g=\n"), loginApiModel.toString(), new MenuDashboardCallback(this, registeredDeviceModel, loginApiModel));
    }

    @Override
    public void D() {
        super.D();
        long minutes = 0;

        String newDate = DateUtils.getCurrentDateTime();
        String oldDate = loginTime;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss");
        try {

            Date date1 = dateFormat.parse(oldDate);
            Date date2 = dateFormat.parse(newDate);

            long difference = date2.getTime() - date1.getTime();
            long seconds = difference / 1000 % 60;
            minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // log in again once the minute part of the time since the fragment started reaches 30
        if (minutes >= 30) {
           autoLogin();
        }
    }

    @Override
    public void A() {
        super.A();
        unbinder.unbind();
    }


    @Override
    public void C() {
        super.C();
        loginTime = DateUtils.getCurrentDateTime();
    }


    public final void logout() {
        Preferences.clear2();
        getBaseActivity().openActivity(MainActivity.class);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFlight1:
                getBaseActivity().addFragment(FlightDetailTabLayout.newInstance(), false);
                break;
            case R.id.btnIndividual1:
                getBaseActivity().addFragment(FlightPassengerTabLayout.newInstance(), false);
                break;
            case R.id.btnlogout:
                UiHelper.showConfirm(r().getString(R.string.areYouSureToLogout), "Logout", (dialog, which) -> {
                    Preferences.clear2();
                    getBaseActivity().openActivity(MainActivity.class);
                }, k());
                break;
            case R.id.btnpassword:
                getBaseActivity().addFragment(UpdatePasswordFragment.newInstance(), false);
                break;
        }
    }

}
