/*
 * Fills nine view fields of a FlightPassengerTabLayout from its inflated layout and nulls them
 * again in unbind(). No click listeners are attached, so unbind only has fields to clear.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;
import aku.travelcheck.app.widget.CustomViewPager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FlightPassengerTabLayout_ViewBinding implements Unbinder {
  public FlightPassengerTabLayout target;

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view there is of another
   * class, and the quoted field name appears in that message.
   */
  public FlightPassengerTabLayout_ViewBinding(FlightPassengerTabLayout target, View source) {
    this.target = target;

    target.imgBannner = Utils.findRequiredViewAsType(source, R.id.imgBannner, "field 'imgBannner'", ImageView.class);
    target.imgExternalAirline = Utils.findRequiredViewAsType(source, R.id.imgExternalAirline, "field 'imgExternalAirline'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AnyTextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.emptyviewContainer = Utils.findRequiredViewAsType(source, R.id.emptyview_container, "field 'emptyviewContainer'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.contTab = Utils.findRequiredViewAsType(source, R.id.contTab, "field 'contTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightPassengerTabLayout target = this.target;
    // target is cleared before the fields are, so a second unbind() throws instead of touching an
    // already detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBannner = null;
    target.imgExternalAirline = null;
    target.txtUserName = null;
    target.txtOrganization = null;
    target.tabs = null;
    target.emptyView = null;
    target.emptyviewContainer = null;
    target.viewpager = null;
    target.contTab = null;
  }
}
