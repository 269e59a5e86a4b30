package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.Regional;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import imaging.ImageRequestOptions;
import app.listeners.DialogActionListener;
import app.listeners.HomeDialogClickListener;
import travel.eskimo.esim.R;

public class HomeFragment extends Fragment implements
        ResultListener,
        ResultListener2, PageSourceListener

{
    public UserPreferences sessionManager;
    public String code;
    public String lastEventKey;
    public String pendingDeepLink;
    public String category;
    public String itemId;
    public String badges;

    /**
     * Routes a list tap by its source tag. Unknown tags do nothing. An exception is printed and
     * swallowed, so a failure partway through leaves the fields only partly updated.
     */
    @Override
    public final void onResult(int position, String from) {

        switch (from) {

            case "regional":
                try {
                    Regional regional = AppState.installedEsims.get(position);

                    String fmt = AppState.languageContents.coverageFixedSegmentFormattedCoverage;
                    // The localized format marks the count with "%@". For example, "Covers %@
                    // countries" with number 12 becomes "Covers 12 countries". With no format, the
                    // text falls back to "12 countries".
                    lastEventKey = (fmt != null)
                            ? fmt.replace("%@", regional.number.toString())
                            : (regional.number + " " + "countries");

                    pendingDeepLink = regional.name;
                    category = "regional";
                    itemId = regional.id;
                    badges = regional.badges;

                    // All region fields are assigned before fetchRegionPlans is called, so they
                    // already hold this region's values when it runs.
                    code = "02";
                    fetchRegionPlans(AppState.installedEsims.get(position).id);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "popular":
                try {
                    // Assumes every popular-list entry is a CountriesWithNetwork. A bad cast or
                    // index is caught, and then no fetch happens.
                    fetchCountryPlans(((ResCountriesWithNetwork.CountriesWithNetwork) AppState.esimList.get(position)).countryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a full-screen bottom dialog and fills it by the "from" tag: "gift", "voucher" or
     * "referral". Any other tag keeps the alert text and the passed colors. from must be non-null,
     * as it is compared with equals. header becomes the button label. imageUrl is used differently
     * in each branch.
     */
    public final void showCodeDialog(String imageUrl, String from, String header, String subHeader, Intent intent, int bgColor, int txtColor, int descColor, EsimDataPlanDetail esimDataPlanDetail)
    {
        final View promptsViewExpire = getLayoutInflater().inflate(R.layout.referal_link_promt_dialog, null);
        final Dialog dialogExpire = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialogExpire.setContentView(promptsViewExpire);
        dialogExpire.setCancelable(true);
        dialogExpire.setCanceledOnTouchOutside(true);
        // The window fills the screen, so main_layout spans the whole display behind the card.
        dialogExpire.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogExpire.getWindow().setGravity(Gravity.BOTTOM);

        CardView bottomCard = (CardView) dialogExpire.findViewById(R.id.bottomCard);
        TextView referal_name = (TextView) dialogExpire.findViewById(R.id.referral_name);
        TextView expire_section = (TextView) dialogExpire.findViewById(R.id.expire_section);
        TextView gift_bottom_section = (TextView) dialogExpire.findViewById(R.id.gift_bottom_section);
        ConstraintLayout main_layout = (ConstraintLayout) dialogExpire.findViewById(R.id.main_layout);
        LinearLayout cardView = (LinearLayout) dialogExpire.findViewById(R.id.cardView);
        MaterialCardView top_image_section = (MaterialCardView) dialogExpire.findViewById(R.id.top_image_section);

        TextView esim_type = (TextView) dialogExpire.findViewById(R.id.esim_type);
        TextView txt_gb_amount = (TextView) dialogExpire.findViewById(R.id.txt_gb_amount);
        TextView txt_gb = (TextView) dialogExpire.findViewById(R.id.txt_gb);
        TextView txt_price = (TextView) dialogExpire.findViewById(R.id.txt_price);

        Button buttonCopyDialog = (Button) dialogExpire.findViewById(R.id.buttonCopy);
        ImageView back_btn = (ImageView) dialogExpire.findViewById(R.id.btn_back);
        ImageView plan_image = (ImageView) dialogExpire.findViewById(R.id.plan_image);
        ImageView img_global = (ImageView) dialogExpire.findViewById(R.id.img_global);
        ImageView img_mascot = (ImageView) dialogExpire.findViewById(R.id.img_mascot);

        // All three texts start as the same alert message. Each branch below overwrites only the
        // texts it uses.
        try {
            // --- Header text (alert message fallback) ---
            String referralCode = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            referal_name.setText(referralCode);

// --- Expire text (same alert message fallback) ---
            String expire = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            expire_section.setText(expire);

// --- Gift bottom text (same alert message fallback) ---
            String messages = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            gift_bottom_section.setText(messages);

        } catch (Exception e) {
            e.printStackTrace();
        }



        // These base colors apply to every tag. Voucher and referral later replace the bottom-card
        // and text colors.
        try {
            bottomCard.setCardBackgroundColor(bgColor);
            referal_name.setTextColor(txtColor);
            expire_section.setTextColor(txtColor);
            gift_bottom_section.setTextColor(descColor);

            top_image_section.setCardBackgroundColor(bgColor);
            esim_type.setTextColor(txtColor);
            txt_gb_amount.setTextColor(txtColor);

            txt_gb.setTextColor(txtColor);

            txt_price.setTextColor(txtColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonCopyDialog.setText(header);

        buttonCopyDialog.setOnClickListener(new DialogActionListener(this, dialogExpire, intent, 0));





        main_layout.setOnClickListener(new HomeDialogClickListener(this, dialogExpire, 0));

        if (from.equals("gift")) {


            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertGiftCode != null)
                    ? AppState.languageContents.refcodeAlertGiftCode
                    : getString(R.string.gift_code_);
            referal_name.setText(headerText);

// --- Caption / expire text (uses esimDataPlanDetail first text, fallback to 'redeem now') ---
            String captionText;
            // firstText is used only when it is non-null and non-empty. Otherwise the localized
            // redeem-now text is used, and failing that the bundled string.
            if (esimDataPlanDetail != null && esimDataPlanDetail.firstText != null && !esimDataPlanDetail.firstText.equals("")) {
                captionText = esimDataPlanDetail.firstText;
            } else if (AppState.languageContents.refcodeAlertRedeemNow != null) {
                captionText = AppState.languageContents.refcodeAlertRedeemNow;
            } else {
                captionText = getString(R.string.redeem_now_or_while_stocks_last);
            }
            expire_section.setText(captionText);

// --- Bottom gift text (uses esimDataPlanDetail second text, fallback to default gift message) ---
            String giftText;
            // Same order as the caption: secondText, then the localized message, then the bundled
            // string.
            if (esimDataPlanDetail != null && esimDataPlanDetail.secondText != null && !esimDataPlanDetail.secondText.equals("")) {
                giftText = esimDataPlanDetail.secondText;
            } else if (AppState.languageContents.refcodeAlertMsg != null) {
                giftText = AppState.languageContents.refcodeAlertMsg;
            } else {
                giftText = getString(R.string.popup_gift_code_bottom_des);
            }
            gift_bottom_section.setText(giftText);


            gift_bottom_section.setVisibility(View.VISIBLE);
            expire_section.setVisibility(View.VISIBLE);

            ImageRequestOptions options = new ImageRequestOptions();
            RequestManager requestManager = Glide.with(getContext());
            requestManager.q(options);
            requestManager.load(imageUrl).into(plan_image);
            plan_image.setVisibility(View.VISIBLE);
            // Gift dialogs show only the plain image, never the plan card.
            top_image_section.setVisibility(View.GONE);


            try {


                bottomCard.setCardBackgroundColor(bgColor);
                referal_name.setTextColor(txtColor);
                expire_section.setTextColor(txtColor);
                gift_bottom_section.setTextColor(descColor);


            } catch (Exception e) {
            }


        } else if (from.equals("voucher")) {

            plan_image.setVisibility(View.GONE);
            top_image_section.setVisibility(View.VISIBLE);


            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertVoucher != null)
                    ? AppState.languageContents.refcodeAlertVoucher
                    : getString(R.string.voucher_code_);
            referal_name.setText(headerText);

            // Vouchers never show the bottom gift text.
            gift_bottom_section.setVisibility(View.GONE);


            try {
                // For vouchers, imageUrl is first read as a drawable resource id. A non-numeric
                // value throws NumberFormatException, which is printed, and plan_image is left as
                // it was. The same string is later loaded into img_global.
                int resourceId = Integer.parseInt(imageUrl);
                plan_image.setImageDrawable(
                        getContext().getResources().getDrawable(resourceId, getContext().getTheme())
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A null esimDataPlanDetail or amountValue throws here. Once caught, the labels
                // not yet set keep their layout defaults.
                txt_gb_amount.setText(esimDataPlanDetail.amountValue.toString());
                txt_gb.setText(esimDataPlanDetail.amountUnit);
                // The price label is only ever "FREE" or "PAID", never an amount.
                if (esimDataPlanDetail.isFree) {
                    txt_price.setText("FREE");
                } else {

                    txt_price.setText("PAID");
                }

                esim_type.setText(esimDataPlanDetail.dataPlanType);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failure while styling skips the mascot and Shopee handling
            try {


                // Vouchers override the bottom card to white with gray text, whatever bgColor and
                // txtColor were passed. Those arguments then tint only the top plan card and the
                // price badge.
                bottomCard.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
                referal_name.setTextColor(getResources().getColor(R.color.colorGray56));
                expire_section.setTextColor(getResources().getColor(R.color.colorGray56));
                gift_bottom_section.setTextColor(getResources().getColor(R.color.colorGray56));

                top_image_section.setCardBackgroundColor(bgColor);
                esim_type.setTextColor(txtColor);
                txt_gb_amount.setTextColor(txtColor);

                txt_gb.setTextColor(txtColor);

                txt_price.setTextColor(txtColor);

                // Only a GradientDrawable background gets its outline recolored: a 4 px stroke in
                // txtColor. Other background types keep their look.
                Drawable background = txt_price.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradient = (GradientDrawable) background;
                    gradient.setStroke(4, txtColor); // width in px
                }

                txt_price.setBackground(background); // re-apply

                ImageRequestOptions options = new ImageRequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.q(options);
                requestManager.load(imageUrl).into(img_global);


                if (esimDataPlanDetail != null) {
                    try {
                        if (esimDataPlanDetail.amountValue != null) {
                            // A mascot is set only for 1, 3, 5, 10 and 30. Any other amount keeps
                            // the layout's default image.
                            switch (esimDataPlanDetail.amountValue) {

                                case 1:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_1gb,
                                            getContext().getTheme()));
                                    break;

                                case 3:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_3,
                                            getContext().getTheme()));
                                    break;

                                case 5:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_5,
                                            getContext().getTheme()));
                                    break;

                                case 10:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_10,
                                            getContext().getTheme()));
                                    break;

                                case 30:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_30,
                                            getContext().getTheme()));
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // When the flag is set, the plan card is swapped for the plain image. A null
                    // esimDataPlanDetail throws here and is ignored, so the card stays visible.
                    if (esimDataPlanDetail.isShopeeVoucher) {
                        top_image_section.setVisibility(View.GONE);
                        plan_image.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }

            // Shows the txt_expires string, a space, then subHeader. subHeader must be non-null
            // here: concat throws on null, and this line is outside any try.
            expire_section.setText(getString(R.string.txt_expires).concat(" ").concat(subHeader));
            expire_section.setVisibility(View.VISIBLE);

        } else if (from.equals("referral")) {

            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertReferralCode != null)
                    ? AppState.languageContents.refcodeAlertReferralCode
                    : getString(R.string.referral_code_);
            referal_name.setText(headerText);

// --- Bottom gift text ---
            String bottomText = (AppState.languageContents.refcodeAlertReferralCodeMsg != null)
                    ? AppState.languageContents.refcodeAlertReferralCodeMsg
                    : getString(R.string.referral_botton_text);
            gift_bottom_section.setText(bottomText);


            gift_bottom_section.setVisibility(View.VISIBLE);
            // Referrals hide the expiry line. Only the bottom text explains the code.
            expire_section.setVisibility(View.GONE);


            // Referrals take their image from AppState.esimPlanDetail, not from imageUrl. A
            // non-empty image shows the plain picture. Otherwise the plan card is built from
            // imageUrl and esimDataPlanDetail. AppState.esimPlanDetail itself must be non-null,
            // since this check is not caught.
            if (AppState.esimPlanDetail.image != null && !AppState.esimPlanDetail.image.equals("")) {
                plan_image.setVisibility(View.VISIBLE);
                top_image_section.setVisibility(View.GONE);

                ImageRequestOptions options = new ImageRequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.q(options);
                requestManager.load(AppState.esimPlanDetail.image).into(plan_image);


            } else {
                plan_image.setVisibility(View.GONE);
                top_image_section.setVisibility(View.VISIBLE);
                ImageRequestOptions options = new ImageRequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.q(options);
                requestManager.load(imageUrl).into(img_global);
                try {
                    txt_gb_amount.setText(esimDataPlanDetail.amountValue.toString());
                    txt_gb.setText(esimDataPlanDetail.amountUnit);
                    // A referral plan card always shows "FREE", whatever the plan detail says.
                    txt_price.setText("FREE");
                    esim_type.setText(esimDataPlanDetail.dataPlanType);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


            try {


                // Here the gift bottom text is black, where vouchers use gray. The theme-aware
                // getColor overload is used.
                bottomCard.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getContext().getTheme()));
                referal_name.setTextColor(getResources().getColor(R.color.colorGray56, getContext().getTheme()));
                expire_section.setTextColor(getResources().getColor(R.color.colorGray56, getContext().getTheme()));
                gift_bottom_section.setTextColor(getResources().getColor(R.color.colorBlack, getContext().getTheme()));

                top_image_section.setCardBackgroundColor(bgColor);
                esim_type.setTextColor(txtColor);
                txt_gb_amount.setTextColor(txtColor);

                txt_gb.setTextColor(txtColor);

                txt_price.setTextColor(txtColor);

                Drawable background = txt_price.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradient = (GradientDrawable) background;
                    gradient.setStroke(4, txtColor); // width in px
                }

                txt_price.setBackground(background); // re-apply
            } catch (Exception e) {
            }


        }


        back_btn.setOnClickListener(new HomeDialogClickListener(this, dialogExpire, 1));
        cardView.setOnClickListener(new DialogActionListener(this, dialogExpire, intent, 1));

        if (!dialogExpire.isShowing()) {
            dialogExpire.show();
        }
    }
}
