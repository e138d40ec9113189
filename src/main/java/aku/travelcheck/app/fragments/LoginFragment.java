/*
 * Shows a login form and lets the user toggle whether the password is visible. On a login click it
 * validates the fields, normalizes the user name and builds a request with device details. The
 * request is sent through ApiRequestHelper and handled by a LoginCallback. ButterKnife injects the
 * views in onCreateView and releases them in onDestroyView, so the view fields are only usable
 * between those two calls.
 */
package aku.travelcheck.app.fragments;

import app.config.ApiConfig;
import app.network.api.ApiRequestHelper;
import app.ui.callbacks.LoginCallback;
import app.ui.base.BaseFragment;
import app.util.permissions.PermissionUtils;

import aku.travelcheck.R;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.sendingmodels.LoginApiModel;
import aku.travelcheck.app.models.sendingmodels.RegisteredDeviceModel;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.crypto.cipher.TextEncrypter;
import app.crypto.keysize.CipherAlgorithm;
import app.crypto.keysize.KeySize;

public class LoginFragment extends BaseFragment {

    public AnyTextView textView;
    public AnyEditTextView edtUserName;
    public AnyEditTextView edtPassword;
    public CheckBox chkShowPassword;
    public AnyTextView btnLogin;
    public LinearLayout contContent;
    public LinearLayout contLogin;
    public AnyTextView txtAppVersion;

    public Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initViews() {
        // Checking the box sets a null transformation, which shows plain text; unchecking it masks
        // the text again. setSelection then puts the cursor back at the end of the text.
        chkShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // If it is checkedthen show password else hide
                // password
                edtPassword.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
                edtPassword.setSelection(edtPassword.getText().length());
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Uses an empty bundle, so getArguments is non-null.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();


        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the view fields from this view. The returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        PackageManager manager = getBaseActivity().getApplicationContext().getPackageManager();
        String packageName = getBaseActivity().getApplicationContext().getPackageName();
        try {
            PackageInfo info = manager.getPackageInfo(
                    packageName, 0);
            String version = info.versionName;
            txtAppVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super. Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Encrypts with AES in CBC mode with PKCS5 padding and a 128-bit key size. If any step throws,
     * the stack trace is printed and null is returned, so callers may get null back.
     */
    public String encrypt(String data){
        TextEncrypter encryptor = new TextEncrypter();
        encryptor.algorithm = CipherAlgorithm.AES_CBC_PKCS5PADDING.value;
        encryptor.setText(data);
        encryptor.setPassword("YOUR_ENCRYPTION_KEY");
        encryptor.keySize = KeySize.SIZE_128;
        String encryptResultText = null;
        try {
            encryptor.encrypt();
            encryptResultText = encryptor.getEncryptedText();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptResultText;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        // Nothing happens unless both fields pass their own isValid checks and the permission
        // check returns true.
        if (edtUserName.isValid() && edtPassword.isValid()) {
            Context context = getContext();

            if (PermissionUtils.checkOrShowPermissionDialog(context, getBaseActivity(), true)) {
                // Removes every space, then turns each forward slash into one backslash, and
                // writes the result back into the field. For example, "ab c/d" becomes "abc/d" and
                // then "abc\d".
                edtUserName.setText(edtUserName.getText().toString().replaceAll(" ", ""));
                edtUserName.setText(edtUserName.getText().toString().replace("/", "\\"));
                // The user name is trimmed again, but the password is sent exactly as typed.
                LoginApiModel loginApiModel = new LoginApiModel(edtUserName.getStringTrimmed(), edtPassword.getText().toString());
                RegisteredDeviceModel registeredDeviceModel = ApiConfig.getRegisteredDevice(getContext(),getBaseActivity());
                // The two codes read back from the request model are encrypted and stored on the
                // device model. LoginCallback receives that device model along with the request.
                registeredDeviceModel.setACode(encrypt(loginApiModel.getACode()));
                registeredDeviceModel.setBCode(encrypt(loginApiModel.getPcode()));
                loginApiModel.setDeviceID(registeredDeviceModel.getDeviceid());
                loginApiModel.setAppVersion(registeredDeviceModel.getAppVersion());
                loginApiModel.setDeviceManufacturer(registeredDeviceModel.getDevicemanufacturer());
                loginApiModel.setDeviceModel(registeredDeviceModel.getDevicemodel());
                loginApiModel.setDeviceOSVersion(registeredDeviceModel.getDeviceosversion());
                loginApiModel.setDeviceType(registeredDeviceModel.getDevicetype());
                loginApiModel.setDeviceOS(registeredDeviceModel.getDeviceos());
                loginApiModel.setDeviceScreenSize(registeredDeviceModel.getDevicescreensize());
                loginApiModel.setIsSuccessful(registeredDeviceModel.getIsSuccessful());

                // The body is loginApiModel.toString(), and the endpoint comes from the activity's
                // decode call.
                new ApiRequestHelper(getBaseActivity(), "", true, true)
                        .sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gjFii5zjMVFH0Sk4DXgyz9g=\n"), loginApiModel.toString(), new LoginCallback(this, registeredDeviceModel, loginApiModel));

            }

        }
    }
}
