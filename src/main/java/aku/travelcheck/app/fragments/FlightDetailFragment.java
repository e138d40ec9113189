/*
 * Keeps a flight list handed in by the caller, narrows it as the user types, and for an "all"
 * search fetches a report file from the server. newInstance puts the list, search model and type
 * into fields. onCreate builds the adapter from them, initViews hooks the filter to the search
 * box, and onViewCreated chooses between the list and the empty state. A report tap goes through
 * downloadReport. When the server says the access token is expired, refreshAndRetry stores new
 * tokens and calls downloadReport again, and a rejected refresh token ends in logout.
 */
package aku.travelcheck.app.fragments;

import app.listeners.ItemClickListener;
import app.util.Preferences;
import app.network.api.ApiRequestHelper;
import app.ui.base.BaseFragment;
import app.util.permissions.AppUtils;
import app.util.view.UiHelper;

import aku.travelcheck.R;
import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.adapters.FlightDetailAdapter;
import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.models.FlightDetails;
import aku.travelcheck.app.models.User.RefreshTokenModel;
import aku.travelcheck.app.models.sendingmodels.SearchModel;
import aku.travelcheck.app.models.wrappers.WebResponse;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Shows flight results in a list with a live text filter. For the "all" search type it also offers
 * PDF and Excel downloads. ButterKnife binds the views in onCreateView, and onDestroyView releases
 * them.
 */
public class FlightDetailFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {
    /**
     * Compared to "all" without regard to case in onViewCreated to choose whether the report icons
     * show; it is also passed to the adapter.
     */
    public String searchType;
    /**
     * Set by the text watcher: true when the trimmed search text is empty, so input made only of
     * spaces counts as empty.
     */
    public boolean isSearchEmpty;
    public RecyclerView rvFlight;
    public FlightDetailAdapter adapter;
    /**
     * The same list object the adapter receives in onCreate; it may be null, which onViewCreated
     * treats like an empty list.
     */
    public ArrayList<FlightDetails> flightList;
    /**
     * Request body for report downloads; downloadReport writes the output type into it before each
     * call, so the last chosen type stays set on the caller's object.
     */
    public SearchModel searchModel;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public LinearLayout contSearchBar;

    public AnyTextView emptyView;
    public LinearLayout emptyview_container;
    public RelativeLayout contParent;
    public AnyTextView txtTotalCount;
    public ImageView imgReport;
    public LinearLayout contTotalCount;
    public ImageView imgExcel;
    /**
     * After unbind the bound view fields are null, so no view code may run after onDestroyView.
     */
    public Unbinder unbinder;

    public FlightDetailFragment() {
    }
    /**
     * The list and search model are held by reference in fields, not put in the bundle. The
     * adapter built in onCreate shares that same list. A searchType of "all" in any case is what shows
     * the download icons.
     */
    public static FlightDetailFragment newInstance(String from, ArrayList<FlightDetails> flightDetails, SearchModel searchModel) {
        // The bundle carries nothing; every value set below is held only in this instance's
        // fields.
        Bundle bundle = new Bundle();
        FlightDetailFragment fragment = new FlightDetailFragment();
        fragment.setArguments(bundle);
        fragment.searchType=from;
        fragment.searchModel=searchModel;
        fragment.flightList = flightDetails;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flight_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the returned root here fills the view fields before onViewCreated uses them,
        // since Android calls onViewCreated only after onCreateView returns.
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // The title and back button are still set, but the bar is gone, so neither shows on this
        // screen.
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
        titleBar.setTitle("Flight Detail");
        titleBar.setBackButton(getBaseActivity());
    }

