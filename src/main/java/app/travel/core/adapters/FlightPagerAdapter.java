/*
 * Splits one result list into four pages each time the pager asks for one, filtering by status and
 * result, and hands each page its TYPES key and the shared search model.
 */
package app.travel.core.adapters;

import aku.travelcheck.app.fragments.FlightDetailFragment;
import aku.travelcheck.app.models.FlightDetails;
import aku.travelcheck.app.models.sendingmodels.SearchModel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The flight search results in four pages: all records, then the negative, positive and
 * not completed ones, grouped as FlightDetailAdapter colours them.
 */
public class FlightPagerAdapter extends FragmentPagerAdapter {

    /**
     * TYPES and TITLES are indexed by page position; TYPES[i] becomes the page fragment's search
     * type.
     */
    public static final String[] TYPES = {"all", "negative", "positive", "pending"};
    public static final String[] TITLES = {"All", "Negative", "Positive", "Pending"};

    public ArrayList<FlightDetails> flights;
    public SearchModel searchModel;

    public FlightPagerAdapter(FragmentManager fragmentManager, ArrayList<FlightDetails> flights, SearchModel searchModel) {
        super(fragmentManager);
        this.flights = flights;
        this.searchModel = searchModel;
    }

    @Override
    public Fragment getItem(int position) {
        ArrayList<FlightDetails> page = new ArrayList<>();
        for (FlightDetails flight : flights) {
            // Comparisons ignore case; a completed record whose result is neither Negative nor
            // Positive appears only under All.
            boolean completed = flight.getStatus().equalsIgnoreCase("Completed");
            // && binds tighter than ||, so each position's test stands alone: a completed Negative
            // record lands on pages 0 and 1, an uncompleted one on pages 0 and 3.
            if (position == 0
                    || position == 1 && completed && "Negative".equalsIgnoreCase(flight.getResult())
                    || position == 2 && completed && "Positive".equalsIgnoreCase(flight.getResult())
                    || position == 3 && !completed)
                page.add(flight);
        }
        return FlightDetailFragment.newInstance(TYPES[position], page, searchModel);
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
