/*
 * Base for screens that inflate a subclass layout and set up the host activity's title bar.
 * Lifecycle order matters: onCreate loads the Preferences session, onCreateView inflates
 * getLayoutId() into rootView, onViewCreated hides every title bar item, and each onResume calls
 * initViews then setupTitleBar, so a subclass always configures an emptied bar. The soft keyboard
 * is hidden on both resume and pause. It also saves report data to app storage and opens the saved
 * file.
 */
package app.ui.base;

import app.client.core.activities.BaseActivity;
import app.config.ApiConfig;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.Preferences;
import app.util.permissions.AppUtils;

import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.User.UserModel;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.Date;

public abstract class BaseFragment extends Fragment
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Null until the first onCreateView, then replaced on each new inflation.
     */
    public View rootView;//current view for this fragment
    /**
     * Assigned in onCreate, so getUser and the callbacks that write to the session need the
     * fragment to be created first.
     */
    public Preferences session;//current session

    public abstract void setupTitleBar(TitleBar titleBar);

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        session = Preferences.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //let hide all items on titleBar by default
        getBaseActivity().getTitleBar().hideAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews runs before setupTitleBar on every onResume() call, so it may run more than once for
        // one fragment.
        initViews();

        // getActivity() is null once the fragment is detached, so the title bar and keyboard steps
        // are skipped then.
        if (getBaseActivity() != null)
            setupTitleBar(getBaseActivity().getTitleBar());

        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null)
            AppUtils.hideKeyboard(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
    }

    @Override
    public void onPause() {
        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null)
            AppUtils.hideKeyboard(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns quietly when there is no fragment manager.
     */
    public void popBackStack() {
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager() is null while the fragment is not attached.
        if (fragmentManager == null) return;
        fragmentManager.popBackStack();
    }

    /************************************************************************************
     *  PDF View
     ***********************************************************************************/

    public void saveAndOpenPdf(String pdfString) {
        final String FLIGHT_DETAIL_PDF = "AKUHFLIGHTDETAIL";
        // Name is the fixed prefix, the current UTC time formatted by DateUtils.timeFormat, then
        // .pdf, so exports made at different times get different names.
        String pdfTitle = FLIGHT_DETAIL_PDF + DateUtils.timeFormat.format(new Date(DateUtils.currentUtcMillis())) + ".pdf";
        String path = FileUtils.saveFile(getContext(), pdfString, pdfTitle, ApiConfig.getStorageDir(getContext()), true, true);
        File reportPath = new File(path);
        // The file is opened 100 ms later through a Handler on the calling thread's looper rather
        // than at once.
        new Handler().postDelayed(() -> FileUtils.openFile(getContext(), reportPath), 100);
    }

    public void saveAsExcel(String data) {
        final String FLIGHT_DETAIL_EXCEL = "AKUHFLIGHTDETAIL";

        // No timestamp here, so every export uses the same name, AKUHFLIGHTDETAIL.xlsx, in the
        // same storage directory.
        String excelTitle = FLIGHT_DETAIL_EXCEL + ".xlsx";

        String path = FileUtils.saveFile(getContext(), data, excelTitle, ApiConfig.getStorageDir(getContext()), true, true);
        File reportPath = new File(path);
        new Handler().postDelayed(() -> FileUtils.openFile(getContext(), reportPath), 100);
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException when getActivity() is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    /**
     * Returns user from preferences
     *
     * @return user
     */
    public UserModel getUser() {
        // Reads through session, so it throws NullPointerException if called before onCreate.
        return session.getCurrentUser();
    }
}
