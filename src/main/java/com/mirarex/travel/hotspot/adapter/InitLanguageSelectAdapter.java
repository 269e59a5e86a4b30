/*
 * Feeds a RecyclerView of languages, and every holder reads and writes the static
 * AppState.selectedLanguageId. bind compares each row's id with it to choose the radio icon.
 * onClick writes the clicked id, redraws the whole list, saves five of that language's fields in
 * UserPreferences and only then reports the position to the listener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.MasterLanguage;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Language picker list. A row shows the filled radio icon when its id equals AppState.selectedLanguageId, and a
 * click stores the chosen language in preferences.
 */
public class InitLanguageSelectAdapter extends RecyclerView.Adapter<InitLanguageSelectAdapter.Holder> {
    Context mContext;
    List<MasterLanguage> languages;
    Activity mActivity;
    ResultListener2 recyclerItemClick;
    /**
     * Created once in the constructor from mContext; onClick writes through its shared editor.
     */
    UserPreferences userSession;

    public InitLanguageSelectAdapter(Context mContext, List<MasterLanguage> languages,
                                     Activity activity) {
        this.mContext = mContext;
        this.languages = languages;
        this.mActivity = activity;
        userSession = new UserPreferences(mContext);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 16 dp
     * at density 2.0 gives 32 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent discards the root layout params from the XML, which is why
        // full width and wrap-content height are set here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_language_select, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public void setOnClickListener(ResultListener2 tag) {
        recyclerItemClick = tag;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MasterLanguage masterLanguage = languages.get(position);
        holder.bind(mContext, masterLanguage, position);
    }

    /**
     * Returns 0 when no drawable with that name exists in this package.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        TextView mTitle;
        @BindView
        ImageView rbItem;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
            mItemView.setOnClickListener(this);
            // The icon and the title forward their clicks to the same handler as the row, so a tap
            // on any part of the row selects it.
            rbItem.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        public void bind(Context mContext, MasterLanguage masterLanguage, int position) {
            mTitle.setText(masterLanguage.name);

            try {
                // A null language id throws at equals, and the catch falls back to the unchecked
                // icon.
                if (masterLanguage.id.equals(AppState.selectedLanguageId)) {
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_radio_selection
                            , mContext.getTheme()));
                } else {
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked
                            , mContext.getTheme()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked
                        , mContext.getTheme()));
            }
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a click does nothing, not even updating the selection.
            if (recyclerItemClick != null) {
                try {
                    int position = getAbsoluteAdapterPosition();
                    MasterLanguage masterLanguage = languages.get(position);
                    // AppState.selectedLanguageId is set before the full rebind, so the filled icon moves to
                    // this row.
                    AppState.selectedLanguageId = masterLanguage.id;
                    notifyDataSetChanged();
                    // Each key is committed on its own, so the name, image, code, iosCode and id
                    // are each stored before the next is written.
                    userSession.editor.putString("app_language_name", masterLanguage.name);
                    userSession.editor.commit();
                    userSession.editor.putString("app_language_image", masterLanguage.roundImage);
                    userSession.editor.commit();
                    userSession.editor.putString("app_language", masterLanguage.code);
                    userSession.editor.commit();
                    userSession.editor.putString("app_language_ios_code", masterLanguage.iosCode);
                    userSession.editor.commit();
                    userSession.editor.putString("app_language_id", masterLanguage.id);
                    userSession.editor.commit();
                    // The "language" tag reaches the listener only after every preference write
                    // has been committed.
                    recyclerItemClick.onResult(position, "language");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
