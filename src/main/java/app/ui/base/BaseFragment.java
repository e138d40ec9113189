package app.ui.base;

import app.client.core.activities.BaseActivity;
import app.client.core.config.ApiConfig;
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

import c.k.a.j_2;

import java.io.File;
import java.util.Date;

/**
 * Base for screens: inflates getLayoutId(), opens the session, and sets up the title bar and
 * keyboard in the lifecycle calls.
 */
public abstract class BaseFragment extends Fragment
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    public View rootView;//current view for this fragment
    public Preferences session;//current session

    public abstract void setupTitleBar(TitleBar titleBar);

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // session is set only here, so getUser() and subclasses can use it only after this call.
        session = Preferences.getInstance(k());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself; attaching
        // here as well would add it twice.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        //let hide all items on titleBar by default
        getBaseActivity().getTitleBar().hideAll();
    }

    @Override
    public void D() {
        super.D();
        // initViews runs before setupTitleBar on every D() call, so it may run more than once for
        // one fragment.
        initViews();

        // These steps are skipped when getBaseActivity() returns null.
        if (getBaseActivity() != null)
            setupTitleBar(getBaseActivity().getTitleBar());

        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null)
            AppUtils.hideKeyboard(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
    }

    @Override
    public void C() {
        // The keyboard is hidden before the superclass call.
        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null)
            AppUtils.hideKeyboard(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
        super.C();
    }

    @Override
    public void A() {
        super.A();
    }

    /**
     * Returns quietly when s is null.
     */
    public void hideProgress() {
        j_2 s = this.s;
        if (s == null) return;
        s.d();
    }

    /************************************************************************************
     *  PDF View
     ***********************************************************************************/

    public void saveAndOpenPdf(String pdfString) {
        final String FLIGHT_DETAIL_PDF = "AKUHFLIGHTDETAIL";
        // The name carries the current UTC time in DateUtils.timeFormat, so exports made at
        // different formatted times get different files.
        String pdfTitle = FLIGHT_DETAIL_PDF + DateUtils.timeFormat.format(new Date(DateUtils.currentUtcMillis())) + ".pdf";
        String path = FileUtils.saveFile(k(), pdfString, pdfTitle, ApiConfig.getStorageDir(k()), true, true);
        File reportPath = new File(path);
        // Opening waits 100 ms. new Handler() uses the calling thread's Looper, so this must run
        // on a thread that has one.
        new Handler().postDelayed(() -> FileUtils.openFile(k(), reportPath), 100);
    }

    public void saveAsExcel(String data) {
        final String FLIGHT_DETAIL_PDF = "AKUHFLIGHTDETAIL";

        // The Excel name has no time part, so every export uses the same file name.
        String excelTitle = FLIGHT_DETAIL_PDF + ".xlsx";

        String path = FileUtils.saveFile(k(), data, excelTitle, ApiConfig.getStorageDir(k()), true, true);
        File reportPath = new File(path);
        new Handler().postDelayed(() -> FileUtils.openFile(k(), reportPath), 100);
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException when g() is not a BaseActivity.
        return (BaseActivity) g();
    }

    /**
     * Returns user from preferences
     *
     * @return user
     */
    public UserModel getUser() {
        return session.getCurrentUser();
    }
}
