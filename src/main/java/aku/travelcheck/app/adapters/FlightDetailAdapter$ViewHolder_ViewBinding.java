/*
 * Connects each view field of a flight row holder to its view in the inflated row, and later
 * clears those references. ButterKnife.bind finds this class by the holder's class name and runs
 * its constructor, which looks up every id under the source view and casts it to the field's type.
 * A row layout that lacks one of these ids, or holds a view of another type under it, therefore
 * fails when the holder is built, not when the row is shown. unbind undoes the wiring once; after
 * it, every bound field of the holder is null.
 */
package aku.travelcheck.app.adapters;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

public class FlightDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  public FlightDetailAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
   * missing or the view's class does not match. So every field below is non-null once this
   * constructor returns.
   */
  public FlightDetailAdapter$ViewHolder_ViewBinding(FlightDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    target.txtFlightNum = Utils.findRequiredViewAsType(source, R.id.txtFlightNum, "field 'txtFlightNum'", AnyTextView.class);
    target.txtGenderAge = Utils.findRequiredViewAsType(source, R.id.txtGenderAge, "field 'txtGenderAge'", AnyTextView.class);
    target.txtPNR = Utils.findRequiredViewAsType(source, R.id.txtPNR, "field 'txtPNR'", AnyTextView.class);
    target.txtFlighNumDate = Utils.findRequiredViewAsType(source, R.id.txtFlighNumDate, "field 'txtFlighNumDate'", AnyTextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtTestName = Utils.findRequiredViewAsType(source, R.id.txtTestName, "field 'txtTestName'", AnyTextView.class);
    target.txtMRNSPeci = Utils.findRequiredViewAsType(source, R.id.txtMRNSPeci, "field 'txtMRNSPeci'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtDetected = Utils.findRequiredViewAsType(source, R.id.txtDetected, "field 'txtDetected'", AnyTextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AnyTextView.class);
    target.txtTicketNumber = Utils.findRequiredViewAsType(source, R.id.txtTicketNumber, "field 'txtTicketNumber'", AnyTextView.class);
    target.txtTitleReview = Utils.findRequiredViewAsType(source, R.id.txtTitleReview, "field 'txtTitleReview'", AnyTextView.class);
    target.txtSpecimenCollection = Utils.findRequiredViewAsType(source, R.id.txtSpecimenCollection, "field 'txtSpecimenCollection'", AnyTextView.class);
    // contUserInfo is the only container bound as the rounded-corner layout. contChild and
    // contSpecimanCollection are plain LinearLayouts, so the layout must declare them with
    // matching types.
    target.contUserInfo = Utils.findRequiredViewAsType(source, R.id.contUserInfo, "field 'contUserInfo'", RoundKornerLinearLayout.class);
    target.contChild = Utils.findRequiredViewAsType(source, R.id.contChild, "field 'contChild'", LinearLayout.class);
    target.contSpecimanCollection = Utils.findRequiredViewAsType(source, R.id.contSpecimanCollection, "field 'contSpecimanCollection'", LinearLayout.class);
    target.txtResultReleased = Utils.findRequiredViewAsType(source, R.id.txtResultReleased, "field 'txtResultReleased'", AnyTextView.class);
  }

  @Override
  public void unbind() {
    FlightDetailAdapter.ViewHolder target = this.target;
    // A second call throws rather than silently succeeding, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared. The fields are still reachable through
    // the local copy taken above.
    this.target = null;

    target.txtName = null;
    target.txtFlightNum = null;
    target.txtGenderAge = null;
    target.txtPNR = null;
    target.txtFlighNumDate = null;
    target.imgIcon = null;
    target.txtTestName = null;
    target.txtMRNSPeci = null;
    target.txtLocation = null;
    target.txtDetected = null;
    target.imgStatus = null;
    target.txtStatus = null;
    target.txtTicketNumber = null;
    target.txtTitleReview = null;
    target.txtSpecimenCollection = null;
    target.contUserInfo = null;
    target.contChild = null;
    target.contSpecimanCollection = null;
    target.txtResultReleased = null;
  }
}
