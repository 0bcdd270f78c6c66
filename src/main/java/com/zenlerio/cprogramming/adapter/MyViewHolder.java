/*
 * Holds the card, text and layout views of one RecyclerView row, looked up once by id so binding
 * code can reuse them without calling findViewById again.
 */
package com.zenlerio.cprogramming.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerio.cprogramming.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView txtview;
    public ConstraintLayout relativeLayout;

    /**
     * itemView must contain all three ids, because findViewById leaves a field null when its id is
     * missing.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.childcardview);
        txtview = itemView.findViewById(R.id.childtextview);
        relativeLayout = itemView.findViewById(R.id.relativelayout);

    }
}
