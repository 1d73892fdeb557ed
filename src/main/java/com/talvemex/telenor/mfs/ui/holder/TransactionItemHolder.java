/*
 * Shows one transaction row. bind casts the list item to TransactionItem, and bindTransaction
 * writes its date, id, type and price into the bound text views.
 */
package com.talvemex.telenor.mfs.ui.holder;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.android.ui.viewholder.BindableViewHolder;
import com.talvemex.telenor.mfs.ui.model.TransactionItem;

import java.text.DecimalFormat;

import mm.com.telenor.mfs.R;

public class TransactionItemHolder extends BindableViewHolder {

    @Override
    public void bind(Object item) {
        bindTransaction((TransactionItem) item);
    }

    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.txn_id)
    TextView mTxnId;
    @Bind(R.id.txn_type)
    TextView mTxnType;
    @Bind(R.id.txn_price)
    TextView mTxnPrice;

    public TransactionItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindTransaction(TransactionItem item) {
        // Day/month and 24-hour time with no year, so 5 March at 14:07 becomes "05/03 - 14:07".
        mDate.setText(DateFormat.format("dd/MM - HH:mm", item.getDate()));
        mTxnId.setText(item.getTxnId());
        mTxnType.setText(item.getTxnType());
        // Same pattern as the wallet balance, so 2500 shows as "2,500.00".
        mTxnPrice.setText(new DecimalFormat("##,###,###.00").format(item.getTxnPrice()));
    }
}
