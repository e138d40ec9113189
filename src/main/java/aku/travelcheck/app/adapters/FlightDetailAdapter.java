/*
 * Shows one card per flight-test record in a RecyclerView and narrows the cards by a text search.
 * The adapter keeps two lists: allFlights is the list passed to the constructor, and flights is
 * the list rendered by position. Both start as the same list object. FlightFilter always searches
 * allFlights and then publishes its matches as the new flights, so each query is applied to the
 * full set, not to the previous result. onBindViewHolder picks a colour scheme from the record's
 * status and result, then fills the text fields from the record's getters.
 */
package aku.travelcheck.app.adapters;

import app.listeners.ItemClickListener;

import aku.travelcheck.R;
import aku.travelcheck.app.models.FlightDetails;
import aku.travelcheck.app.widget.AnyTextView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import java.util.ArrayList;

public class FlightDetailAdapter extends RecyclerView.Adapter {

    /**
     * The rendered list, read by onBindViewHolder and getItemCount. publishResults replaces it
     * with each filter result.
     */
    public ArrayList<FlightDetails> flights = new ArrayList<>();
    /**
     * The unfiltered source that every filter pass reads. It is the caller's own list, since the
     * constructor stores the reference.
     */
    public ArrayList<FlightDetails> allFlights;
    public Activity activity;
    /**
     * One filter per adapter. Calling filter.filter(text) runs performFiltering and then
     * publishResults on this adapter.
     */
    public Filter filter = new FlightFilter();

    public FlightDetailAdapter(Activity activity, ArrayList<FlightDetails> allFlights, final ItemClickListener itemClickListener, String searchType) {
        this.activity = activity;
        this.allFlights = allFlights;
        // flights and allFlights now refer to the same list until the first filter result replaces
        // flights.
        flights = allFlights;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The record is looked up by the holder's current adapter position rather than the
        // position parameter.
        FlightDetails obj = flights.get(viewHolder.getAdapterPosition());

        // Status and result choose the colours. Completed with result Negative gives green,
        // Completed with result Positive gives red, and any other status gives amber. The
        // specimen-collection section is shown only for Completed records.
        if (obj.getStatus().equalsIgnoreCase("Completed")) {
            viewHolder.contSpecimanCollection.setVisibility(View.VISIBLE);
            if (obj.getResult().equalsIgnoreCase("Negative")) {
                viewHolder.contUserInfo.setBackgroundColor(activity.getResources().getColor(R.color.material_green600));

                viewHolder.contChild.setBackgroundTintList(activity.getResources().getColorStateList(R.color.material_green50));
                viewHolder.txtStatus.setTextColor(activity.getResources().getColor(R.color.material_green600));
                viewHolder.imgStatus.setColorFilter(activity.getResources().getColor(R.color.material_green600));

            } else if (obj.getResult().equalsIgnoreCase("Positive")) {
                viewHolder.contUserInfo.setBackgroundColor(activity.getResources().getColor(R.color.material_red600));
                viewHolder.contChild.setBackgroundTintList(activity.getResources().getColorStateList(R.color.material_red50));
                viewHolder.txtStatus.setTextColor(activity.getResources().getColor(R.color.material_red600));
                viewHolder.imgStatus.setColorFilter(activity.getResources().getColor(R.color.material_red600));

            }
        } else {
            // For a status other than Completed, both text fields are cleared here. They may be
            // set again below unless the status is Pending.
            viewHolder.contSpecimanCollection.setVisibility(View.GONE);
            viewHolder.txtStatus.setText("");
            viewHolder.imgStatus.setColorFilter(activity.getResources().getColor(R.color.material_amber800));
            viewHolder.txtDetected.setText("");
            viewHolder.contUserInfo.setBackgroundColor(activity.getResources().getColor(R.color.material_amber800));
            viewHolder.contChild.setBackgroundTintList(activity.getResources().getColorStateList(R.color.material_amber50));
            viewHolder.txtStatus.setTextColor(activity.getResources().getColor(R.color.material_amber800));
        }
        viewHolder.txtName.setText(obj.getPassengerName());
        viewHolder.txtFlightNum.setText(obj.getPassengerPassportNo());
        // For example, gender "F" and age "42" display as "F | 42 Y ".
        viewHolder.txtGenderAge.setText(obj.getGender() + " | " + obj.getPatientAge() + " Y ");
        viewHolder.txtPNR.setText(obj.getFlightBookingRefNo());
        viewHolder.txtTicketNumber.setText(obj.getqTicketNumber());
        // For example, carrier "XY", number "101" and display date "D" give "XY 101 | D".
        viewHolder.txtFlighNumDate.setText(obj.getFlightCareer() + " " + obj.getFlightNumber() + " | " +
                obj.getDisplayFlightDate());
        viewHolder.txtTestName.setText(obj.getDescription());

        // These texts are set after the colour block, so they override the blanks set there.
        // Pending shows the literal word. Any other status, including non-completed ones, shows
        // getResult and get_Result.
        if (obj.getStatus().equalsIgnoreCase("Pending")) {
            viewHolder.txtStatus.setText("Pending");
            viewHolder.txtDetected.setText("");
        } else {
            viewHolder.txtStatus.setText("" + obj.getResult());
            viewHolder.txtDetected.setText("" + obj.get_Result());
        }

        viewHolder.txtLocation.setText(obj.getLocation());
        // For example, unit "U7" and specimen "S3" display as "U7 | S3".
        viewHolder.txtMRNSPeci.setText(obj.getUnitNumber() + " | " + obj.getSpecimenNumber());
        viewHolder.txtSpecimenCollection.setText("" + obj.getDisplayCollectionDttm());
        viewHolder.txtResultReleased.setText("" + obj.getDisplaySignoutDttm());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws no rows.
        if (flights == null) return 0;
        return flights.size();
    }

