/*
 * Takes a list of card names from the "list" extra and shows each as a line of black text in a
 * vertical RecyclerView. A CardDragCallback built with this activity is attached through an
 * ItemTouchHelper for drag reordering. Finishing always returns RESULT_OK with the cards list in
 * whatever order it then holds.
 */
package com.example.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.CardDragCallback;

/**
 * The search page's card manager: lists the page's cards (extra "list"), which a drag reorders
 * (CardDragCallback); the new order goes back to the search page as the result.
 */
public class CardManager extends Activity {
    /**
     * The adapter reads this list directly, so any change to its order must be followed by a
     * matching notify call on the adapter for the rows to stay in step.
     */
    public final ArrayList<String> cards = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        // With no extra the list stays empty, and finishing still returns an empty list.
        if (list != null) {
            cards.addAll(list);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setTextColor(Color.BLACK);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(cards.get(position));
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        };
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new CardDragCallback(this)).attachToRecyclerView(recyclerView);
        setContentView(recyclerView);
    }

    @Override
    public void finish() {
        // The result is set inside finish, so closing by the back key's default handling also
        // returns the order; it is RESULT_OK even when nothing was moved.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", cards));
        super.finish();
    }
}
