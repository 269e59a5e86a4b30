/*
 * Lists affiliates as cards showing a logo, a cashback percentage and a brand colour, and opens
 * the affiliate's cashback detail when a card is tapped. onBindViewHolder formats the percentage
 * with convertAmounts and builds a localized cashback sentence from templates in
 * AppState.languageContents. It colours the card from themeColor, and falls back to a colour
 * chosen by affiliate id. The sentence built during bind is captured by the card's click listener
 * and handed to openCashbackDetail, which sends logged-out users through LoginActivity first. The
 * userSession field is replaced by a fresh SessionManager on each bind, and the click path reads
 * that latest instance.
 */
package com.mirarex.travel.hotspot.adapter;

import app.core2.AppState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.Affiliate;

import app.core2.SessionManager;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AffiliateAdapter extends RecyclerView.Adapter<AffiliateAdapter.ViewHolder> {
    private Context context;
    private List<Affiliate> list;
    private UserPreferences userSession;

    public AffiliateAdapter(Context applicationContext, List<Affiliate> data_list, UserPreferences userSession) {
        this.context = applicationContext;
        this.list = data_list;
        this.userSession = userSession;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();

    }

    /**
     * Drops the decimals for whole numbers and keeps one otherwise, in English format: 3.0 gives
     * "3" and 2.5 gives "2.5".
     */
    private String convertAmounts(double data) {
        String amountText = "0";
        if (data % 1 == 0) {
            amountText = String.format(Locale.ENGLISH, "%.0f", data);
        } else {
            amountText = String.format(Locale.ENGLISH, "%.1f", data);
        }
        return amountText;
    }

    /**
     * This is the colour fallback, keyed by affiliate id. Ids 1 and 33 share a colour. Unlisted
     * ids keep the card's default colours set at bind, and a null id throws on unboxing.
     */
    public void setBackgroundColor(Integer data, MaterialCardView materialCardView, TextView textview) {
        switch (data) {
            case 30:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorGreen2F, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorGreen2F, textview);
                break;
            case 31:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorGreen72, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorGreen72, textview);
                break;
            case 1:
            case 33:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorRedFF5, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorRedFF5, textview);
                break;
            case 2:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorBlue27, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorBlue27, textview);
                break;
            case 34:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorBlue34, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorBlue34, textview);
                break;
            case 3:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorYellowFC, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorYellowFC, textview);
                break;
            case 8:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorRedEC, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorRedEC, textview);
                break;
            case 7:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorBlack, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorBlack, textview);
                break;
            case 6:
                ActivityUtils.applyCardColor(context, context.getResources(), R.color.colorBlue1F, materialCardView);
                ActivityUtils.applyTextColor(context, context.getResources(), R.color.colorBlue1F, textview);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Affiliate data = list.get(position);
        try {
            // Replaces the session passed to the constructor, and openCashbackDetail later checks
            // login on this instance. A failure here only leaves the arrow's visibility as it was
            // from the holder's previous use.
            userSession = new SessionManager(context);
            if (userSession.isLoggedIn()) {
                holder.cashbackRightArrow.setVisibility(View.VISIBLE);
            } else {
                holder.cashbackRightArrow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The options are set as defaults on the RequestManager for this context, then the second
        // logo is loaded into the card's image.
        RequestOptions imageRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestManager requestManager = Glide.with(context);
        requestManager.applyDefaultRequestOptions(imageRequestOptions);
        requestManager.load(data.secondLogo).into(holder.imgLogo);


        String cashbackText = "";
        // The label is shown only when the upto flag is true; the same flag later picks which
        // sentence template is used.
        if (Boolean.TRUE.equals(data.upto)) {
            holder.txtUpto.setVisibility(View.VISIBLE);
        } else {
            holder.txtUpto.setVisibility(View.GONE);
        }
        holder.txtUpto.setText(AppState.languageContents.rewardsAffiliateUptoTitle != null ? AppState.languageContents.rewardsAffiliateUptoTitle : "");
        holder.lblCashback.setText(AppState.languageContents.rewardsAffiliateCashbackTitle != null ? AppState.languageContents.rewardsAffiliateCashbackTitle : "");
        try {
            String amountText = convertAmounts(data.cashbackPercentage);
            holder.txtCashback.setText(amountText + "%");
            if (!data.upto) {
                try {
                    cashbackText = AppState.languageContents.homeCashback != null ? AppState.languageContents.homeCashback.replace("%@", amountText).replace("\uff05@", amountText)
                            .replace("\u066a@", amountText).replace("% @", amountText)
                            .replace("\u066a @", amountText) : amountText + "% " + context.getString(R.string.cashback);
                } catch (Exception e) {
                    try {
                        // Reached if the template step throws. The sentence then becomes the
                        // localized get text, or the app's own string, followed by the percentage
                        // already shown in txtCashback, such as "5%".
                        cashbackText = AppState.languageContents.get != null ? AppState.languageContents.get + " " + holder.txtCashback.getText().toString()
                                : context.getString(R.string.get) + " " + holder.txtCashback.getText().toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                try {
                    // The up-to template gets the amount followed by " %", so "Up to %@" with
                    // amount 5 becomes "Up to 5 %". Without a template, the up-to and cashback
                    // strings surround the amount.
                    cashbackText = AppState.languageContents.uptoCashback != null ? AppState.languageContents.uptoCashback.replace("%@", amountText + " %").replace("\uff05@", amountText + " %")
                            .replace("\u066a@", amountText + " %").replace(
                                    "\u066a @", amountText + " %").replace("% @", amountText + " %") : context.getString(R.string.upto) + " " + amountText + "% "
                            + context.getString(R.string.cashback);
                } catch (Exception e) {
                    try {
                        // Each word falls back to the app's own string separately when its
                        // localized text is missing.
                        cashbackText = (AppState.languageContents.upTo != null ? AppState.languageContents.upTo : context.getString(R.string.upto)) + " " + amountText + "% "
                                + (AppState.languageContents.cashback != null ? AppState.languageContents.cashback : context.getString(R.string.cashback));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                }

            }
        } catch (Exception e) {
            // Any failure leaves cashbackText as an empty string, which is still what the click
            // listener passes on.
            e.printStackTrace();
        }
        // Background Color
        holder.mainCard.setCardBackgroundColor(holder.defaultCardColor);
        // Holders are reused, so the defaults captured when the holder was made are restored
        // first. Without this, a card whose colour cannot be resolved would keep the previous
        // affiliate's colour.
        holder.txtCashback.setTextColor(holder.defaultCashbackColors);
        try {
            // A value that parses as given, such as "#FF5722", is applied here. A failure is
            // ignored because the block below retries it.
            int color = Color.parseColor(data.themeColor);
            holder.mainCard.setCardBackgroundColor(color);
            holder.txtCashback.setTextColor(color);
        } catch (Exception e) {
        }

        if (data.themeColor != null) {
            try {
                String color = "";
                // Adds a missing leading #, so "FF5722" becomes "#FF5722". An empty string fails
                // on substring and, like any value that won't parse, falls back to the colour
                // chosen by affiliate id.
                if (data.themeColor.substring(0, 1).equals("#")) {
                    color = data.themeColor;
                } else {
                    color = "#" + data.themeColor;
                }
                holder.mainCard.setCardBackgroundColor(Color.parseColor(color));
                holder.txtCashback.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                setBackgroundColor(data.id, holder.mainCard, holder.txtCashback);
            }
        } else {
            setBackgroundColor(data.id, holder.mainCard, holder.txtCashback);
        }

        // The lambda needs an effectively final copy because cashbackText is reassigned above.
        String finalCashbackText = cashbackText;
        holder.itemView.setOnClickListener(view -> openCashbackDetail(data, finalCashbackText, view));
    }

    private void openCashbackDetail(Affiliate data, String finalCashbackText, View view) {

        // Both branches send the same extras. The logged-out branch also adds next_activity naming
        // the detail screen, and starts LoginActivity instead.
        if (!userSession.isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("next_activity", "CashBackDetail2Activity");
            intent.putExtra("affiliateName", data.name);
            intent.putExtra("affiliateID", data.id);
            intent.putExtra("affiliateLogo", data.categoryLogo);
            intent.putExtra("cashback_text", finalCashbackText);

            intent.putExtra("cashback_des", data.description);
            intent.putExtra("cashback_date", data.promoEndDesc);
            intent.putExtra("display_url", data.weblink);
            intent.putExtra("display_name", data.name);
            intent.putExtra("package_name", data.packageName);
            intent.putExtra("affiliateColor", data.themeColor);
            intent.putExtra("request_from", "Home");

            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CashBackDetail2Activity.class);
            intent.putExtra("affiliateName", data.name);
            intent.putExtra("affiliateID", data.id);
            intent.putExtra("affiliateLogo", data.categoryLogo);
            intent.putExtra("cashback_text", finalCashbackText);

            intent.putExtra("cashback_des", data.description);
            intent.putExtra("cashback_date", data.promoEndDesc);
            intent.putExtra("display_url", data.weblink);
            intent.putExtra("display_name", data.name);
            intent.putExtra("package_name", data.packageName);
            intent.putExtra("affiliateColor", data.themeColor);
            intent.putExtra("request_from", "Home");

            // The slide transition that follows needs the context to be an Activity. With any
            // other context the cast throws, and the exception is only printed.
            context.startActivity(intent);
            //overridePendingTransition (In, Out) for Show and Hide
            try {
                ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_affiliate, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView lblCashback;
        TextView txtCashback, txtUpto;

        MaterialCardView mainCard;
        ImageView cashbackRightArrow;
        ColorStateList defaultCardColor, defaultCashbackColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.cashback_logo);
            txtUpto = itemView.findViewById(R.id.lbl_up_to);
            txtCashback = itemView.findViewById(R.id.lbl_discount);
            lblCashback = itemView.findViewById(R.id.lbl_cashback);
            mainCard = itemView.findViewById(R.id.main_card);
            cashbackRightArrow = itemView.findViewById(R.id.cashback_right_arrow);
            // Read once at creation, before any bind changes them, so onBindViewHolder can reset
            // each reused card to these values.
            defaultCardColor = mainCard.getCardBackgroundColor();
            defaultCashbackColors = txtCashback.getTextColors();
        }
    }
}
