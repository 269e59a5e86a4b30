/*
 * Lists city suggestions, each row showing the city name as the title and its country as the
 * subtitle. Rows come from the list given to the constructor or later to updateRecycleView. A tap
 * on a row reports the row's position to the ResultListener2 set through setRecyclerItemClick.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.City;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class SearchSuggestionsAdapter extends RecyclerView.Adapter<SearchSuggestionsAdapter.SearchSuggestionsHolder> {
    Context mContext;
    List<City> mSearchSuggestions;
    private ResultListener2 recyclerItemClick;

    public SearchSuggestionsAdapter(Context mContext, List<City> mSearchSuggestions) {
        this.mContext = mContext;
        this.mSearchSuggestions = mSearchSuggestions;
    }

    @NonNull
    @Override
    public SearchSuggestionsAdapter.SearchSuggestionsHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, the root gets no layout params from the XML, so full-width,
        // wrap-height params are set here instead.
        View view = inflater.inflate(R.layout.item_search_suggestions, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams
                (RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SearchSuggestionsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSuggestionsHolder holder, int position) {
        City data = mSearchSuggestions.get(position);
        holder.mTitle.setText(data.name);
        holder.mSubTitle.setText(data.countryName);
    }

    @Override
    public int getItemCount() {
        return mSearchSuggestions.size();
    }

    public void setRecyclerItemClick(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Swaps in the new list reference and redraws every row; no diff is made, so all visible
     * holders rebind.
     */
    public void updateRecycleView(List<City> mSearchSuggestions) {
        this.mSearchSuggestions = mSearchSuggestions;
        notifyDataSetChanged();
    }

    public class SearchSuggestionsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_title)
        public TextView mTitle;
        @BindView(R.id.txt_sub_title)
        public TextView mSubTitle;

        public SearchSuggestionsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Until a listener is set, taps on a row do nothing.
            if (recyclerItemClick != null) {
                // getAdapterPosition gives the row's current index, or -1 (NO_POSITION) while the
                // row is being removed. The fixed tag "city_search" lets a shared listener tell
                // these taps apart from others.
                recyclerItemClick.onResult(getAdapterPosition(), "city_search");
            }
        }
    }
}
