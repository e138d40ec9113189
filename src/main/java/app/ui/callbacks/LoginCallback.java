/*
 * Handles the login request's result for the login screen. On success it stores the user, both
 * tokens, the device record and the submitted codes in the fragment's session, then opens the home
 * screen and closes the current activity. On failure it shows the error text as a toast.
 */
package app.ui.callbacks;

import app.network.api.ApiRequestHelper;
import app.util.permissions.AppUtils;
import app.util.view.UiHelper;

import aku.travelcheck.app.activities.HomeActivity;
import aku.travelcheck.app.fragments.LoginFragment;
import aku.travelcheck.app.models.User.LoginResponse;
import aku.travelcheck.app.models.sendingmodels.LoginApiModel;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import aku.travelcheck.app.models.wrappers.WebResponse;

public class LoginCallback implements ApiRequestHelper.ResponseCallback {

    public final LoginFragment fragment;
    public final RegisteredDeviceModel device;
    public final LoginApiModel loginModel;

    public LoginCallback(LoginFragment fragment, RegisteredDeviceModel device, LoginApiModel model) {
        this.fragment = fragment;
        this.device = device;
        this.loginModel = model;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        // result.result is typed Object, so it is written back to JSON and parsed again as
        // LoginResponse to get typed fields.
        LoginResponse loginResponse = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(result.result), LoginResponse.class);
        fragment.session.putObject("KEY_CURRENT_USER_MODEL", loginResponse.getUser());
        fragment.session.putPrimitive("KEY_ACESS_TOKEN", loginResponse.getAccessToken());
        fragment.session.putPrimitive("KEY_REFRESH_TOKEN", loginResponse.getRefreshToken());

        //save device information
        fragment.session.putObject("registered_device", device);

        fragment.session.putPrimitive("aCode", loginModel.getACode());
        fragment.session.putPrimitive("pCode", loginModel.getPcode());

        // All session writes happen before the switch; finish() removes this activity so back does
        // not return to it.
        fragment.getBaseActivity().openActivity(HomeActivity.class);
        fragment.getBaseActivity().finish();
    }

    @Override
    public void onFailure(Object reason) {
        // The reason must be a String or the cast throws ClassCastException; showToast does
        // nothing once the fragment has no context.
        String error = (String) reason;
        UiHelper.showToast(fragment.getContext(), error);
    }
}
