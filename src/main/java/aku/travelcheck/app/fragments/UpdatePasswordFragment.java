/*
 * Lets a signed-in user change their password. It shows the user's name, organization label and
 * logo, checks the new and confirm fields, and then sends the old and new passwords to a server
 * endpoint along with the stored access token. On success all Preferences are cleared and
 * MainActivity is opened. If the server reports an expired token, refreshAccessToken trades the
 * stored refresh token for a new pair, saves both in session and calls changePassword again. If
 * the refresh token is also rejected, the same clear-and-restart path runs. The view fields are
 * filled by UpdatePasswordFragment_ViewBinding during onCreateView, so they can only be used from
 * onViewCreated onward.
 */
package aku.travelcheck.app.fragments;

import app.util.Preferences;
import app.network.api.ApiRequestHelper;
import app.ui.base.BaseFragment;
import app.util.permissions.AppUtils;
import app.validation.PasswordValidator;
import app.util.view.UiHelper;

import aku.travelcheck.R;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

public class UpdatePasswordFragment extends BaseFragment {


    AnyEditTextView edtOldPassword;
    AnyEditTextView edtNewPassword;
    AnyEditTextView edtConPassword;
    ImageView imgBannner;
    ImageView imgExternalAirline;


    AnyTextView btnUpdate;
    LinearLayout imgBackground;
    AnyTextView txtUserName;
    AnyTextView txtOrganization;

    /**
     * The system recreates fragments through a public no-argument constructor, so callers should
     * use newInstance instead.
     */
    public UpdatePasswordFragment() {
    }

    public static UpdatePasswordFragment newInstance() {

        Bundle args = new Bundle();

        UpdatePasswordFragment fragment = new UpdatePasswordFragment();
        // The arguments bundle is empty, and this class never reads it back.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_password;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        // Besides hiding its items, the title bar is removed from the layout so the screen uses
        // its own header views.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the view fields and attaches the button click listeners, so it must run
        // before onViewCreated reads edtNewPassword or txtUserName.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        getBaseActivity().getTitleBar().hideAll();


        edtNewPassword.addValidator(new PasswordValidator());
        // The confirm field's validator is given edtNewPassword, which ties its check to that
        // field's content.
        edtConPassword.addValidator(new PasswordValidator(edtNewPassword));

        txtUserName.setText(getUser().getUserName());

        // The organization type must be non-null here because equalsIgnoreCase is called on it.
        // ADMIN gets a fixed label. AIRLINE shows the first organization's text, so that list must
        // not be empty. Any other type, for example "Airport", is shown as it is.
        if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN"))
            txtOrganization.setText("Harborview Institute");
        else if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE"))
            txtOrganization.setText(getUser().getLstOrganizations().get(0).getText());
        else
            txtOrganization.setText(getUser().getUserOrganizationType());


        // Picasso loads the logo asynchronously, and with a null callback a failed load has no
        // handler here.
        Picasso.get().load(getUser().getOrgLogoUrl()).into(imgExternalAirline, null);

    }

    /**
     * Called by the binding for btnCancel and btnUpdate. An update goes through the field
     * validators, then the length rule, then the match check, and only then calls changePassword
     * with the token stored under KEY_ACESS_TOKEN.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                popBackStack();
                break;
            case R.id.btnUpdate:

                // If either validator fails, this branch does nothing further, so any message
                // comes from the fields themselves.
                if (edtNewPassword.isValid() && edtConPassword.isValid()) {


                    // Length is counted on the trimmed text that changePassword sends: "abcdefg "
                    // passes the validators but is refused here.
                    if (edtNewPassword.getStringTrimmed().length() < 8 || edtConPassword.getStringTrimmed().length() < 8) {

                        UiHelper.showToast(getContext(), "Password should be greater than 7 characters");
                    } else if (edtNewPassword.getText().toString().equals(edtConPassword.getText().toString()))
                        changePassword(session.getString("KEY_ACESS_TOKEN"));
                    else
                        UiHelper.showToast(getContext(), "Password not match");
                }
                break;
        }
    }

    private void changePassword(String accessToken) {


        // The body carries the user id and the trimmed old and new passwords, and it is sent as
        // the text from model.toString().
        SearchModel model = new SearchModel();
        model.setUserID(getUser().getUserID());
        model.setPassword(edtOldPassword.getStringTrimmed());
        model.setNewPassword(edtNewPassword.getStringTrimmed());


        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(getBaseActivity(), accessToken, true, true);
        apiRequestHelper.sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gjy2pGCXkDGcJQa+iwmEvZhBERA1MaYLmwjiGL2Izjxv\n"), model.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> result) {


                Preferences.clearAll();
                getBaseActivity().openActivity(MainActivity.class);
            }


            @Override
            public void onFailure(Object error) {


                // Errors that are not Strings end the handler without any message to the user.
                if (!(error instanceof String)) return;
                String msg = (String) error;


                // Only this exact message, ignoring case, leads to a token refresh. Any other
                // server text is shown as a toast.
                if (msg.equalsIgnoreCase("The provided token is expired or invalid"))
                    refreshAccessToken();
                else
                    UiHelper.showToast(getContext(), msg);

            }
        });

    }

    /**
     * The request goes out with an empty access token. Each expired-token failure of
     * changePassword leads here again, and no retry count is kept.
     */
    private void refreshAccessToken() {

        SearchModel model = new SearchModel();
        model.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(getBaseActivity(), "", false);
        apiRequestHelper.sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n"), model.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> result) {


                // result.result is an untyped Object, so Gson turns it back into JSON and then
                // parses it as RefreshTokenModel.
                RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(result.result), RefreshTokenModel.class);
                // Both tokens are stored before the retry so that later requests read the new pair
                // from session.
                session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());

                changePassword(refreshTokenModel.getAccessToken());

            }

            @Override
            public void onFailure(Object error) {

                if (error instanceof String) {
                    String msg = (String) error;

                    // A rejected refresh token ends the session. Other String errors are shown,
                    // and errors that are not Strings are dropped.
                    if (msg.equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again"))
                        clearSessionAndExit();
                    else
                        UiHelper.showToast(getContext(), msg);
                }
            }
        });


    }

    /**
     * Runs the same steps as a successful password change: it clears all Preferences and opens
     * MainActivity.
     */
    private void clearSessionAndExit() {

        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);
    }

    /**
     * This is left empty because button clicks reach onViewClicked through the binding instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onResume() {
        super.onResume();


    }


}
