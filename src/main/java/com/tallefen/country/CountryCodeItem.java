/*
 * Serializable, so a whole item can be put in an Intent or Bundle. The fields are public and read
 * directly, for example by CountryCodesAdapter, which uses mViewType as the view type.
 */
package com.tallefen.country;

import java.io.Serializable;

/**
 * One row of the country-code list: the calling code ("+62"), the region code ("ID") and the
 * country's display name. mViewType 2 marks the header row.
 */
public class CountryCodeItem implements Serializable {
    public int id;
    public String mCode;
    public String mCountry;
    public String mDisplayCountry;
    public int mViewType;
}
