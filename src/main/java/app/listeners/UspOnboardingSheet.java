/*
 * A bottom sheet showing a swipeable carousel of selling-point cards above a row of dot
 * indicators. newInstance stores a start page and a data type in the arguments. onCreateView reads
 * them and builds four cards for "unlimited" or six for any other type. Each card pairs a raw
 * resource with a title and description from AppState.languageContents, and empty strings stand in
 * for missing text. One dot is made per card and kept in step with the pager by selectDot, first
 * for page 0 and then from the page-change callback.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.mirarex.travel.hotspot.adapter.UspPagerAdapter;
import com.mirarex.travel.hotspot.model.UspItem;

import java.util.ArrayList;

import app.core2.AppState;

import travel.eskimo.esim.R;

public class UspOnboardingSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public ViewPager2 pager;
    /**
     * Sized to the card count, so dot i always matches pager position i.
     */
    public ImageView[] dots;
    public LinearLayout dotContainer;

    /**
     * Values go through arguments rather than constructor fields so they survive fragment
     * recreation. For example, newInstance(2, "unlimited") opens the four-card set on page 2.
     */
    public static UspOnboardingSheet newInstance(int startIndex, String dataType) {
        UspOnboardingSheet sheet = new UspOnboardingSheet();
        Bundle args = new Bundle();
        args.putInt("start_index", startIndex);
        args.putString("data_type", dataType);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_usp_onboarding, container, false);

        pager = view.findViewById(R.id.viewPager);
        dotContainer = view.findViewById(R.id.dotsLayout);

        // The close button dismisses the sheet directly.
        view.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());

        int startIndex = 0;
        // Without arguments the type stays empty and the start page stays 0, which selects the
        // six-card set.
        String dataType = "";
        if (getArguments() != null) {
            startIndex = getArguments().getInt("start_index", 0);
            dataType   = getArguments().getString("data_type");
        }
        ArrayList<UspItem> items = new ArrayList<>();
        // The match is case-sensitive, so any other value, including an empty one, gets the
        // six-card set.
        if (dataType.equals("unlimited")) {
            // The title and description are null-checked separately, so a card can show one text
            // while the other is empty.
            items.add(new UspItem(R.raw.usp_unlimited_data, AppState.languageContents.detailCarouselInfoUnlimitTitle != null ?
                    AppState.languageContents.detailCarouselInfoUnlimitTitle : "",
                    AppState.languageContents.detailCarouselInfoUnlimitDes != null ?
                            AppState.languageContents.detailCarouselInfoUnlimitDes : "" ));
            items.add(new UspItem( R.raw.usp_hotspot_supported, AppState.languageContents.detailCarouselInfoHotpotPersonalTitle != null ?
                    AppState.languageContents.detailCarouselInfoHotpotPersonalTitle : "",
                    AppState.languageContents.detailCarouselInfoHotpotPersonalDes != null ?
                            AppState.languageContents.detailCarouselInfoHotpotPersonalDes : ""  ));
            items.add(new UspItem( R.raw.usp_easy_topup, AppState.languageContents.detailCarouselInfoTopupTitle != null ?
                    AppState.languageContents.detailCarouselInfoTopupTitle : "",
                    AppState.languageContents.detailCarouselInfoTopupDes != null ?
                            AppState.languageContents.detailCarouselInfoTopupDes : ""  ));
            items.add(new UspItem( R.raw.eskimo_guarantee, AppState.languageContents.detailCarouselInfoGuaranteeTitle != null ?
                    AppState.languageContents.detailCarouselInfoGuaranteeTitle : "",
                    AppState.languageContents.detailCarouselInfoGuaranteeDes != null ?
                            AppState.languageContents.detailCarouselInfoGuaranteeDes : ""  ));
        } else {
            items.add(new UspItem( R.raw.usp_2_yearvalidity, AppState.languageContents.detailCarouselValidityTitle != null ?
                    AppState.languageContents.detailCarouselValidityTitle : "",
                    AppState.languageContents.detailCarouselInfo2YearsDes != null ?
                            AppState.languageContents.detailCarouselInfo2YearsDes : ""  ));
            items.add(new UspItem( R.raw.usp_keep_left_over_data, AppState.languageContents.detailCarouselInfoLeftoverTitle != null ?
                    AppState.languageContents.detailCarouselInfoLeftoverTitle : "",
                    AppState.languageContents.detailCarouselInfoLeftoverDes != null ?
                            AppState.languageContents.detailCarouselInfoLeftoverDes : "" ));
            // This card's title comes from homeReferSectionShareTitle, not from a detailCarousel
            // field like the others.
            items.add(new UspItem( R.raw.usp_transferable, AppState.languageContents.homeReferSectionShareTitle != null ?
                    AppState.languageContents.homeReferSectionShareTitle : "",
                    AppState.languageContents.detailCarouselInfoTransferDes != null ?
                            AppState.languageContents.detailCarouselInfoTransferDes : "" ));
            items.add(new UspItem( R.raw.usp_no_speed_limit, AppState.languageContents.detailCarouselInfoNoLimitTitle != null ?
                    AppState.languageContents.detailCarouselInfoNoLimitTitle : "",
                    AppState.languageContents.detailCarouselInfoNoLimitDes != null ?
                            AppState.languageContents.detailCarouselInfoNoLimitDes : "" ));
            items.add(new UspItem( R.raw.usp_hotspot_supported, AppState.languageContents.detailCarouselInfoHotpotPersonalTitle != null ?
                    AppState.languageContents.detailCarouselInfoHotpotPersonalTitle : "",
                    AppState.languageContents.detailCarouselInfoHotpotPersonalDes != null ?
                            AppState.languageContents.detailCarouselInfoHotpotPersonalDes : "" ));
            items.add(new UspItem( R.raw.eskimo_guarantee, AppState.languageContents.detailCarouselInfoGuaranteeTitle != null ?
                    AppState.languageContents.detailCarouselInfoGuaranteeTitle : "",
                    AppState.languageContents.detailCarouselInfoGuaranteeDes != null ?
                            AppState.languageContents.detailCarouselInfoGuaranteeDes : "" ));
        }
        pager.setAdapter(new UspPagerAdapter(items));

        // Setup page indicators
        int count = items.size();
        dots = new ImageView[count];
        // Clears any children the layout already has, so the row holds exactly count dots.
        dotContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setImageResource(R.drawable.dot_inactive);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not density-independent units.
            params.setMargins(8, 0, 8, 0);
            dotContainer.addView(dots[i], params);
        }
        // Marks the first dot before the pager moves. If the start page differs, the callback
        // below moves the active dot.
        selectDot(0);

        final int finalStartIndex = startIndex;
        // Posting defers the jump until the pager has been laid out with its adapter. ViewPager2
        // clamps out-of-range values, so start page 9 with six cards lands on page 5.
        pager.post(() -> pager.setCurrentItem(finalStartIndex, false));

        // The posted jump runs after this registration, so a start page other than 0 also fires
        // onPageSelected and updates the dots.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the background
        // step is skipped then.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material library's container that holds this sheet's
            // content.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Apply a gradient background to the sheet
                bottomSheet.setBackgroundResource(R.drawable.usp_bg_gradient);
            }
        }

    }
    /**
     * An index outside the array leaves every dot inactive. This must not be called before
     * onCreateView has filled dots.
     */
    public void selectDot(int index) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == index ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
    }
}
