/*
 * Links FlightDetailFragment's view fields to the views in its inflated layout and sends taps on
 * the search, report and Excel images to onViewClicked. The constructor does every lookup at once;
 * unbind reverses it by nulling the fields and removing the listeners. The fragment creates this
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so each bind must be
 * matched by exactly one unbind.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FlightDetailFragment_ViewBinding implements Unbinder {
  public FlightDetailFragment target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  public View viewImgSearch;

  public View viewImgReport;

  public View viewImgExcel;

  public FlightDetailFragment_ViewBinding(final FlightDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type; the quoted text only names the field in that error.
    target.rvFlight = Utils.findRequiredViewAsType(source, R.id.rvFlight, "field 'rvFlight'", RecyclerView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    // The debouncing listener ignores further taps until the main thread runs its reset, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contSearchBar = Utils.findRequiredViewAsType(source, R.id.contSearchBar, "field 'contSearchBar'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.emptyview_container = Utils.findRequiredViewAsType(source, R.id.emptyview_container, "field 'emptyview_container'", LinearLayout.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.imgReport, "field 'imgReport' and method 'onViewClicked'");
    target.imgReport = Utils.castView(view, R.id.imgReport, "field 'imgReport'", ImageView.class);
    viewImgReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contTotalCount = Utils.findRequiredViewAsType(source, R.id.contTotalCount, "field 'contTotalCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgExcel, "field 'imgExcel' and method 'onViewClicked'");
    target.imgExcel = Utils.castView(view, R.id.imgExcel, "field 'imgExcel'", ImageView.class);
    viewImgExcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlightDetailFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFlight = null;
    target.edtSearchBar = null;
    target.imgSearch = null;
    target.contSearchBar = null;
    target.emptyView = null;
    target.emptyview_container = null;
    target.contParent = null;
    target.txtTotalCount = null;
    target.imgReport = null;
    target.contTotalCount = null;
    target.imgExcel = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgReport.setOnClickListener(null);
    viewImgReport = null;
    viewImgExcel.setOnClickListener(null);
    viewImgExcel = null;
  }
}
