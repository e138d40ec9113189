/*
 * Launcher activity whose fragment container starts on the login screen.
 */
package aku.travelcheck.app.activities;

import app.client.core.activities.BaseActivity;

import aku.travelcheck.R;
import aku.travelcheck.app.fragments.LoginFragment;

import android.os.Bundle;

/**
 * Launcher: shows the login screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, since the fragment manager restores the login fragment and
        // opening it again would replace it.
        if (savedInstanceState == null)
            openFragment(LoginFragment.newInstance());
    }
}
