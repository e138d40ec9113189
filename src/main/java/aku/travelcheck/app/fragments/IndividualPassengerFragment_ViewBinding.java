/*
 * Connects IndividualPassengerFragment to its inflated layout by finding each view by id and
 * storing it in the fragment's fields. Clicks on four of those views are sent to the fragment's
 * onViewClicked. The constructor does every lookup at once and stops with an error if any view is
 * absent or has the wrong type. unbind reverses this: it clears the fragment's fields and removes
 * the click listeners. Create one instance per inflated view and unbind it once.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndividualPassengerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public IndividualPassengerFragment target;

  /**
   * The four clickable views are also kept here because unbind nulls the fragment's fields before
   * it removes these listeners.
   */
  public View txtFlightCarrierView;

  public View btnBackView;

  public View btnClearView;

  public View bnSubmitView;

  /**
   * Each findRequired call throws IllegalStateException, with its description string in the
   * message, when the id is missing. The typed variants also throw when the view is not of the
   * given class. So a layout change that drops or retypes one of these views fails here rather
   * than later as a null.
   */
  public IndividualPassengerFragment_ViewBinding(final IndividualPassengerFragment target, View source) {
    this.target = target;

    // Reused for the four clickable views so that the raw View can both get a listener and be
    // stored here after the typed cast.
    View view;
    target.edtSurname = Utils.findRequiredViewAsType(source, R.id.edtSurname, "field 'edtSurname'", AnyEditTextView.class);
    target.spOrgList = Utils.findRequiredViewAsType(source, R.id.spOrgList, "field 'spOrgList'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txtFlightCarrier, "field 'txtFlightCarrier' and method 'onViewClicked'");
    target.txtFlightCarrier = Utils.castView(view, R.id.txtFlightCarrier, "field 'txtFlightCarrier'", AnyTextView.class);
    this.txtFlightCarrierView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once. All four buttons share one
    // handler, so it must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPNR = Utils.findRequiredViewAsType(source, R.id.edtPNR, "field 'edtPNR'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", AnyTextView.class);
    this.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", AnyTextView.class);
    this.btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnSubmit, "field 'bnSubmit' and method 'onViewClicked'");
    target.bnSubmit = Utils.castView(view, R.id.bnSubmit, "field 'bnSubmit'", AnyTextView.class);
    this.bnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only display data and get no listeners.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    target.txtFlightNum = Utils.findRequiredViewAsType(source, R.id.txtFlightNum, "field 'txtFlightNum'", AnyTextView.class);
    target.txtGenderAge = Utils.findRequiredViewAsType(source, R.id.txtGenderAge, "field 'txtGenderAge'", AnyTextView.class);
    target.txtPNR = Utils.findRequiredViewAsType(source, R.id.txtPNR, "field 'txtPNR'", AnyTextView.class);
    target.txtTicketNumber = Utils.findRequiredViewAsType(source, R.id.txtTicketNumber, "field 'txtTicketNumber'", AnyTextView.class);
    target.txtFlighNumDate = Utils.findRequiredViewAsType(source, R.id.txtFlighNumDate, "field 'txtFlighNumDate'", AnyTextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtTestName = Utils.findRequiredViewAsType(source, R.id.txtTestName, "field 'txtTestName'", AnyTextView.class);
    target.txtDetected = Utils.findRequiredViewAsType(source, R.id.txtDetected, "field 'txtDetected'", AnyTextView.class);
    target.txtMRNSPeci = Utils.findRequiredViewAsType(source, R.id.txtMRNSPeci, "field 'txtMRNSPeci'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AnyTextView.class);
    target.txtTitleReview = Utils.findRequiredViewAsType(source, R.id.txtTitleReview, "field 'txtTitleReview'", AnyTextView.class);
    target.txtSpecimenCollection = Utils.findRequiredViewAsType(source, R.id.txtSpecimenCollection, "field 'txtSpecimenCollection'", AnyTextView.class);
    target.txtResultReleased = Utils.findRequiredViewAsType(source, R.id.txtResultReleased, "field 'txtResultReleased'", AnyTextView.class);
    target.contSpecimanCollection = Utils.findRequiredViewAsType(source, R.id.contSpecimanCollection, "field 'contSpecimanCollection'", LinearLayout.class);
    target.contChild = Utils.findRequiredViewAsType(source, R.id.contChild, "field 'contChild'", LinearLayout.class);
    target.contUserInfo = Utils.findRequiredViewAsType(source, R.id.contUserInfo, "field 'contUserInfo'", RoundKornerLinearLayout.class);
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  /**
   * Must run at most once. The first call nulls target, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    IndividualPassengerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing these references means the fragment no longer holds the destroyed views, though the
    // fragment itself may live on.
    target.edtSurname = null;
    target.spOrgList = null;
    target.txtFlightCarrier = null;
    target.edtPNR = null;
    target.btnBack = null;
    target.btnClear = null;
    target.bnSubmit = null;
    target.txtName = null;
    target.txtFlightNum = null;
    target.txtGenderAge = null;
    target.txtPNR = null;
    target.txtTicketNumber = null;
    target.txtFlighNumDate = null;
    target.imgIcon = null;
    target.txtTestName = null;
    target.txtDetected = null;
    target.txtMRNSPeci = null;
    target.txtLocation = null;
    target.imgStatus = null;
    target.txtStatus = null;
    target.txtTitleReview = null;
    target.txtSpecimenCollection = null;
    target.txtResultReleased = null;
    target.contSpecimanCollection = null;
    target.contChild = null;
    target.contUserInfo = null;
    target.contParentLayout = null;

    // Removing the listeners drops each anonymous listener's captured reference to the fragment,
    // so the views stop holding it too.
    this.txtFlightCarrierView.setOnClickListener(null);
    this.txtFlightCarrierView = null;
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;
    this.btnClearView.setOnClickListener(null);
    this.btnClearView = null;
    this.bnSubmitView.setOnClickListener(null);
    this.bnSubmitView = null;
  }
}
