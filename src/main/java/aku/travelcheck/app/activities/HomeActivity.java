/*
 * Picks the first signed-in screen from the stored current user, once per fresh start, after
 * BaseActivity.onCreate has set the layout that getLayoutId returns.
 */
package aku.travelcheck.app.activities;

import app.client.core.activities.BaseActivity;
import app.util.Preferences;

import aku.travelcheck.R;
import aku.travelcheck.app.fragments.ChangePCodeFragment;
import aku.travelcheck.app.fragments.MenuDashboardFragment;
import aku.travelcheck.app.models.User.UserModel;

import android.os.Bundle;

/**
 * Hosts the signed-in screens: the dashboard, or the forced password change when the user's
 * ForceChangePassword flag is set.
 */
public class HomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment already shown; opening another
        // here would replace it.
        if (savedInstanceState != null) return;
        UserModel user = Preferences.getInstance(this).getCurrentUser();
        // The flag is text, so "TRUE" or "True" also match, while null or any other value opens
        // the dashboard.
        if ("true".equalsIgnoreCase(user.getForceChangePassword()))
            openFragment(ChangePCodeFragment.newInstance());
        else
            openFragment(MenuDashboardFragment.newInstance());
    }
}