    @Override
    public void initViews() {
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Filtering runs on every keystroke, before the icon state changes. It relies on
                // onCreate having created the adapter first.
                adapter.filter.filter(charSequence);
                // Example: typing two spaces gives a trimmed empty string, so the search icon
                // shows and isSearchEmpty is true, while the filter above still got the untrimmed
                // two spaces.
                if(edtSearchBar.getStringTrimmed().equalsIgnoreCase("")){
                    isSearchEmpty = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);

                }
                else {
                    isSearchEmpty = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references and detaches the three image click listeners; a second
        // call throws.
        unbinder.unbind();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();

        // A null or empty list takes the else branch: the empty view shows, the search bar and
        // count hide, and the adapter is never attached to the RecyclerView.
        if (flightList != null && flightList.size() > 0) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
            rvFlight.setLayoutManager(mLayoutManager);
            // switch off change animations of the item animator
            ((SimpleItemAnimator) rvFlight.getItemAnimator()).setSupportsChangeAnimations(false);
            rvFlight.setAdapter(adapter);
            // tell the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            emptyview_container.setVisibility(View.GONE);
            contSearchBar.setVisibility(View.VISIBLE);
            contTotalCount.setVisibility(View.VISIBLE);

            // Example: 12 flights give "12 Record(s) Found".
            txtTotalCount.setText(flightList.size()+ " "+"Record(s) Found");
        } else {
            emptyview_container.setVisibility(View.VISIBLE);
            contSearchBar.setVisibility(View.GONE);
            contTotalCount.setVisibility(View.GONE);

        }
        // A null searchType hides both icons; "ALL" or "All" shows them, since the match ignores
        // case.
        if(searchType!=null && searchType.equalsIgnoreCase("all")){
            imgReport.setVisibility(View.VISIBLE);
            imgExcel.setVisibility(View.VISIBLE);
        }else{
            imgReport.setVisibility(View.GONE);
            imgExcel.setVisibility(View.GONE);
        }


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onCreate before onCreateView, so the adapter exists before any view
        // callback here touches it; it is built even when flightList is null.
        adapter = new FlightDetailAdapter(getBaseActivity(), flightList, this,searchType);
    }
    /**
     * The generated binding sends taps on the search, report and Excel images here; any other id
     * falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgReport:
                // Each report tap reads the access token from the session at that moment, so a
                // token stored by an earlier refresh is used.
                String accessToken = session.getString("KEY_ACESS_TOKEN");
                downloadReport( accessToken,"PDF");

                break;
            case R.id.imgExcel:
                accessToken = session.getString("KEY_ACESS_TOKEN");
                downloadReport( accessToken,"EXCEL");

                break;
            case R.id.imgSearch:
                // Clearing the text fires the watcher, which resets the filter to an empty query
                // and restores the search icon; this happens even when the keyboard step below is
                // skipped for a null context.
                edtSearchBar.setText("");
                Context context = getContext();
                if (context == null) {
                    return;
                }
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(edtSearchBar.getWindowToken(), 0);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Sets the output type on the held search model and posts it as a string with the given token.
     * On success the result goes to saveAndOpenPdf for "PDF" or to saveAsExcel for any other type.
     * The result is cast to String, so a payload of another type throws ClassCastException.
     */
    public final void downloadReport(String accessToken, final String type) {

        searchModel.setOutExt(type);
        new ApiRequestHelper(getBaseActivity(), accessToken, true, true).sendRequest(getBaseActivity().decode("t+aR70xhDZMBrrGSsF8/klBqGVzX3vwwMjKsukSWN2hI/bXF+Dyl6Bv5CthvqzRN\n"), searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {

                
                if (type.equalsIgnoreCase("PDF")) {
                    saveAndOpenPdf((String) response.result);
                } else {
                    saveAsExcel((String) response.result);
                }


            }

            @Override
            public void onFailure(Object msg) {
                // Only the expired-token message, matched without case, starts a refresh; any
                // other failure, string or not, ends here with nothing shown to the user.
                if (msg instanceof String) {
                    if (((String) msg).equalsIgnoreCase("The provided token is expired or invalid")) {

                        refreshAndRetry( type);
                    }
                }
            }
        });



    }
    /**
     * Sends the stored refresh token with an empty access token. On success it stores both new
     * tokens and repeats downloadReport with the same type, reading the new token back from the
     * session.
     */
    public final void refreshAndRetry( final String type) {
        SearchModel searchModel = new SearchModel();
        searchModel.setRefresh_token(session.getString("KEY_REFRESH_TOKEN"));

        new ApiRequestHelper(getBaseActivity(), "", false).sendRequest(getBaseActivity().decode("t+aG71ifBQGYcdWNbE0/gkz90FqETSrG3DCovvDDknG8NdkP6F/gXmYjEzv2tTKc\n"), searchModel.toString(), new ApiRequestHelper.ResponseCallback() {
            @Override
            public void onSuccess(WebResponse<Object> response) {

                RefreshTokenModel refreshTokenModel = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(response.result), RefreshTokenModel.class);
                session.putPrimitive("KEY_ACESS_TOKEN", refreshTokenModel.getAccessToken());
                session.putPrimitive("KEY_REFRESH_TOKEN", refreshTokenModel.getRefreshToken());
                downloadReport(session.getString("KEY_ACESS_TOKEN"), type);
            }

            @Override
            public void onFailure(Object msg) {
                if (msg instanceof String) {
                    // A rejected refresh token logs the user out; other string failures show as a
                    // toast, and failures that are not strings are ignored.
                    if (((String) msg).equalsIgnoreCase("The refresh token provided is invalid or expired. Please logout or signin again")) {
                        logout();
                    } else {
                        UiHelper.showToast(getContext(),(String) msg);
                    }
                }


            }
        });
    }
    /**
     * Clears every stored preference and opens MainActivity.
     */
    public final void logout() {
        Preferences.clearAll();
        getBaseActivity().openActivity(MainActivity.class);

    }

}
