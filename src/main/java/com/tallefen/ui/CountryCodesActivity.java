/*
 * Lets the user pick a country calling code from a list built from the R.array.CountryCodes
 * resource, and returns the choice to the caller. getDataAndUpdateUI parses and filters the
 * entries on a background task through MainThreadRunner, then its callback swaps in a new adapter
 * and gives the same list and layout manager to the side index bar. Tapping a row returns
 * RESULT_OK with the picked CountryCodeItem under "countryCodeItem" and finishes. Search mode is
 * opened from the search entry view: it shows a search bar and cover, hides the index bar, and
 * reloads the list on each text change. Cancel or back leaves search mode, clears the text and
 * reloads the full list.
 */
package com.tallefen.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braberio.base.BaseActivity;
import com.tallefen.R;
import com.tallefen.country.CountryCodeItem;
import com.tallefen.country.CountryCodesAdapter;
import com.tallefen.widget.CircularProgressBar;
import com.tallefen.widget.SimpleIndexBar;

import country.CountryCodeProvider;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import helpers.KeyboardUtils;
import helpers.WindowUtils;

import viewutil.ViewUtils;

import mainthread.MainThreadRunner;

public class CountryCodesActivity extends BaseActivity {
    private static final String TAG = "CountryCodesActivity";
    private TextView mTitleView;
    private Button mLeftButton;
    private View mSearchBar;
    private View mSearchCancelBtn;
    private EditText mSearchET;
    private View mSearchCover;

    private CircularProgressBar mProgressbar;
    private RecyclerView mCountryCodeList;

    /**
     * Replaced with a new list on each load rather than edited in place; the background task
     * writes it and its callback hands it to the adapter and the index bar.
     */
    private List<CountryCodeItem> mItems = new ArrayList<>();

    private CountryCodesAdapter mAdapter;
    /**
     * Created once in initView and passed to the index bar again on every load, along with the
     * items.
     */
    public LinearLayoutManager mLinearLayoutManager;

    private SimpleIndexBar mSimpleIndexBar;
    private String mCountryName;
    private String mCountryCode;

    /**
     * Builds the intent that opens this picker, with the caller's label in the "portal" extra; the
     * result carries the picked item under "countryCodeItem".
     */
    public static Intent getStartIntent(Context context, String portal) {
        Intent intent = new Intent(context, CountryCodesActivity.class);
        intent.putExtra("portal", portal);
        return intent;
    }

