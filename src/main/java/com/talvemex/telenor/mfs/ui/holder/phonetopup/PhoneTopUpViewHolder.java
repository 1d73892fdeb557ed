/*
 * Shows one selectable top-up amount and records the choice. bindAmount colours each amount by
 * comparing it with "amount_value" in the "amount" preferences. onAmountClick writes the tapped
 * amount to that key and posts an AmountSetEvent, so the saved value links a click to later binds.
 */
package com.talvemex.telenor.mfs.ui.holder.phonetopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.ui.viewholder.BindableViewHolder;
import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.AmountSetEvent;
import com.talvemex.telenor.mfs.ui.model.TopUpAmountItem;
import com.squareup.otto.Bus;

import java.text.DecimalFormat;

import mm.com.telenor.mfs.R;

public class PhoneTopUpViewHolder extends BindableViewHolder {

    /**
     * The field initializer runs for each instance, so each holder fetches the bus once, when it
     * is constructed.
     */
    private final Bus bus = ClientComponent.create().getBus();

    @Override
    public void bind(Object item) {
        bindAmount((TopUpAmountItem) item);
    }

    @Bind(R.id.amount)
    TextView mAmount;

    @Bind(R.id.amount_layout)
    RelativeLayout mAmountView;

    /**
     * Kept from the item view so bindAmount can read preferences and resolve colours.
     */
    private final Context context;

    public PhoneTopUpViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void bindAmount(TopUpAmountItem amountItem) {
        int amount = amountItem.getAmount();
        SharedPreferences amountPref = context.getSharedPreferences("amount", Context.MODE_PRIVATE);
        // With nothing saved, every amount gets the accent colour; only the amount equal to the
        // saved value gets the button colour.
        if (!amountPref.contains("amount_value")) {
            mAmountView.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        } else {
            if (amountPref.getInt("amount_value", 0) == amount) {
                mAmountView.setBackgroundColor(ContextCompat.getColor(context, R.color.button));
            }else{
                mAmountView.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
            }
        }
        mAmount.setText(formatAmount(amount));
    }

    // Bolds every digit except the last three.
    public CharSequence formatAmount(int amount) {
        // The pattern has no grouping, so 1000 becomes "1000". lastIndex is then 1, giving a bold
        // "1" followed by "000". The amount needs at least three digits for the substring split to
        // work.
        String amountStr = new DecimalFormat("#.#").format(amount);
        int lastIndex = amountStr.length() - 3;
        return Html.fromHtml("<b>" + amountStr.substring(0, lastIndex) + "</b>"
                + amountStr.substring(lastIndex, amountStr.length()));
    }

    @OnClick(R.id.amount_layout)
    void onAmountClick() {
        TelenorApplication.getInstance()
                .getSharedPreferences("amount", Context.MODE_PRIVATE)
                .edit()
                .putInt("amount_value", Integer.parseInt(mAmount.getText().toString()))
                .apply();
        bus.post(new AmountSetEvent(mAmount.getText().toString()));
    }

}
