/*
 * Shows country rows for a home-screen column, each with a flag and a name, and acts on taps. An
 * entry whose countryId is "0" is a placeholder: it shows a total-countries text taken from
 * AppState.remoteConfig and opens SearchDataPlanActivity when tapped. Tapping any other entry
 * hands that country to the HomeFragment behind listener and asks it to fetch the country's plans.
 * listener must be a HomeFragment, since the tap handler casts it.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork;

import app.core2.AppState;
import app.core2.PageSourceListener;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

public class CountryItemAdapter extends RecyclerView.Adapter<CountryItemAdapter.VH> {

    private final List<CountriesWithNetwork> items;
    private final PageSourceListener listener;

    public CountryItemAdapter(List<CountriesWithNetwork> items, PageSourceListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(Helpers.inflateLayout(parent,R.layout.item_country, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull VH h, int p) {
        CountriesWithNetwork plan = items.get(p);

        // countryId must not be null here; "0" marks the placeholder entry.
        if (plan.countryId.equals("0")){
            h.flag.setVisibility(View.GONE);
            String unique_countries = AppState.remoteConfig.homeSuggestionTotalCountry;
            // Fallback text used when remote config has no value.
            if (unique_countries == null) unique_countries = "160+ Countries";
            h.name.setText(unique_countries);
        } else {
            h.name.setText(plan.countryName);
            RequestOptions options = new RequestOptions();
            RequestManager req = Glide.with(h.itemView.getContext());
            req.applyDefaultRequestOptions(options);
            req.load(plan.countryRoundImage).into(h.flag);
            // Shown again because this holder may have been bound to the placeholder before, which
            // hid the flag.
            h.flag.setVisibility(View.VISIBLE);
        }

        h.itemView.setOnClickListener(v -> {
            // The placeholder opens the search screen with request_from set to home and slides it
            // in from the right. Any other entry sets pendingDeepLink, lastEventKey, category,
            // badges and code on the fragment before fetchCountryPlans is called, so those values
            // are already set if that call reads them.
            if (plan.countryId.equals("0")){

                Intent countryPage = new Intent(((HomeFragment) listener).getActivity(), SearchDataPlanActivity.class);
                countryPage.putExtra("request_from", "home");
                ((HomeFragment) listener).getActivity().startActivity(countryPage);
                ((HomeFragment) listener).getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }else {
                ((HomeFragment) listener).pendingDeepLink = plan.countryName;
                ((HomeFragment) listener).lastEventKey = "";
                ((HomeFragment) listener).category = "country";
                ((HomeFragment) listener).badges = plan.countryRoundImage;
                ((HomeFragment) listener).code = "03";
                ((HomeFragment) listener).fetchCountryPlans(plan.countryId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView name;
        public VH(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            name = itemView.findViewById(R.id.name);
        }
    }
}
