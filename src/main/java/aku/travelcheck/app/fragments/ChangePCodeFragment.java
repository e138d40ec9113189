/*
 * Lets a signed-in user set a new password. Once the view exists, it attaches password validators
 * to the new and confirm fields and shows the user's name, an organization label and an
 * organization logo. The Update click passes through onViewClicked's checks and then reaches
 * changePassword. That call sends the user ID, the registered device model's getBCode value and
 * the trimmed new password, authorised by the stored access token. If the server reports an
 * expired token, refreshTokenAgain stores fresh tokens and calls changePassword again. A
 * successful change, or a rejected refresh token, clears all preferences and opens MainActivity.
 */
package aku.travelcheck.app.fragments;

import app.config.ApiConfig;
import app.util.permissions.AppUtils;
import app.util.view.UiHelper;
import app.validation.PasswordValidator;
import app.ui.base.BaseFragment;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;

import aku.travelcheck.R;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.User.RefreshTokenModel;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import aku.travelcheck.app.models.sendingmodels.SearchModel;
import aku.travelcheck.app.models.wrappers.WebResponse;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

public class ChangePCodeFragment extends BaseFragment {


    public AnyEditTextView edtOldPassword;
    public AnyEditTextView edtNewPassword;
    public AnyEditTextView edtConPassword;
    public ImageView imgBannner;
    public ImageView imgExternalAirline;
    public AnyTextView btnUpdate;
    public LinearLayout imgBackground;
    public AnyTextView txtUserName;
    public AnyTextView txtOrganization;

    public ChangePCodeFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty. The fragment reads everything it shows from the current user.
     */
    public static ChangePCodeFragment newInstance() {
        ChangePCodeFragment fragment = new ChangePCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields and click handlers are bound to the view returned by the base class before
        // onViewCreated uses them.
        View childView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, childView);
        return childView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // The title bar is hidden here and again in onViewCreated through the base activity.
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        edtNewPassword.addValidator(new PasswordValidator());
        // The confirm validator is given the new-password field, so it is checked against that
        // field's content.
        edtConPassword.addValidator(new PasswordValidator(edtNewPassword));
        txtUserName.setText(getUser().getUserName());
        // The organization label has three cases. ADMIN shows a fixed name. AIRLINE shows the text
        // of the first listed organization, so that list must hold at least one entry. Any other
        // type shows the type string itself.
        if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN")) {
            txtOrganization.setText("Meridian Health Institute");
        } else if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")) {
            txtOrganization.setText(getUser().getLstOrganizations().get(0).getText());

        } else {
            txtOrganization.setText(getUser().getUserOrganizationType());
        }
        // Picasso loads the logo URL into imgExternalAirline without a completion callback.
        Picasso.get().load(getUser().getOrgLogoUrl()).into(imgExternalAirline, null);

    }

    public final void logoutToMain() {
        // All stored preferences are cleared before navigating away, so no saved token outlives
        // the sign-out.
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    public final void changePassword(String token) {

        RegisteredDeviceModel model = ApiConfig.getRegisteredDevice(getContext(), getBaseActivity());
        SearchModel searchModel = new SearchModel();
        searchModel.setUserID(getUser().getUserID());
        searchModel.setPassword(model.getBCode());
        // The new password is sent trimmed, as onViewClicked checks its length.
        searchModel.setNewPassword(edtNewPassword.getStringTrimmed());

        // The helper carries the token passed in. That is the stored access token on the first try
        // and the refreshed one on a retry.
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(getBaseActivity(), token, true, true);
        apiRequestHelper.sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gjy2pGCXkDGcJQa+iwmEvZhBERA1MaYLmwjiGL2Izjxv\n"),
                searchModel.toString(),
                new ApiRequestHelper.ResponseCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> data) {

                        // After a successful change, stored preferences are cleared and the user
                        // is sent to MainActivity, as in logoutToMain.
                        Preferences.clearAll();
                        getBaseActivity().openActivity(MainActivity.class);

                    }

                    @Override
                    public void onFailure(Object data) {

                        // Only this exact message, ignoring case, leads to a refresh and retry; any
                        // other error is shown as a toast.
                        if (!(data instanceof String)) return;
                        String error = (String) data;
                        if (error.equalsIgnoreCase("The provided token is expired or invalid")) {

                            // The retry happens inside refreshTokenAgain, which calls
                            // changePassword with the new access token once the refresh succeeds.
                            refreshTokenAgain();

                        } else {
                            UiHelper.showToast(getContext(), error);
                        }
                    }
                });
    }

    public final void refreshTokenAgain() {
        SearchModel searchModel = new SearchModel();
        // The refresh token is read under the same key that the success branch below writes to.
        searchModel.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));

        // No access token is attached here, because this request carries the refresh token in its
        // body.
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(getBaseActivity(), "", false);
        apiRequestHelper.sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n"),
                searchModel.toString(),
                new ApiRequestHelper.ResponseCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> data) {
                        // The generic result is serialised back to JSON and parsed again to turn
                        // it into a RefreshTokenModel.
                        String json = AppUtils.getGson().toJson(data.result);
                        RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(json, RefreshTokenModel.class);
                        // Both tokens are saved before the retry, so later requests that read
                        // KEY_ACESS_TOKEN from the session get the new one.
                        session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                        session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                        changePassword(refreshTokenModel.getAccessToken());
                    }

                    @Override
                    public void onFailure(Object data) {
                        // Failures whose payload is not a String are ignored. Only this exact
                        // refresh-token message forces a logout.
                        if (data instanceof String) {
                            String error = (String) data;
                            if (error.equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again")) {
                                logoutToMain();
                            } else {
                                UiHelper.showToast(getContext(), error);
                            }
                        }
                    }
                });
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnUpdate:
                // The validators run first, then a minimum of 8 trimmed characters. For example,
                // "abc1234" (7 characters) is rejected and "abc12345" passes.
                if (edtNewPassword.isValid() && edtConPassword.isValid()) {

                    if (edtNewPassword.getStringTrimmed().length() < 8 || edtConPassword.getStringTrimmed().length() < 8) {
                        UiHelper.showToast(getContext(), "Password should be greater than 7 characters");
                    }
                    else if (!edtNewPassword.getText().toString().equals(edtConPassword.getText().toString())) {
                        UiHelper.showToast(getContext(), "Password not match");
                    } else {
                        changePassword(session.getString("KEY_ACESS_TOKEN"));
                    }
                }
                break;
            case R.id.btnCancel:
                // Cancel returns to MainActivity without clearing preferences, unlike a successful
                // change.
                getBaseActivity().openActivity(MainActivity.class);
                break;
        }
    }
}
