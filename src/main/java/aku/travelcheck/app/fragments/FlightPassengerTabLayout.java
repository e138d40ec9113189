/*
 * Shows the signed-in user's name, organization label and logo above a tab strip whose pages come
 * from a TabPagerAdapter. onCreateView binds the view fields through ButterKnife, onViewCreated
 * fills them and connects the pager to the tabs, and onDestroyView releases the bindings. The
 * fields are therefore usable only between those callbacks.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.adapters.TabPagerAdapter;
import app.ui.base.BaseFragment;

import aku.travelcheck.app.helperclasses.ui.helper.TitleBar;
import aku.travelcheck.app.widget.AnyTextView;
import aku.travelcheck.app.widget.CustomViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

public class FlightPassengerTabLayout extends BaseFragment {
    // region -=-=-=-=-=-=-=-=-=-=-=-= ButterKnife UI Bindings -=-=-=-=-=-=-=-=-=-=-=-=
    public ImageView imgBannner;
    public ImageView imgExternalAirline;
    public AnyTextView txtUserName;
    public AnyTextView txtOrganization;
    public TabLayout tabs;
    public AnyTextView emptyView;
    public LinearLayout emptyviewContainer;
    public CustomViewPager viewpager;
    public LinearLayout contTab;
    public Unbinder unbinder;
    public TabPagerAdapter pagerAdapter;

    // endregion

    // region -=-=-=-=-=-=-=-=-=-=-= ANDROID CYCLE -=-=-=-=-=-=-=-=-=-=-=-=
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view. ButterKnife.bind pairs it with
        // FlightPassengerTabLayout_ViewBinding, which fills the fields above and throws if a
        // required id is absent.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBaseActivity().getTitleBar().hideAll();
        txtUserName.setText(getUser().getUserName());
        // All matches ignore case. ADMIN users get a fixed label, AIRLINE users get the text of
        // the first entry in their organization list, which must then hold at least one entry, and
        // any other type is shown as the type string itself. For example, "airline" takes the
        // second branch.
        if (getUser().getUserOrganizationType().equalsIgnoreCase("ADMIN")) {
            txtOrganization.setText("Example Health Institute");
        } else if (getUser().getUserOrganizationType().equalsIgnoreCase("AIRLINE")) {
            txtOrganization.setText(getUser().getLstOrganizations().get(0).getText());
        } else {
            txtOrganization.setText(getUser().getUserOrganizationType());
        }
        // Picasso loads the logo asynchronously, and the null callback means a failed load is not
        // reported here.
        Picasso.get().load(getUser().getOrgLogoUrl()).into(imgExternalAirline, null);
        viewpager.setPagingEnabled(true);
        // Keeps two pages on each side of the current one alive, so with up to three tabs no page
        // is rebuilt while the user swipes.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selection in
        // sync both ways. MODE_FIXED then gives each tab an equal share of the width, with no
        // scrolling.
        tabs.setupWithViewPager(viewpager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); //reseting injected views and clearing them
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View view) {

    }
    // endregion

    public static FlightPassengerTabLayout newInstance() {
        // The Bundle is empty, and nothing in this class reads it.
        Bundle args = new Bundle();
        FlightPassengerTabLayout fragment = new FlightPassengerTabLayout();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_indpassenger;
    }

    @Override
    public void initViews() {
    }
    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hideAll();
        titleBar.setVisibility(View.GONE);
    }

}
