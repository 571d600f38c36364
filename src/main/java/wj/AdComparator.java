/*
 * Stateless comparator shared as INSTANCE. Ads are sorted by show count, and ties are broken by
 * time, so two ads with one show each at times 20 and 5 put the time-5 ad first.
 */
package wj;

import java.util.Comparator;

import addata.Ad;

/**
 * Order of the ads inside one group: the least shown first, then the oldest first.
 */
public final class AdComparator implements Comparator<Ad> {
    public static final Comparator<Ad> INSTANCE = new AdComparator();

    @Override
    public int compare(Ad a, Ad b) {
        int byShows = Integer.compare(a.getShowCount(), b.getShowCount());
        return byShows != 0 ? byShows : Long.compare(a.getTime(), b.getTime());
    }
}
