/*
 * Shows a supplied list of countries as tappable rows with a round flag, a name and an arrow,
 * keeping the network details view hidden. Binding sets each row's views from the country at that
 * position. A tap copies the country's network partners into AppState.cashbackActivities before
 * passing the country to the CountriesListener, so the listener can read that shared list. The
 * holder's views are bound through ButterKnife in its constructor.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core2.AppState;
import app.core2.CountriesListener;
import app.core2.ResultListener2;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

public class IntroPopularAdapter extends RecyclerView.Adapter
{
    private String localCode;
    ResultListener2 recyclerItemClick;
    private Context context;
    private Activity mActivity;
    private List<ResCountriesWithNetwork.CountriesWithNetwork> historyList;

    private final CountriesListener listener;

    /**
     * The list is stored by reference, so the caller must send a notify call for any change to
     * appear.
     */
    public IntroPopularAdapter(Context mContext, List<ResCountriesWithNetwork.CountriesWithNetwork> historyList,
                               Activity mActivity, String localCode, CountriesListener listener)
    {
        this.context = mContext;
        this.historyList = historyList;
        this.mActivity = mActivity;
        this.localCode = localCode;
        this.listener = listener;
    }

    /**
     * Looks up a region-only Locale and gives the country name in the default locale, for example
     * "JP" gives "Japan" in English.
     */
    private String getLocalizedCountryName(String countryCode) {
        final Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry();
    }

    @Override
    public int getItemCount()
    {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        // RecyclerView calls this untyped overload. The cast relies on onCreateViewHolder always
        // returning a DataHistoryViewHolder.
        onBindViewHolder((DataHistoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public DataHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Always inflates intro_country_card, which must contain the four ids the holder binds.
        View itemView = Helpers.inflateLayout(parent, R.layout.intro_country_card, parent, false);
        DataHistoryViewHolder viewHolder = new DataHistoryViewHolder(itemView);
        return viewHolder;
    }

    public void setOnClickListener(ResultListener2 listener)
    {
        this.recyclerItemClick = listener;
    }

    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        ResCountriesWithNetwork.CountriesWithNetwork history = historyList.get(position);
        try {
            Picasso.get().load(history.countryRoundImage).into(holder.imgFlag, null);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        holder.countryName.setText(history.countryName);

        // Rows here always show the arrow instead of the partner details.
        holder.networkView.setVisibility(View.GONE);
        holder.arrow.setVisibility(View.VISIBLE);

        // Builds the same "Partner tech/tech, Partner tech" summary as the search list. For
        // example, A with 4G and 5G plus B with 3G gives "A 4G/5G, B 3G". The string stays local
        // to this bind.
        String networkPartner = "";
        for (ResCountriesWithNetwork.NetworkPartner name : historyList.get(position).networkPartners) {
            String technology = "";
            for (ResCountriesWithNetwork.Technology networkCode : name.technologies) {
                if (technology.equals("")) {
                    technology = networkCode.name;
                } else {
                    technology = technology.concat("/").concat(networkCode.name);
                }
            }
            if (networkPartner.equals("")) {
                networkPartner = name.name.concat(" ").concat(technology);
            } else {
                networkPartner = networkPartner.concat(", ").concat(name.name.concat(" ").concat(technology));
            }
        }

        // Replaces the click handler the holder set in its constructor, because a view keeps only
        // its last OnClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and refills the shared list before the callback, so the listener sees
                // only this country's partners. position is the index from bind time, so the list
                // must not change under the row before it is tapped.
                AppState.cashbackActivities.clear();
                AppState.cashbackActivities.addAll(historyList.get(position).networkPartners);

                if (getListener(IntroPopularAdapter.this) != null) {
                    getListener(IntroPopularAdapter.this).onCountriesLoaded(history);
                }
            }
        });

    }

    public class DataHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.country_name)
        TextView countryName;

        @BindView(R.id.image_flag)
        CircleImageView imgFlag;

        @BindView(R.id.img_arrow)
        ImageView arrow;

        @BindView(R.id.networkView)
        LinearLayout networkView;


        public DataHistoryViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Empty. The adapter's bind replaces this listener on the item view.
         */
        @Override
        public void onClick(View v)
        {

        }
    }

    public static CountriesListener getListener(IntroPopularAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the backing list itself, typed as a raw List.
     */
    public static List getHistoryList(IntroPopularAdapter adapter) {
        return adapter.historyList;
    }
}
