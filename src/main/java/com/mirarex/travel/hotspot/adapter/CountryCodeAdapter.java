/*
 * Shows countries with their dialling codes in a letter-grouped RecyclerView list and reports taps
 * to a listener set by the caller. The country list and the header positions are supplied
 * together, at construction or through filterList, and a row shows a letter header when
 * positionList starts a group there. getSections fills mSectionPositions for fast scrolling, and
 * getPositionForSection reads it afterwards. A tap calls recycleViewClick with the row position
 * and the country name; while no listener is set, taps do nothing.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core2.ResultListener2;

import java.util.ArrayList;
import java.util.List;

import travel.eskimo.esim.R;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder> implements SectionIndexer {

    private int mLayout;
    private Context context;
    private List<HeaderPositionModel> positionList;
    List<CountriesWithNetwork> responseModelList =new ArrayList<>();
    private ArrayList<Integer> mSectionPositions;
    String fLetter = "";
    /**
     * Tap callback set through setOnClickListener; null until then.
     */
    ResultListener2 recycleViewClick;

    public CountryCodeAdapter(List<CountriesWithNetwork> movieArrayList, int mLayout, Context context, List<HeaderPositionModel> positionList) {
        this.responseModelList = movieArrayList;
        this.mLayout = mLayout;
        this.context = context;
        this.positionList = positionList;
    }

    /**
     * Swaps both lists together and redraws all rows; the positionList indexes must match the new
     * list.
     */
    public void filterList(ArrayList<CountriesWithNetwork> filterdNames, List<HeaderPositionModel> positionList) {
        this.responseModelList = filterdNames;
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return responseModelList.size();
    }

    /**
     * Needs getSections to have run on the current list, since only getSections fills
     * mSectionPositions.
     */
    @Override
    public int getPositionForSection(int section) {
        return mSectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int arg0) {
        return 0;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(mLayout, viewGroup, false);
        return new CountryViewHolder(view);
    }

    /**
     * Keeps each uppercased first letter the first time it appears, together with that row's
     * index: Chad, Chile, Cuba, Denmark give C and D at positions 0 and 3. Every countryName must
     * be non-empty.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = responseModelList.size(); i < size; i++) {
            String section = String.valueOf(responseModelList.get(i).countryName.charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public void onBindViewHolder(@NonNull final CountryViewHolder viewHolder, final int i) {
        final CountriesWithNetwork responseModel = responseModelList.get(i);

        // If several entries start at this row, the last one's letter is shown.
        for (HeaderPositionModel position : positionList) {
            if (position.getPosition() == i) {
                viewHolder.index.setVisibility(View.VISIBLE);
                viewHolder.index.setText(position.getFirstLetter());
            }
        }
        viewHolder.countryName.setText(responseModel.countryName);
        // The code is shown with a plus in front, so countryCode 44 shows as +44.
        viewHolder.countryCode.setText("+".concat(responseModel.countryCode));
        viewHolder.flag.setVisibility(View.VISIBLE);

        try {
            Picasso.get().load(responseModel.countryRoundImage).into(viewHolder.flag, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps this holder tied to its row instead of letting RecyclerView reuse it.
        viewHolder.setIsRecyclable(false);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView flag;
        TextView countryName;
        TextView countryCode;
        TextView index;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.flag = itemView.findViewById(R.id.image_flag);
            this.countryName = itemView.findViewById(R.id.country_name);
            this.countryCode = itemView.findViewById(R.id.country_code);
            this.index = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        /**
         * Reads the position at tap time through getAbsoluteAdapterPosition, so the reported name
         * matches the row's current place in responseModelList.
         */
        @Override
        public void onClick(View view) {
            if (recycleViewClick != null) {
                recycleViewClick.onResult(getAbsoluteAdapterPosition(),String.valueOf(responseModelList.get(getAbsoluteAdapterPosition()).countryName));
            }
        }
    }

    public void setOnClickListener(ResultListener2 callback) {
        this.recycleViewClick = callback;
    }
}
