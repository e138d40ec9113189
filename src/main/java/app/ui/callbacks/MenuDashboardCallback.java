/*
 * Handles a login response received on the dashboard. On success it refreshes the same session
 * entries as the login screen (user, tokens, device, codes) without navigating anywhere. On
 * failure it logs out only when the reason matches one of two authentication messages and ignores
 * every other failure.
 */
package app.ui.callbacks;

import app.network.api.ApiRequestHelper;
import app.util.permissions.AppUtils;

import aku.travelcheck.app.fragments.MenuDashboardFragment;
import aku.travelcheck.app.models.User.LoginResponse;
import aku.travelcheck.app.models.sendingmodels.LoginApiModel;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import aku.travelcheck.app.models.wrappers.WebResponse;

public class MenuDashboardCallback implements ApiRequestHelper.ResponseCallback {

    public final MenuDashboardFragment fragment;
    public final RegisteredDeviceModel device;
    public final LoginApiModel loginModel;

    public MenuDashboardCallback(MenuDashboardFragment fragment, RegisteredDeviceModel device, LoginApiModel model) {

        this.fragment = fragment;
        this.device = device;
        this.loginModel = model;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {

        // Same Gson round trip as in the login callback, turning the untyped result into a
        // LoginResponse.
        LoginResponse loginResponse = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(result.result), LoginResponse.class);
        fragment.session.putObject("KEY_CURRENT_USER_MODEL", loginResponse.getUser());
        fragment.session.putPrimitive("KEY_ACESS_TOKEN", loginResponse.getAccessToken());
        fragment.session.putPrimitive("KEY_REFRESH_TOKEN", loginResponse.getRefreshToken());
        fragment.session.putObject("registered_device", device);
        fragment.session.putPrimitive("aCode", loginModel.getACode());
        fragment.session.putPrimitive("pCode", loginModel.getPcode());
    }

    @Override
    public void onFailure(Object reason) {
        // && binds before ||, so this means non-null and containing either message; e.g. "Unable
        // to Authenticate User" triggers logout, while any other text or a null reason does
        // nothing.
        if (reason != null && reason.toString().contains("Unable to Authenticate User") || reason != null && reason.toString().contains("Username or Password cannot be empty"))
            MenuDashboardFragment.logoutFragment(fragment);
    }
}
