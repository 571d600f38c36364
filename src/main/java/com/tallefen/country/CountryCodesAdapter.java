/*
 * Adapter that shows each CountryCodeItem of a caller-owned list as one padded TextView and
 * reports taps through an optional listener. The list is held by reference, so changes to it need
 * the matching notify call before they appear.
 */
package com.tallefen.country;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of the country-code list: the country's name and its calling code. A tap hands the
 * row's item to the SelectedCodeListener.
 */
public class CountryCodesAdapter extends RecyclerView.Adapter<CountryCodesAdapter.Holder> {

    public interface SelectedCodeListener {
        void onSelected(CountryCodeItem item);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final Context mContext;
    private final List<CountryCodeItem> mItems;
    /**
     * Optional. It stays null until setSelectedCodeListener is called.
     */
    private SelectedCodeListener mListener;

    public CountryCodesAdapter(Context context, List<CountryCodeItem> items) {
        mContext = context;
        mItems = items;
    }

    public void setSelectedCodeListener(SelectedCodeListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Passes mViewType through, so rows of different types are recycled in separate pools.
        return mItems.get(position).mViewType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(mContext);
        // 16dp converted to pixels: at density 2.0 the padding is 32px on each side, and the cast
        // drops any fraction.
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryCodeItem item = mItems.get(position);
        // Shows the display name, two spaces, then the calling code, for example "Indonesia  +62".
        holder.text.setText(item.mDisplayCountry + "  " + item.mCode);
        // The listener is read at tap time, so a listener set after binding still gets the tap.
        // With none set, taps are ignored.
        holder.text.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
