/*
 * Lays out countries in columns: each item is one column with its own vertical RecyclerView, whose
 * CountryItemAdapter shows one inner list from columns. At most three columns are shown, so with
 * five inner lists the last two are never displayed. The same listener is passed to every column
 * adapter.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork;

import app.core2.PageSourceListener;

import java.util.List;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

public class CountryColumnAdapter extends RecyclerView.Adapter<CountryColumnAdapter.ColumnVH> {

    private final List<List<CountriesWithNetwork>> columns;
    private final PageSourceListener listener;

    public CountryColumnAdapter(List<List<CountriesWithNetwork>> columns, PageSourceListener listener) {
        this.columns = columns;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColumnVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Helpers.inflateLayout(parent, R.layout.item_country_column, parent, false);
        return new ColumnVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnVH h, int p) {

        // Each bind gives the inner list a new layout manager and a new adapter for column p, so a
        // reused holder shows the new column's countries.
        h.recycler.setLayoutManager(new LinearLayoutManager(h.itemView.getContext(), RecyclerView.VERTICAL, false));

        h.recycler.setAdapter(new CountryItemAdapter(columns.get(p), listener));
    }

    @Override
    public int getItemCount() {
        return Math.min(columns.size(), 3);
    }

    public static class ColumnVH extends RecyclerView.ViewHolder {
        RecyclerView recycler;

        public ColumnVH(@NonNull View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.rvColumn);
        }
    }
}
