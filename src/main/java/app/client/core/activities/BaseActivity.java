package app.client.core.activities;

import app.network.api.ApiClientHolder;

import aku.travelcheck.R;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Activity with a title bar above one fragment container; screens are swapped in the container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public TitleBar titleBar;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        titleBar = findViewById(R.id.titlebar);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Opens the activity as the only one in its task.
     */
    public void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Reads one of the app's hidden texts (see ApiClientHolder.decrypt).
     */
    public String decode(String text) {
        return ApiClientHolder.decrypt(text);
    }

    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contMain, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Shows the fragment on the back stack, so Back returns to the screen before it.
     */
    public void addFragment(Fragment fragment, boolean animate) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contMain, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
