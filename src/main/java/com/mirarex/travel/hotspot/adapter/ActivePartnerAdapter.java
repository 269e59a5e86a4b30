/*
 * Binds a list of Affiliate records to partner cards in a RecyclerView, each showing a logo, a
 * cashback figure, an optional "up to" label and a card color. Each bind builds a new
 * SessionManager into the shared session field; that instance then drives the arrow visibility,
 * the Arabic margin check and the click handler. The card shows the bare percentage, while a
 * longer localized phrase is built from AppState.languageContents templates with string-resource
 * fallbacks and passed along on tap. A tap opens LoginActivity, naming the detail screen as the
 * next activity, for a logged-out user, or CashBackDetail2Activity directly for a logged-in one.
 * Both routes send the same affiliate extras.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.model.Affiliate;

import app.core2.AppState;
import app.core2.SessionManager;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Declared with the raw adapter type, so the framework calls the generic bind method below, which
 * casts to this class's ViewHolder.
 */
public class ActivePartnerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Affiliate> list;
    /**
     * Overwritten on every bind with a new SessionManager. The click handler and margin check read
     * that instance, not the one passed to the constructor.
     */
    private UserPreferences userSession;
    /**
     * Starts the login screen and applies the slide transition on every tap.
     */
    private Activity mActivity;

    public ActivePartnerAdapter(Context context, List<Affiliate> list, UserPreferences userSession, Activity mActivity) {

        this.context = context;
        this.list = list;
        this.userSession = userSession;
        this.mActivity = mActivity;
    }

    // Convert integer decimal places
    private String convertAmounts(double amount)
    {
        // The result keeps no decimals for whole numbers and one decimal otherwise. Locale.ENGLISH
        // keeps the separator a dot whatever the device language.
        double resultAmount = amount;
        String result = "";
        String format = "%.0f";

        // For example, 5.0 gives "5" and 7.25 gives "7.3". String.format rounds half-up, so 2.96
        // takes the one-decimal path yet prints "3.0".
        if (resultAmount % 1 == 0)
        {
            format = "%.0f";
        }
        else
        {
            format = "%.1f";
        }

        result = String.format(Locale.ENGLISH, format, resultAmount);

        return result;
    }

    /**
     * Scales by the screen density and truncates the fraction. For example, 20 dp at density 2.75
     * gives 55 px, and 8 dp at 1.5 gives 12 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }


    /*---------------------------- Set backgroundColor for cashback card ----------------------*/
    public void setBackgroundColor(Integer itemID, MaterialCardView mainCard, TextView txtCashback){

        // Fallback palette keyed by affiliate id, applied to both the card and the cashback text.
        // Ids 1 and 33 share a color, and an id not listed leaves both colors as they were.
        switch (itemID){
            case 1:
            case 33:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorRedFF5, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorRedFF5, txtCashback);
                break;
            case 2:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorBlue27, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorBlue27, txtCashback);
                break;
            case 3:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorYellowFC, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorYellowFC, txtCashback);
                break;
            case 8:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorRedEC, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorRedEC, txtCashback);
                break;
            case 7:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorBlack, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorBlack, txtCashback);
                break;
            case 6:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorBlue1F, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorBlue1F, txtCashback);
                break;
            case 30:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorGreen2F, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorGreen2F, txtCashback);
                break;
            case 31:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorGreen72, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorGreen72, txtCashback);
                break;
            case 34:
                ActivityUtils.setCardColor(context, context.getResources(), R.color.colorBlue34, mainCard);
                ActivityUtils.setTextColor(context, context.getResources(), R.color.colorBlue34, txtCashback);
                break;

        }

    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bridge from the raw adapter signature; the holder is always the type created by
        // onCreateViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so a row's views are never reused for
        // another position. The constructor already set this.
        holder.setIsRecyclable(false);
        Affiliate affiliate = list.get(position);

        try {
            // The arrow shows only for a logged-in user. If building the session or reading it
            // throws, the arrow keeps its layout default.
            userSession = new SessionManager(context);
            if(userSession.isLoggedIn()){
                holder.cashbackRightArrow.setVisibility(View.VISIBLE);
            }else{
                holder.cashbackRightArrow.setVisibility(View.GONE);

            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // load image of cashback category
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The logo is loaded from secondLogo, with automatic disk caching set as the default
        // options of this context's Glide request manager.
        RequestManager requestManager = Glide.with(context);
        requestManager.applyDefaultRequestOptions(requestOptions);
        requestManager.load(affiliate.secondLogo).into(holder.imgLogo);

        // The label is visible only when upto equals Boolean.TRUE. Both label texts come from
        // languageContents and are blank when the entry is missing.
        holder.txtUpto.setVisibility(Boolean.TRUE.equals(affiliate.upto) ? View.VISIBLE : View.GONE);
        holder.txtUpto.setText((AppState.languageContents.rewardsAffiliateUptoTitle != null) ? AppState.languageContents.rewardsAffiliateUptoTitle : "");
        holder.lblCashback.setText((AppState.languageContents.rewardsAffiliateCashbackTitle != null) ? AppState.languageContents.rewardsAffiliateCashbackTitle : "");
        String displayText = "";

        // set cashback discount
        try {
            // The card gets just the number plus "%", e.g. "12.5%". displayText then grows into
            // the full phrase that is passed on tap.
            displayText = this.convertAmounts(affiliate.cashbackPercentage);
            holder.txtCashback.setText(displayText.concat("%"));

            if (affiliate.upto) {
                try {
                    if (AppState.languageContents.uptoCashback != null) {
                        // Each placeholder form is replaced by the amount and " %": ASCII %,
                        // full-width or Arabic percent, with or without a space before @. For
                        // example, the template "Up to %@ cashback" with 12.5 gives "Up to 12.5 %
                        // cashback".
                        displayText = AppState.languageContents.uptoCashback
                                .replace("%@", displayText.concat(" %"))
                                .replace("\uff05@", displayText.concat(" %"))
                                .replace("\u066a@", displayText.concat(" %"))
                                .replace("\u066a @", displayText.concat(" %"))
                                .replace("% @", displayText.concat(" %"));
                    } else {
                        // Without a template, the phrase is built from resources as up-to text,
                        // amount, "% " and cashback text.
                        displayText = context.getString(R.string.upto).concat(" ")
                                .concat(displayText)
                                .concat("% ").concat(context.getString(R.string.cashback));
                    }
                } catch (Exception ex) {
                    // Reached only if the template step throws. It rebuilds the phrase from the
                    // short upTo and cashback entries, each falling back to resources, and ends
                    // empty if that fails too.
                    try {
                        String localUpTo = (AppState.languageContents.upTo != null) ? AppState.languageContents.upTo : context.getString(R.string.upto);
                        String localCashback = (AppState.languageContents.cashback != null) ? AppState.languageContents.cashback : context.getString(R.string.cashback);
                        displayText = localUpTo.concat(" ").concat(displayText).concat("% ").concat(localCashback);
                    } catch (Exception cashEx) {
                        cashEx.printStackTrace();
                        displayText = "";
                    }
                }

            } else {
                try {
                    if (AppState.languageContents.homeCashback != null) {
                        // Here the amount replaces the placeholder with no percent sign added,
                        // unlike the up-to branch.
                        displayText = AppState.languageContents.homeCashback
                                .replace("%@", displayText)
                                .replace("\uff05@", displayText)
                                .replace("\u066a@", displayText)
                                .replace("% @", displayText)
                                .replace("\u066a @", displayText);

                    } else {
                        // For example, 5 becomes "5% " followed by the cashback resource string.
                        displayText = displayText.concat("% ").concat(context.getString(R.string.cashback));
                    }
                } catch (Exception ex) {
                    try {
                        String localGet = (AppState.languageContents.get != null) ? AppState.languageContents.get : context.getString(R.string.get);
                        // Reuses the card text, which already ends in "%". The result is the get
                        // text, a space, then e.g. "5%".
                        displayText = localGet.concat(" ").concat(holder.txtCashback.getText().toString());
                    } catch (Exception cashEx) {
                        cashEx.printStackTrace();
                        displayText = "";
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here empties only the phrase sent on tap. The card text may already have
            // been set above.
            displayText = "";
        }


        // Set backgroundColor from theme color
        try {
            // First try: the color is parsed as given. A value Color.parseColor rejects leaves the
            // colors unchanged, and the block below tries again.
            int convertTheme = Color.parseColor(affiliate.themeColor);
            holder.mainCard.setCardBackgroundColor(convertTheme);
            holder.txtCashback.setTextColor(convertTheme);
        }catch (Exception ex){
            // nothing since there is no color present in string
        }

        // set chashback card background color
        if(affiliate.themeColor != null){
            try {
                String themeColor;
                // A missing leading "#" is added, so "FF5733" becomes "#FF5733". An empty string
                // makes substring throw and falls back to the id palette, as does any unparsable
                // color.
                if(affiliate.themeColor.substring(0,1).equals("#")){
                    themeColor = affiliate.themeColor;
                }
                else{
                    themeColor = "#" + affiliate.themeColor;
                }

                holder.mainCard.setCardBackgroundColor(Color.parseColor(themeColor));
                holder.txtCashback.setTextColor(Color.parseColor(themeColor));
            }catch (Exception ex){
                // catch the exception if any exception occur then set from id
                setBackgroundColor(affiliate.id, holder.mainCard, holder.txtCashback);
            }
        }else{
            setBackgroundColor(affiliate.id, holder.mainCard, holder.txtCashback);
        }

        // Copied into a final local so each row's lambda captures the phrase built for that row.
        final String cashbackText = displayText;
        holder.itemView.setOnClickListener(view -> handleCardClick(affiliate, cashbackText, view));


        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top and bottom margins are 8 dp everywhere. The first card gets 20 dp left and 8 dp
        // right; the last gets 0 left and 20 dp right; cards in between get 0 left and 8 dp right.
        int defaultPadding = getPixelsFromDPs(context, 20);
        int defaultPadding12 = getPixelsFromDPs(context, 12);
        int defaultPadding7 = getPixelsFromDPs(context, 8);
        params.setMargins(defaultPadding, defaultPadding7, defaultPadding7 , defaultPadding7);

        try {
            // The Arabic mirror (20 dp on the right) only affects the first card, because the
            // last-card and middle branches overwrite all four margins. A null language or lookup
            // failure is caught and keeps the left-to-right margins.
            if(userSession.getLanguage().equals("ar")){
                params.setMargins(0, defaultPadding7 , defaultPadding, defaultPadding7);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // Position 0 is checked first, so in a one-item list the single card gets first-card
        // margins, not last-card ones.
        if(position == 0) {
            holder.mItemView.setLayoutParams(params);
        }
        // if array items is not first then make margin to 0
        else if((list.size() - 1) == position){
            params.setMargins(0,defaultPadding7,defaultPadding,defaultPadding7);
            holder.mItemView.setLayoutParams(params);

        }else {

            params.setMargins(0,defaultPadding7,defaultPadding7,defaultPadding7);
            holder.mItemView.setLayoutParams(params);

        }

    }

    private void handleCardClick(Affiliate affiliate, String displayText, View view) {
        // Logged-out users reach the detail screen through login, with next_activity naming it.
        // Both routes carry identical affiliate extras, request_from "Home" and the same slide
        // transition.
        if(!userSession.isLoggedIn()){
            // call before login to got cashback activity
            Intent intent = new Intent(mActivity, LoginActivity.class);
            intent.putExtra("next_activity", "CashBackDetail2Activity");
            intent.putExtra("affiliateName", affiliate.name);
            intent.putExtra("affiliateID", affiliate.id);
            intent.putExtra("affiliateLogo", affiliate.categoryLogo);
            intent.putExtra("cashback_text", displayText);
            intent.putExtra("cashback_des", affiliate.description);
            intent.putExtra("cashback_date", affiliate.promoEndDesc);
            intent.putExtra("display_url", affiliate.weblink);
            intent.putExtra("display_name", affiliate.name);
            intent.putExtra("package_name", affiliate.packageName);
            intent.putExtra("affiliateColor", affiliate.themeColor);
            intent.putExtra("request_from", "Home");
            context.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        }else{
            Intent intent = new Intent(context, CashBackDetail2Activity.class);
            intent.putExtra("affiliateName", affiliate.name);
            intent.putExtra("affiliateID", affiliate.id);
            intent.putExtra("affiliateLogo", affiliate.categoryLogo);
            intent.putExtra("cashback_text", displayText);
            intent.putExtra("cashback_des", affiliate.description);
            intent.putExtra("cashback_date", affiliate.promoEndDesc);
            intent.putExtra("display_url", affiliate.weblink);
            intent.putExtra("display_name", affiliate.name);
            intent.putExtra("package_name", affiliate.packageName);
            intent.putExtra("affiliateColor", affiliate.themeColor);
            intent.putExtra("request_from", "Home");
            context.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        }
        try {
            // Applies the transition a second time when the context is a CashBackDetail2Activity.
            // For any other context the cast throws and only a stack trace is printed.
            CashBackDetail2Activity cashback2 = (CashBackDetail2Activity) context;
            cashback2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ActivePartnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, so RecyclerView adds the view itself and the parent
        // only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_partner, parent, false);
        return new ActivePartnerAdapter.ViewHolder(view);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgLogo, cashbackRightArrow;
        TextView txtUpto, txtCashback, lblCashback;
        MaterialCardView mainCard;
        View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Recycling is disabled from creation, matching the call made on every bind.
            setIsRecyclable(false);
            imgLogo = itemView.findViewById(R.id.cashback_logo);
            txtUpto = itemView.findViewById(R.id.lbl_up_to);
            txtCashback = itemView.findViewById(R.id.lbl_discount);
            lblCashback = itemView.findViewById(R.id.lbl_cashback);
            mainCard = itemView.findViewById(R.id.main_card);
            cashbackRightArrow = itemView.findViewById(R.id.cashback_right_arrow);
            // Kept so onBindViewHolder can replace the root's layout params with per-position
            // margins.
            mItemView = itemView;

        }
    }
}