    /**
     * performFiltering runs on a Filter worker thread and builds a new list. publishResults runs
     * on the main thread and swaps that list in.
     */
    public class FlightFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Both the query and each field are lowercased, making the match a case-insensitive
            // substring test. An empty query matches every record, since any string contains "".
            String query = constraint.toString().toLowerCase();
            Filter.FilterResults filterResults = new FilterResults();

            // Reads allFlights, never flights, so clearing the query brings back the full set.
            ArrayList<FlightDetails> tempList = allFlights;
            int noOfItems = tempList.size();

            ArrayList<FlightDetails> filteredList = new ArrayList<>();

            for (int i = 0; i < noOfItems; i++) {
                String name = tempList.get(i).getPassengerName();
                String status = tempList.get(i).getResult();
                String testName = tempList.get(i).getDescription();

                String age = tempList.get(i).getPatientAge();
                String pnr = tempList.get(i).getFlightBookingRefNo();
                String flightNumber = tempList.get(i).getFlightNumber();
                String flightDate = tempList.get(i).getDisplayFlightDate();
                String airline = tempList.get(i).getFlightCareer();
                String MRN = tempList.get(i).getUnitNumber();

                // Null fields are treated as empty strings so the contains checks below do not
                // fail. An empty field matches only an empty query.
                if (name == null)
                    name = "";
                if (status == null)
                    status = "";
                if (testName == null)
                    testName = "";
                if (age == null)
                    age = "";
                if (pnr == null)
                    pnr = "";
                if (flightNumber == null)
                    flightNumber = "";
                if (flightDate == null)
                    flightDate = "";
                if (airline == null)
                    airline = "";
                if (MRN == null)
                    MRN = "";


                // A record is kept when any one of the nine fields contains the query. For
                // example, "ab" matches a record whose booking reference is "XAB12", whatever its
                // other fields hold.
                if (name.toLowerCase().contains(query)
                        || status.toLowerCase().contains(query)
                        || testName.toLowerCase().contains(query)
                        ||
                        age.toLowerCase().contains(query)
                        || pnr.toLowerCase().contains(query)
                        || flightNumber.toLowerCase().contains(query)
                        || flightDate.toLowerCase().contains(query)
                        || airline.toLowerCase().contains(query)
                        || MRN.toLowerCase().contains(query)) {

                    // Matches keep their order from allFlights.
                    filteredList.add(tempList.get(i));
                }
            }

            filterResults.values = filteredList;
            // The count is set alongside values as part of the FilterResults contract.
            // publishResults itself reads only values.
            filterResults.count = filteredList.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // The adapter now renders the new list. A full data-set refresh is used because the
            // row set can change arbitrarily.
            flights = (ArrayList<FlightDetails>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one row. Its fields are filled by the binding class when ButterKnife.bind
     * runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtName;
        public AnyTextView txtFlightNum;
        public AnyTextView txtGenderAge;
        public AnyTextView txtPNR;
        public AnyTextView txtFlighNumDate;
        public ImageView imgIcon;
        public AnyTextView txtTestName;
        public AnyTextView txtMRNSPeci;
        public AnyTextView txtLocation;
        public AnyTextView txtDetected;
        public ImageView imgStatus;
        public AnyTextView txtStatus;
        public AnyTextView txtTicketNumber;
        public AnyTextView txtTitleReview;
        public AnyTextView txtSpecimenCollection;
        public RoundKornerLinearLayout contUserInfo;
        public LinearLayout contChild;
        public LinearLayout contSpecimanCollection;
        public AnyTextView txtResultReleased;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor guarantees every field is set before onBindViewHolder
            // first reads it.
            ButterKnife.bind(this, itemView);
        }
    }

}
