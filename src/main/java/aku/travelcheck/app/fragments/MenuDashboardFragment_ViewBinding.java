/*
 * Wires the dashboard layout's views into a MenuDashboardFragment and sends clicks on five of them
 * to that fragment's single onViewClicked handler. The constructor looks up each required view in
 * the inflated source tree and stores it in the fragment's fields. For each clickable view it also
 * keeps its own reference, so the listener can be removed later. unbind reverses this and may run
 * only once. After it, the fragment's view fields and the listener references here are all null.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  public MenuDashboardFragment target;

  /**
   * Kept only so unbind can detach the listener after it has already nulled the fragment's
   * matching field.
   */
  public View logoutView;
  public View passwordView;
  public View individualView;
  public View flightView;
  public View parentLayoutView;

  public MenuDashboardFragment_ViewBinding(final MenuDashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not an ImageView.
    // The quoted text names the field in that error message.
    target.imgExternalAirline = Utils.findRequiredViewAsType(source, R.id.imgExternalAirline, "field 'imgExternalAirline'", ImageView.class);
    View view;
    // "view" is reused for each clickable view in four steps: find it, cast it into the fragment
    // field, remember it here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btnlogout, "field 'btnlogout' and method 'onViewClicked'");
    target.btnlogout = Utils.castView(view, R.id.btnlogout, "field 'btnlogout'", ImageView.class);
    logoutView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view forwards to the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnpassword, "field 'btnpassword' and method 'onViewClicked'");
    target.btnpassword = Utils.castView(view, R.id.btnpassword, "field 'btnpassword'", ImageView.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIndividual1, "field 'btnIndividual1' and method 'onViewClicked'");
    target.btnIndividual1 = Utils.castView(view, R.id.btnIndividual1, "field 'btnIndividual1'", ImageView.class);
    individualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFlight1, "field 'btnFlight1' and method 'onViewClicked'");
    target.btnFlight1 = Utils.castView(view, R.id.btnFlight1, "field 'btnFlight1'", ImageView.class);
    flightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contLogout = Utils.findRequiredViewAsType(source, R.id.contLogout, "field 'contLogout'", LinearLayout.class);
    target.imgBannner = Utils.findRequiredViewAsType(source, R.id.imgBannner, "field 'imgBannner'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AnyTextView.class);
    // The outer container is also clickable and routes to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.contParentLayout, "field 'contParentLayout' and method 'onViewClicked'");
    target.contParentLayout = Utils.castView(view, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuDashboardFragment target = this.target;
    // A second unbind fails loudly here instead of dereferencing the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExternalAirline = null;
    target.btnlogout = null;
    target.btnpassword = null;
    target.btnIndividual1 = null;
    target.btnFlight1 = null;
    target.contLogout = null;
    target.imgBannner = null;
    target.txtUserName = null;
    target.txtOrganization = null;
    target.contParentLayout = null;

    // Detaching the listeners stops these views from holding the fragment through the anonymous
    // listener classes, which capture target.
    logoutView.setOnClickListener(null);
    logoutView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    individualView.setOnClickListener(null);
    individualView = null;
    flightView.setOnClickListener(null);
    flightView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
  }
}
