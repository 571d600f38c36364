/*
 * Two static helpers: a comparator for ordering the country-code list, and a lookup that tries the
 * telephony service before falling back to the device locale.
 */
package country;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tallefen.country.CountryCodeItem;

import java.util.Comparator;
import java.util.Locale;

/**
 * The user's country (ISO 3166 alpha-2), and the order of the country-code list.
 */
public class CountryCodeProvider {

    /** Sorts countries by their display name. */
    public static final Comparator<CountryCodeItem> COMPARATOR = new Comparator<CountryCodeItem>() {
        @Override
        public int compare(CountryCodeItem a, CountryCodeItem b) {
            // Case-insensitive, so "albania" and "Albania" tie; every item's mDisplayCountry must
            // be non-null, since both sides are dereferenced.
            return a.mDisplayCountry.compareToIgnoreCase(b.mDisplayCountry);
        }
    };

    /** The SIM country, else the network country, else the locale's country. */
    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            String iso = tm.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = tm.getNetworkCountryIso();
            }
            if (!TextUtils.isEmpty(iso)) {
                // TelephonyManager reports lower-case codes such as "us". Upper-casing with
                // Locale.US matches the locale fallback's form and does not depend on the device's
                // language rules.
                return iso.toUpperCase(Locale.US);
            }
        }
        return Locale.getDefault().getCountry();
    }
}