    private final CountryCodesAdapter.SelectedCodeListener mSelectedCodeListener =
            new CountryCodesAdapter.SelectedCodeListener() {
                @Override
                public void onSelected(CountryCodeItem item) {
                    // RESULT_OK plus the item under "countryCodeItem" is what the caller checks
                    // before taking the code.
                    setResult(RESULT_OK, new Intent().putExtra("countryCodeItem", item));
                    finish();
                }
            };

    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignores edits while the field is not on screen; hideSearchMode hides the search bar
            // before clearing the text and starts its own full reload.
            if (!mSearchET.isShown()) {
                return;
            }
            // The cover is visible only while the query is empty, and goes away once there is text
            // to filter by.
            if(TextUtils.isEmpty(mSearchET.getText())) {
                mSearchCover.setVisibility(View.VISIBLE);
            } else {
                mSearchCover.setVisibility(View.GONE);
            }
            // Each keystroke starts a fresh background load; the query is trimmed, so " 49"
            // searches as "49".
            getDataAndUpdateUI(mSearchET.getText().toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getDataAndUpdateUI(String searchStr) {
        MainThreadRunner.runWithCallback(new MainThreadRunner.BackgroundTask(){

            @Override
            public void execute() throws Exception {
                // The resource is re-read and re-parsed on every load, including each keystroke in
                // search mode.
                String[] countryCodeArray = getResources().getStringArray(R.array.CountryCodes);
                ArrayList<CountryCodeItem> tmp = new ArrayList<CountryCodeItem>();
                Locale.setDefault(Locale.getDefault());
                for (int i = 0; i < countryCodeArray.length; i++) {
                    CountryCodeItem countryCodeItem = new CountryCodeItem();
                    // id is the entry's position in the resource array, fixed before filtering and
                    // sorting, so it is not the row's position in the list.
                    countryCodeItem.id = i;
                    // Each entry is split at the comma into region and number, with "+" added to
                    // the number: an entry "DE,49" gives mCountry "DE" and mCode "+49". An entry
                    // without a comma makes split(",")[1] throw, which ends execute before mItems
                    // is replaced.
                    countryCodeItem.mCode = "+"+countryCodeArray[i].split(",")[1];
                    countryCodeItem.mCountry = countryCodeArray[i].split(",")[0];
                    // The display name comes from Locale for the region part, so it follows the
                    // device's default locale.
                    countryCodeItem.mDisplayCountry = new Locale("", countryCodeItem.mCountry).getDisplayCountry();
                    // An item is dropped only when a query is present and it passes none of three
                    // tests: the display name contains the query ignoring case, the code contains
                    // it as typed, or the region equals it ignoring case. Query "49" keeps "+49";
                    // query "de" keeps region "DE" even when the display name lacks "de".
                    if (!TextUtils.isEmpty(searchStr)
                            && !countryCodeItem.mDisplayCountry.toLowerCase().contains(searchStr.toLowerCase())
                            && !countryCodeItem.mCode.contains(searchStr)
                            && !countryCodeItem.mCountry.equalsIgnoreCase(searchStr)) {
                        continue;
                    }
                    tmp.add(countryCodeItem);
                }
                // Sorting happens after filtering, in the order set by
                // CountryCodeProvider.COMPARATOR.
                Collections.sort(tmp, CountryCodeProvider.COMPARATOR);
                // mItems is swapped only after the loop and the sort are done.
                mItems = new ArrayList<CountryCodeItem>(tmp);
            }


            @Override
            public void callback(Exception e) {
                // The exception argument is not read, so whatever mItems holds is shown; after a
                // failed load that is the previous list.
                Logger2.log("Size","Size:"+mItems.size());
                mProgressbar.setVisibility(View.GONE);
                // A new adapter is built for every load rather than updating the old one.
                mAdapter = new CountryCodesAdapter(CountryCodesActivity.this, mItems);
                mAdapter.setSelectedCodeListener(mSelectedCodeListener);
                mCountryCodeList.setAdapter(mAdapter);

                // The index bar gets the same list instance as the adapter; invalidate makes it
                // redraw with the new data.
                mSimpleIndexBar.items = mItems;
                mSimpleIndexBar.layoutManager = mLinearLayoutManager;
                mSimpleIndexBar.invalidate();
            }
        }, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.account_country_codes_activity);
        WindowUtils.setTransparentStatusBar(getWindow());
        mTitleView = findViewById(R.id.title_text);
        mLeftButton = findViewById(R.id.return_view);
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClick();
            }
        });
        // initView uses mTitleView, which is found above, and it starts the first load.
        initView();
        updateTitleColor();
    }

    private void initView() {
        mTitleView.setText(R.string.common_content_region);

        mSearchBar = findViewById(R.id.country_code_search_bar);
        mSearchET = findViewById(R.id.country_code_search_view);
        mSearchCancelBtn = findViewById(R.id.country_code_search_cancel_btn);
        mSearchCover = findViewById(R.id.search_cover);
        // The watcher is detached again in onDestroy.
        mSearchET.addTextChangedListener(mWatcher);
        findViewById(R.id.country_code_search_entry).setOnClickListener(v -> showSearchMode());
        mSearchCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSearchMode();
            }
        });


        mProgressbar = findViewById(R.id.progress);
        mCountryCodeList = findViewById(R.id.country_code_list);
        mSimpleIndexBar = findViewById(R.id.index_bar);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mCountryCodeList.setLayoutManager(mLinearLayoutManager);
        //for chinese
        if("zh".equals(Locale.getDefault().getLanguage())) {
            // The index bar stays hidden under a Chinese default locale; hideSearchMode checks the
            // same language before showing it again.
            mSimpleIndexBar.setVisibility(View.GONE);
        }
        // The spinner stays up until the first load's callback hides it; later loads never show it
        // again.
        mProgressbar.setVisibility(View.VISIBLE);
        getDataAndUpdateUI(null);
    }


    private void replaceHeaderItem() {
        if(mItems.size() < 2 || TextUtils.isEmpty(mCountryCode)) {
            return;
        }
        CountryCodeItem newItem = new CountryCodeItem();
        newItem.id = mItems.size();
        for(CountryCodeItem item : mItems) {
            if(mCountryCode.equalsIgnoreCase(item.mCountry)) {
                newItem.mDisplayCountry = mCountryName;
                newItem.mCode = item.mCode;
                newItem.mCountry = mCountryCode;
                break;
            } else if(mCountryName.equalsIgnoreCase(item.mDisplayCountry)) {
                newItem.mDisplayCountry = item.mDisplayCountry;
                newItem.mCode = item.mCode;
                newItem.mCountry = item.mCountry;
            }
        }
        newItem.mViewType = 2;
        CountryCodeItem headerItem = mItems.get(1);
        if(headerItem.mViewType == 2) {
            headerItem.mCode = newItem.mCode;
            headerItem.mDisplayCountry = newItem.mDisplayCountry;
            headerItem.mCountry = newItem.mCountry;
        } else {
            mItems.add(1, newItem);
        }
    }

    public void onLeftButtonClick() {
        finish();
    }

    /**
     * While searching, the index bar is hidden and the keyboard opens on the search field.
     */
    public final void showSearchMode() {
        mSearchBar.setVisibility(View.VISIBLE);
        mSearchCover.setVisibility(View.VISIBLE);
        mSimpleIndexBar.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(this, mSearchET);
    }

    private void hideSearchMode() {
        mSearchBar.setVisibility(View.GONE);
        mSearchCover.setVisibility(View.GONE);
        // Text is cleared only after the bar is hidden; the full list is then reloaded with a null
        // query.
        mSearchET.setText("");
        getDataAndUpdateUI(null);
        //for chinese
        if(!"zh".equals(Locale.getDefault().getLanguage())){
            // The index bar comes back only after the 300 delay given to MainThreadRunner, and
            // never under a Chinese default locale.
            MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback() {
                @Override
                public void callback(Exception e) {
                    mSimpleIndexBar.setVisibility(View.VISIBLE);
                }
            }, 0, 300);
        }
        KeyboardUtils.hideKeyboard(CountryCodesActivity.this, mSearchET);
    }

    private void updateTitleColor() {
        // Styles the title bar, the title text and the back button for the dark header.
        ViewUtils.applyStyle(findViewById(R.id.common_titlebar),getResources().getColor(R.color.black_bg_color));
        mTitleView.setTextColor(getResources().getColor(R.color.white));
        ViewUtils.applyStyle(mLeftButton, R.mipmap.login_common_back);
    }

    @Override
    public void onBackPressed() {
        // While search mode is open, back only leaves it; a second press closes the screen.
        if (mSearchBar.isShown()) {
            hideSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed whenever the screen pauses, whether or not search mode is open.
        KeyboardUtils.hideKeyboard(this, mSearchET);
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher added in initView before the activity is torn down.
        if(null != mSearchET) {
            mSearchET.removeTextChangedListener(mWatcher);
        }
        super.onDestroy();
    }
}
