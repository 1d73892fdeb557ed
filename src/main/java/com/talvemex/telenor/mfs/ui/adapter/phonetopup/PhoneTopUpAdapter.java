/*
 * Displays a list of top-up amount items in a RecyclerView, using one row layout for every
 * position. Holders are created from the top_up_amount_list layout and each row is filled by
 * passing the item at its position to the holder's bindAmount.
 */
package com.talvemex.telenor.mfs.ui.adapter.phonetopup;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvemex.telenor.mfs.ui.adapter.ItemListAdapter;
import com.talvemex.telenor.mfs.ui.holder.phonetopup.PhoneTopUpViewHolder;
import com.talvemex.telenor.mfs.ui.model.TopUpAmountItem;

import java.util.List;

import mm.com.telenor.mfs.R;

public class PhoneTopUpAdapter extends ItemListAdapter {

    public PhoneTopUpAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position gets the same kind of holder.
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PhoneTopUpViewHolder instances.
        bindHolder((PhoneTopUpViewHolder) holder, position);
    }

    public PhoneTopUpViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_up_amount_list, parent, false);
        return new PhoneTopUpViewHolder(itemView);
    }

    public void bindHolder(PhoneTopUpViewHolder holder, int position) {
        // Every entry in items must be a TopUpAmountItem, otherwise this cast fails with a
        // ClassCastException.
        holder.bindAmount((TopUpAmountItem) items.get(position));
    }

    /**
     * Rebinds every row, so each holder reads the stored "amount" choice again.
     */
    public void refreshSelection() {
        // Invalidates the whole list instead of single positions.
        notifyDataSetChanged();
    }
}
