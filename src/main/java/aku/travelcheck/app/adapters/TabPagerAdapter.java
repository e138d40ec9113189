/*
 * Supplies the three search tabs to a ViewPager: getCount comes from the length of TITLES, and
 * getItem builds a new fragment for each position asked.
 */
package aku.travelcheck.app.adapters;

import aku.travelcheck.app.fragments.IndividualPassengerFragment;
import aku.travelcheck.app.fragments.TicketNumberPassengerFragment;
import aku.travelcheck.app.fragments.UnitNumberPassengerFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three passenger searches: by surname and booking reference, by ticket number, by unit number.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must match the positions in getItem, since the pager shows TITLES[i] over the
     * fragment built for position i.
     */
    public static final String[] TITLES = {"Passenger", "Ticket Number", "Unit Number"};

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return IndividualPassengerFragment.newInstance();
            case 1:
                return TicketNumberPassengerFragment.newInstance();
            // Position 2 lands here, as would any other value; getCount keeps the pager to
            // positions 0 to 2.
            default:
                return UnitNumberPassengerFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
