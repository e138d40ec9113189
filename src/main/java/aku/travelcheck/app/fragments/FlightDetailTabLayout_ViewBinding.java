/*
 * Connects a FlightDetailTabLayout to its inflated layout. The constructor looks up twenty views
 * by id inside source, casts each one to its declared widget type and stores it in the matching
 * field of the target. Clicks on six of those views go to the target's single onViewClicked(View)
 * handler. unbind() reverses all of this by nulling every field and detaching the six listeners,
 * and it may run at most once per binding.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;
import aku.travelcheck.app.widget.CustomViewPager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FlightDetailTabLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so it also marks whether the bindings have already been cleared.
   */
  public FlightDetailTabLayout target;

  /**
   * Untyped references to the six clickable views, kept apart from the target's typed fields so
   * that unbind() can still remove their listeners after those fields are nulled.
   */
  public View btnBackView;

  public View bnSubmitView;

  public View btnClearView;

  public View txtFlighNumDateView;

  public View imgDropDownView;

  public View txtFlightCarrierView;

  /**
   * Every lookup is required. If an id is missing from source, or the view found there is not of
   * the requested class, ButterKnife throws IllegalStateException and uses the quoted field name
   * in the message. The layout must therefore contain all twenty ids.
   */
  public FlightDetailTabLayout_ViewBinding(final FlightDetailTabLayout target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.imgExternalAirline = Utils.findRequiredViewAsType(source, R.id.imgExternalAirline, "field 'imgExternalAirline'", ImageView.class);
    target.edtFlightNum = Utils.findRequiredViewAsType(source, R.id.edtFlightNum, "field 'edtFlightNum'", AnyEditTextView.class);
    // A clickable view is found untyped first and then cast, so the same View instance both fills
    // the target field and is kept in a local field for unbinding.
    view = Utils.findRequiredView(source, R.id.txtFlighNumDate, "field 'txtFlighNumDate' and method 'onViewClicked'");
    target.txtFlighNumDate = Utils.castView(view, R.id.txtFlighNumDate, "field 'txtFlighNumDate'", AnyTextView.class);
    txtFlighNumDateView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a quick double tap reaches onViewClicked once. That handler tells
    // the six views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnSubmit, "field 'bnSubmit' and method 'onViewClicked'");
    target.bnSubmit = Utils.castView(view, R.id.bnSubmit, "field 'bnSubmit'", AnyTextView.class);
    bnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", AnyTextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", AnyTextView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contSerach = Utils.findRequiredViewAsType(source, R.id.contSerach, "field 'contSerach'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.emptyviewContainer = Utils.findRequiredViewAsType(source, R.id.emptyview_container, "field 'emptyviewContainer'", LinearLayout.class);
    target.contTab = Utils.findRequiredViewAsType(source, R.id.contTab, "field 'contTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDropDown, "field 'imgDropDown' and method 'onViewClicked'");
    target.imgDropDown = Utils.castView(view, R.id.imgDropDown, "field 'imgDropDown'", ImageView.class);
    imgDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtflighno = Utils.findRequiredViewAsType(source, R.id.txtflighno, "field 'txtflighno'", AnyTextView.class);
    target.txtFlighDate = Utils.findRequiredViewAsType(source, R.id.txtFlighDate, "field 'txtFlighDate'", AnyTextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AnyTextView.class);
    target.imgBannner = Utils.findRequiredViewAsType(source, R.id.imgBannner, "field 'imgBannner'", ImageView.class);
    target.spOrgList = Utils.findRequiredViewAsType(source, R.id.spOrgList, "field 'spOrgList'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txtFlightCarrier, "field 'txtFlightCarrier' and method 'onViewClicked'");
    target.txtFlightCarrier = Utils.castView(view, R.id.txtFlightCarrier, "field 'txtFlightCarrier'", AnyTextView.class);
    txtFlightCarrierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlightDetailTabLayout target = this.target;
    // A second call finds target already null and throws here, so the owner must call unbind()
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the target outlive its view hierarchy without keeping
    // destroyed widgets reachable.
    target.tabs = null;
    target.viewpager = null;
    target.imgExternalAirline = null;
    target.edtFlightNum = null;
    target.txtFlighNumDate = null;
    target.bnSubmit = null;
    target.btnBack = null;
    target.btnClear = null;
    target.contSerach = null;
    target.emptyView = null;
    target.emptyviewContainer = null;
    target.contTab = null;
    target.imgDropDown = null;
    target.txtflighno = null;
    target.txtFlighDate = null;
    target.txtUserName = null;
    target.txtOrganization = null;
    target.imgBannner = null;
    target.spOrgList = null;
    target.txtFlightCarrier = null;

    // Each anonymous listener captures target, so removing the listeners breaks the reference from
    // these views back to it.
    txtFlighNumDateView.setOnClickListener(null);
    txtFlighNumDateView = null;
    bnSubmitView.setOnClickListener(null);
    bnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    imgDropDownView.setOnClickListener(null);
    imgDropDownView = null;
    txtFlightCarrierView.setOnClickListener(null);
    txtFlightCarrierView = null;
  }
}
