/*
 * Handles the supported networks control on the plan detail screen for one given plan, with the
 * mode fixed at construction. Both paths first record an analytics event with the plan name. Mode
 * 0 builds and shows a bottom sheet listing the plan's technologyNetworks, one inflated row per
 * name under a localised title. Any other mode instead asks the activity to load the covered
 * countries, using the plan's dataAmountType and regionId as the filter type and name.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import analytics.Analytics;
import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class DataPlanNetworksClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The plan whose name, network list and region filter every click uses; fixed when the
     * listener is created.
     */
    public final EsimDataPlanDetail detail;
    public final DataPlanDetailActivity ui;


    public DataPlanNetworksClickListener(DataPlanDetailActivity activity, EsimDataPlanDetail detail, int id) {

        this.mode = id;
        this.ui = activity;
        this.detail = detail;
    }



    @Override
    public final void onClick(View v) {

        DataPlanDetailActivity activity2 = ui;
        EsimDataPlanDetail selectedPlan = detail;

        switch (mode) {
            case 0:
                // Analytics errors are only printed, so the sheet is still shown.
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("plan_name", selectedPlan.name);
                    Analytics.instance.capture("event_country_networks_clicked", null,
                            params, null, null,
                            null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<String> supportedNetworks = selectedPlan.technologyNetworks;
                // A new dialog and view are built on every click.
                BottomSheetDialog networksDialog = new BottomSheetDialog(activity2, R.style.TransparentBottomSheetDialogTheme);
                // Inflated without a parent because setContentView below makes it the sheet's
                // root.
                View bottomSheetView = activity2.getLayoutInflater().inflate(R.layout.bottom_supported_networks, null);

                ImageView btnClose = bottomSheetView.findViewById(R.id.btnClose);
                TextView bottomTitle = bottomSheetView.findViewById(R.id.bottom_title);
                LinearLayout networkContainer = bottomSheetView.findViewById(R.id.networkContainer);

                // Load text from language contents
                String title = AppState.languageContents.detailProductInfoSupportNetworkTitle;
                // Falls back to an empty title when the language contents lack this text.
                bottomTitle.setText(title != null ? title : "");
                // The title and the close button each get a DialogCloseClickListener tied to this
                // sheet, with modes 2 and 3.
                bottomTitle.setOnClickListener(new DialogCloseClickListener(networksDialog, 2));

                // Cleared before filling so only the rows added below remain; an empty network
                // list leaves the sheet with just its title.
                networkContainer.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(activity2);
                for (String networkName : supportedNetworks) {
                    // Inflated against the container with attachToRoot false so the row gets the
                    // container's layout params, then added explicitly.
                    View itemView = inflater.inflate(R.layout.item_supported_network, networkContainer, false);
                    TextView networkNameSet = itemView.findViewById(R.id.txtNetworkName);
                    networkNameSet.setText(networkName);
                    networkContainer.addView(itemView);
                }

                btnClose.setOnClickListener(new DialogCloseClickListener(networksDialog, 3));

                // The content is set only after every row and listener is wired, then the sheet is
                // shown.
                networksDialog.setContentView(bottomSheetView);
                networksDialog.show();
                break;
            default:
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("plan_name", selectedPlan.name);
                    Analytics.instance.capture("event_country_networks_clicked", null,
                            params, null, null,
                            null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike DataPlanDetailClickListener, the filter comes straight from the plan's
                // fields, not from intent extras.
                String networkFilterType = selectedPlan.dataAmountType;
                String networkFilterName = selectedPlan.regionId;

                activity2.fetchCountries(networkFilterType, networkFilterName);
                break;
        }
    }
}
