/*
 * Displays a list of transaction items in a RecyclerView, using one row layout for every position.
 * Holders are created from the transaction_list_item layout and each row is filled by passing the
 * item at its position to the holder's bindTransaction.
 */
package com.talvemex.telenor.mfs.ui.adapter.transaction;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvemex.telenor.mfs.ui.adapter.ItemListAdapter;
import com.talvemex.telenor.mfs.ui.holder.TransactionItemHolder;
import com.talvemex.telenor.mfs.ui.model.TransactionItem;

import java.util.List;

import mm.com.telenor.mfs.R;

public class TransactionAdapter extends ItemListAdapter {

    public TransactionAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position gets the same kind of holder.
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TransactionItemHolder instances.
        bindHolder((TransactionItemHolder) holder, position);
    }

    public TransactionItemHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_list_item, parent, false);
        return new TransactionItemHolder(itemView);
    }

    public void bindHolder(TransactionItemHolder holder, int position) {
        // Every entry in items must be a TransactionItem, otherwise this cast fails with a
        // ClassCastException.
        holder.bindTransaction((TransactionItem) items.get(position));
    }
}
