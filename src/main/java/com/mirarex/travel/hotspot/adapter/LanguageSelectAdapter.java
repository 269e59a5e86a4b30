/*
 * Lists the available languages as rows with a radio icon and a name, marking the row whose id
 * equals AppState.selectedLanguageId. When a ResultListener2 is set, tapping a row's body, icon or
 * title makes that language the selected one. It then redraws every row so only that row shows as
 * checked, saves the language's name, image, codes and id through UserPreferences, and reports the
 * position with the tag "language". When no listener is set, taps change nothing.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
 * Language picker. The selected language id is held in AppState.selectedLanguageId, and every row compares
 * itself against it.
 */
public class LanguageSelectAdapter extends RecyclerView.Adapter
{
    Context mContext;
    Activity mActivity;
    List<MasterLanguage> languages;
    ResultListener2 recyclerItemClick;
    /**
     * Created from the context for each adapter. Its editor receives the chosen language's values.
     */
    UserPreferences userSession;

    public LanguageSelectAdapter(Context context, List<MasterLanguage> languages, Activity mActivity)
    {
        this.mContext = context;
        this.languages = languages;
        this.mActivity = mActivity;
        this.userSession = new UserPreferences(context);
    }

    @Override
    public int getItemCount()
    {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        onBindViewHolder((Holder) holder, position);
    }

    public void setOnClickListener(ResultListener2 listener)
    {
        this.recyclerItemClick = listener;
    }

    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        MasterLanguage language = languages.get(position);
        holder.bind(mContext, language, position);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating with no parent drops the layout's root params, so full width and wrap-content
        // height are set by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selections2, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holder(view);
    }

    /**
     * Converts density-independent pixels to pixels using the display density, and the int cast
     * truncates the result. For example, 16 dp at density 2.0 gives 32 px, and 10 dp at density
     * 1.5 gives 15 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps)
    {
        Resources r = activity.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        View mItemView;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        @BindView(R.id.txt_item)
        TextView mTitle;

        public Holder(View itemView)
        {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The icon and title also get the holder as their listener, so a tap on any part of
            // the row reaches onClick.
            rbItem.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        public void bind(Context mContext, MasterLanguage language, int position)
        {
            mTitle.setText(language.name);
            try {

                // A null language id throws here and falls to the catch, which shows the unchecked
                // icon.
                if(language.id.equals(AppState.selectedLanguageId)) {
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_radio_selection, mContext.getTheme()));
                }else{
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked, mContext.getTheme()));
                }
            }catch (Exception e)
            {
               e.printStackTrace();;
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked, mContext.getTheme()));
            }
        }

        @Override
        public void onClick(View v)
        {

            if (recyclerItemClick != null)
            {
                try
                {
                    // If the row is no longer bound, this is -1 and the list lookup throws. The
                    // catch then skips the saving and the callback.
                    int position = getAbsoluteAdapterPosition();
                    MasterLanguage language = languages.get(position);
                    AppState.selectedLanguageId = language.id;// to select check box

                    // Rebinds every row so the old selection loses its check mark and the new one
                    // gains it.
                    notifyDataSetChanged();

                    // Each value is written and committed synchronously, one key at a time, under
                    // its own preference key.
                    SharedPreferences.Editor nameEditor = userSession.editor;
                    nameEditor.putString("app_language_name", language.name);
                    nameEditor.commit();
                    SharedPreferences.Editor imageEditor = userSession.editor;
                    imageEditor.putString("app_language_image", language.roundImage);
                    imageEditor.commit();
                    SharedPreferences.Editor codeEditor = userSession.editor;
                    codeEditor.putString("app_language", language.code);
                    codeEditor.commit();
                    SharedPreferences.Editor iosCodeEditor = userSession.editor;
                    iosCodeEditor.putString("app_language_ios_code", language.iosCode);
                    iosCodeEditor.commit();
                    SharedPreferences.Editor idEditor = userSession.editor;
                    idEditor.putString("app_language_id", language.id);
                    idEditor.commit();

                    // Runs only after all five values have been committed.
                    recyclerItemClick.onResult(position, "language");
                } catch (Exception e)
                {
                   e.printStackTrace();;
                }

            }

        }

    }

    /**
     * Looks up a drawable resource id by name in the app's package. getIdentifier returns 0 when
     * no drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }
}
