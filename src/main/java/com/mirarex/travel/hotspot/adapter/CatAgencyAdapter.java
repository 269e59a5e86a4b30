/*
 * Feeds a RecyclerView with affiliate rows: each Affiliate in the list becomes one
 * item_category_agency row. Its Holder loads the logo through Glide, builds a localised cashback
 * line from AppState.languageContents templates, picks a background colour and wires a click. With
 * a login reported by UserPreferences the click opens CashBackDetail2Activity directly; otherwise
 * it opens LoginActivity with the same extras plus a target to continue to. The cashback string
 * computed while binding is the one sent as the cashback_text extra. The list is held by
 * reference, not copied.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.model.Affiliate;

import app.core2.AppState;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class CatAgencyAdapter extends RecyclerView.Adapter<CatAgencyAdapter.Holder> {

    Context mContext;
    List<Affiliate> catAgencyList;
    Activity mActivity;

    /**
     * Created once per adapter from the given context and queried on every row click, so the login
     * check reflects the session at tap time rather than at bind time.
     */
    UserPreferences userSession;

    public CatAgencyAdapter(Context context, List<Affiliate> catAgencyList, Activity activity) {
        this.mContext = context;
        this.catAgencyList = catAgencyList;
        this.mActivity = activity;

        userSession = new UserPreferences(mContext);
    }

    /**
     * Resolves a drawable resource id from its name in the app package; Resources.getIdentifier
     * returns 0 when no drawable has that name, so 0 means not found.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return catAgencyList.size();
    }

    /**
     * Converts density-independent pixels to pixels using the device's display metrics and
     * truncates the result: at a density of 1.5, 10 dp gives 15 and 11 dp gives 16.5, cut to 16.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflating without a parent discards any layout params declared on the layout's root, so
        // full-width, wrap-height params are attached by hand below.
        View v = layoutInflater.inflate(R.layout.item_category_agency, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new CatAgencyAdapter.Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final CatAgencyAdapter.Holder holder, final int position) {

        final Affiliate catAgency = catAgencyList.get(position);
        holder.bind(mContext, catAgency, position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_agency)
        ImageView imgAgency;
        @BindView(R.id.main_layout)
        LinearLayout mainLayout;
        @BindView(R.id.txt_cash_back)
        TextView txtCashBack;
        @BindView(R.id.txt_end_date)
        TextView txtEndDate;
        @BindView(R.id.txt_was_percentage)
        TextView txtWasPercentage;

        /**
         * Kept so bind can attach the row click to the whole item rather than to one child view.
         */
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row for one affiliate: logo, cashback text, background, the optional end-date
         * and description lines, and the click listener that carries the computed text on. Because
         * holders are reused, each optional line is explicitly shown or hidden here and its text
         * reset.
         */
        public void bind(final Context mContext, final Affiliate catAgency, int position) {

            String catImage = catAgency.loadingLogo;

            // Disk caching is switched off, so logos are not stored on disk between loads; these
            // options become the manager's defaults before the load starts.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(catImage).into(imgAgency);

            String cashback_text = "";
            try {

                // Whole percentages drop the decimal and others keep one digit: 5.0 becomes "5"
                // and 7.5 becomes "7.5".
                cashback_text = convertAmounts(catAgency.cashbackPercentage);

                // Localised templates may use an ASCII, full-width or Arabic percent sign before "@"
                if (!catAgency.upto) {
                    try {

                        // The template's placeholder, including its percent sign, is swapped for
                        // the bare number. With cashback 5, a template such as "Get %@ back" shows
                        // "Get 5 back". Without a homeCashback template the text is the number, a
                        // percent sign and the cashback string resource.
                        txtCashBack.setText(AppState.languageContents.homeCashback != null ?
                            AppState.languageContents.homeCashback.replace("%@", cashback_text).replace("％@", cashback_text)
                                .replace("٪@", cashback_text).replace("% @", cashback_text).replace("٪ @", cashback_text) :
                                cashback_text + "% " + mContext.getString(R.string.cashback));
                        // The same text is kept in cashback_text so the click extras carry exactly
                        // what the row shows.
                        cashback_text = AppState.languageContents.homeCashback != null ?
                                AppState.languageContents.homeCashback.replace("%@", cashback_text).replace("％@", cashback_text)
                                    .replace("٪@", cashback_text).replace("% @", cashback_text).replace("٪ @", cashback_text) :
                                    cashback_text + "% " + mContext.getString(R.string.cashback);
                    } catch (Exception e) {
                        // Reached when reading or substituting the template throws. The row falls
                        // back to number, percent sign and a cashback label, taking the label from
                        // languageContents when present and from the resource otherwise.
                        txtCashBack.setText(cashback_text +"% "+ (AppState.languageContents.cashback!=null ? AppState.languageContents.cashback : mContext.getString(R.string.cashback)));
                        // In this fallback the stored text is prefixed with the get label, so the
                        // extra differs from what the row displays.
                        cashback_text = (AppState.languageContents.get!=null?AppState.languageContents.get:mContext.getString(R.string.get))+" "+txtCashBack.getText().toString();
                    }
                } else {
                    try {

                        // For up-to offers the placeholder becomes the number followed by a space
                        // and a percent sign. A template such as "Up to %@" with cashback 20 reads
                        // "Up to 20 %". Without a template, the upto resource is put in front
                        // instead.
                        txtCashBack.setText(AppState.languageContents.uptoCashback != null ?
                            AppState.languageContents.uptoCashback.replace("%@", cashback_text + " %").replace("％@", cashback_text + " %")
                                    .replace("٪@", cashback_text + " %").replace("٪ @", cashback_text + " %").replace("% @", cashback_text + " %") :
                                mContext.getString(R.string.upto) + " " + cashback_text + "% " + mContext.getString(R.string.cashback));
                        cashback_text = AppState.languageContents.uptoCashback != null ?
                                AppState.languageContents.uptoCashback.replace("%@", cashback_text + " %").replace("％@", cashback_text + " %")
                                    .replace("٪@", cashback_text + " %").replace("٪ @", cashback_text + " %").replace("% @", cashback_text + " %") :
                                    mContext.getString(R.string.upto) + " " + cashback_text + "% " + mContext.getString(R.string.cashback);
                    } catch (Exception e) {
                        // Fallback when the up-to template fails: upto label, number, percent sign
                        // and cashback label, each label taken from languageContents when present.
                        // Here the displayed and stored texts are the same.
                        txtCashBack.setText((AppState.languageContents.upTo != null ? AppState.languageContents.upTo : mContext.getString(R.string.upto)) + " " + cashback_text + "% " +
                                (AppState.languageContents.cashback!=null?AppState.languageContents.cashback:mContext.getString(R.string.cashback)));
                        cashback_text = (AppState.languageContents.upTo != null ? AppState.languageContents.upTo : mContext.getString(R.string.upto)) + " " + cashback_text + "% " +
                                (AppState.languageContents.cashback!=null?AppState.languageContents.cashback:mContext.getString(R.string.cashback));
                    }
                }
            } catch (Exception e) {
                // If a fallback also throws, the error is only logged and the extra becomes empty,
                // while txtCashBack keeps whatever text it last held.
                e.printStackTrace();
                cashback_text = "";
            }

            // Copied into a final local because the anonymous click listener below can capture
            // only effectively final variables.
            final String finalCashback_text = cashback_text;
            if (catAgency.themeColor != null) {
                try {
                    String backStr = catAgency.themeColor;
                    // Colours may arrive without a leading hash, so "1A2B3C" becomes "#1A2B3C"
                    // before parsing. An empty string makes substring throw, and that case, like
                    // an unparsable colour, lands in the catch and uses the id-based colour.
                    if (!backStr.substring(0, 1).equals("#")) {
                        backStr = "#"+catAgency.themeColor;
                    }
                    mainLayout.setBackgroundColor(Color.parseColor(backStr));
                } catch (Exception e) {
                    setBackgroundColor(catAgency.id, mainLayout);
                }
            } else
                setBackgroundColor(catAgency.id, mainLayout);

            // A null or empty end description hides the line and clears its text, so a reused
            // holder does not show another affiliate's date.
            if (catAgency.promoEndDesc != null && !catAgency.promoEndDesc.equals("")) {
                txtEndDate.setText(catAgency.promoEndDesc);
                txtEndDate.setVisibility(View.VISIBLE);
            } else {
                txtEndDate.setVisibility(View.GONE);
                txtEndDate.setText("");
            }

            // The description line follows the same show-or-clear rule.
            if (catAgency.description != null && !catAgency.description.equals("")) {
                txtWasPercentage.setVisibility(View.VISIBLE);
                txtWasPercentage.setText(catAgency.description);
            } else {
                txtWasPercentage.setVisibility(View.GONE);
                txtWasPercentage.setText("");
            }

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Guests go through LoginActivity, which receives next_activity naming the
                    // detail screen and guest_support, along with every extra the direct path
                    // below sends.
                    if (!userSession.isLoggedIn()) {
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.putExtra("next_activity", "CashBackDetail2Activity");
                        loginIntent.putExtra("guest_support", true);
                        loginIntent.putExtra("affiliateName", catAgency.name);
                        loginIntent.putExtra("affiliateID", catAgency.id);
                        loginIntent.putExtra("affiliateLogo", catAgency.categoryLogo);
                        loginIntent.putExtra("cashback_text", finalCashback_text);
                        loginIntent.putExtra("cashback_des", catAgency.description);
                        loginIntent.putExtra("cashback_date", catAgency.promoEndDesc);
                        loginIntent.putExtra("display_url", catAgency.weblink);
                        loginIntent.putExtra("display_name", catAgency.name);
                        loginIntent.putExtra("package_name", catAgency.packageName);
                        mContext.startActivity(loginIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        // Returning here keeps the direct path from also opening the detail
                        // screen.
                        return;
                    }

                    Intent intent = new Intent(mContext, CashBackDetail2Activity.class);
                    intent.putExtra("affiliateName", catAgency.name);
                    intent.putExtra("affiliateID", catAgency.id);
                    intent.putExtra("affiliateLogo", catAgency.categoryLogo);
                    intent.putExtra("cashback_text", finalCashback_text);
                    intent.putExtra("cashback_des", catAgency.description);
                    intent.putExtra("cashback_date", catAgency.promoEndDesc);
                    intent.putExtra("display_url", catAgency.weblink);
                    intent.putExtra("display_name", catAgency.name);
                    intent.putExtra("package_name", catAgency.packageName);
                    mContext.startActivity(intent);
                    // Calling overridePendingTransition right after startActivity replaces the
                    // default transition with a slide from the right.
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });

        }
    }

    /**
     * Only the listed ids get a colour; any other id clears the background. The
     * switch unboxes catId, so a null id throws NullPointerException.
     */
    public void setBackgroundColor(Integer catId, LinearLayout mainLayout){

        // Ids 1 and 33 map to the same red resource; each case reads its colour through the
        // theme-less Resources.getColor.
        switch (catId) {
            case 1:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorRedFF5));
                break;
            case 2:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlue27));
                break;
            case 3:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorYellowFC));
                break;
            case 6:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlue1F));
                break;
            case 7:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlack));
                break;
            case 8:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorRedEC));
                break;
            case 30:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreen2F));
                break;
            case 31:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreen72));
                break;
            case 33:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorRedFF5));
                break;
            case 34:
                mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlue34));
                break;
            default:
                mainLayout.setBackground(null);
                break;
        }
    }

    private String convertAmounts(double value) {
        // value % 1.0 is zero only for whole numbers, so 12.0 prints as "12" while 12.5 prints as
        // "12.5". Locale.ENGLISH keeps a dot as the decimal separator and Western digits whatever
        // the device locale.
        if (value % 1.0 == 0) {
            return String.format(Locale.ENGLISH, "%.0f", value);
        } else {
            return String.format(Locale.ENGLISH, "%.1f", value);
        }
    }
}
