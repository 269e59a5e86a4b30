/*
 * Shows plan groups as an accordion of cards, each with a header and a container that holds one
 * item_plan view per plan while its group is expanded. The expanded state lives in each
 * DataPlanGroup's isExpanded flag. A header click runs toggleGroup, which flips the clicked group,
 * closes any other open group and notifies the changed positions. bind then animates the container
 * when the flag differs from what the holder last showed, and rebuilds the plan views.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.model.DataPlanGroup;
import com.mirarex.travel.hotspot.model.PlanItem;

import java.util.List;

import travel.eskimo.esim.R;

public class DataPlanGroupAdapter extends RecyclerView.Adapter<DataPlanGroupAdapter.GroupVH> {

    private Context context;
    private List<DataPlanGroup> groups;

    public DataPlanGroupAdapter(Context context, List<DataPlanGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Sets isSelected to false on every plan in every group; it changes no views and sends no
     * notifications.
     */
    private void clearAllSelections() {
        for (DataPlanGroup group : groups) {
            for (PlanItem plan : group.plans) {
                plan.isSelected = false;
            }
        }
    }

    @NonNull
    @Override
    public GroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_group_card, parent, false);
        return new GroupVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupVH holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupVH holder, int position, @NonNull List<Object> payloads) {
        DataPlanGroup group = groups.get(position);
        holder.bind(group);
        if (payloads.isEmpty() || !payloads.contains("SELECTION")) {
            onBindViewHolder(holder, position);
        } else {
            holder.updateSelectionOnly(group);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupVH extends RecyclerView.ViewHolder {

        TextView tvHeader;
        LinearLayout planContainer;
        /**
         * The expansion state this holder last displayed, which separates a real open or close,
         * which animates, from a rebind after recycling, which does not.
         */
        boolean lastExpandedState = false;

        public GroupVH(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            planContainer = itemView.findViewById(R.id.planContainer);
        }

        private void handleHeaderClick(DataPlanGroup group, View v) {
            toggleGroup(group);
        }

        /**
         * Keeps at most one group open. For example, with group 0 open, clicking group 2 closes 0,
         * opens 2 and notifies both positions, while clicking the open group just closes it.
         * Groups are matched by reference, so a group missing from the list still closes the
         * others but opens nothing.
         */
        private void toggleGroup(DataPlanGroup clickedGroup) {
            int clickedPos = -1;

            for (int i = 0; i < groups.size(); i++) {
                DataPlanGroup g = groups.get(i);

                if (g == clickedGroup) {
                    // Sadece tıklanan grubun durumunu değiştir
                    g.isExpanded = !g.isExpanded;
                    clickedPos = i;
                } else if (g.isExpanded) {
                    // Açık olan başka varsa kapat ve değiştiğini bildir
                    g.isExpanded = false;
                    notifyItemChanged(i);
                }
            }

            if (clickedPos != -1) {
                // Tıklanan grubun durumu değiştiyse bildir (Açıldı/Kapandı)
                notifyItemChanged(clickedPos);
            }
        }

        private void collapsePlanContainer() {
            planContainer.setVisibility(View.GONE);
        }

        public void bind(DataPlanGroup group) {
            tvHeader.setText(group.amountTitle);

            // KATLANMA KAPANMA ANIMASYONU
            if (group.isExpanded != lastExpandedState) {
                if (group.isExpanded) {
                    planContainer.setVisibility(View.VISIBLE);
                    // Açılma Animasyonu
                    planContainer.setAlpha(0f);
                    planContainer.animate().alpha(1f).setDuration(200).start();
                } else {
                    // Kapanma Animasyonu
                    planContainer.animate()
                            .alpha(0f)
                            .setDuration(150)
                            .withEndAction(() -> collapsePlanContainer())
                            .start();
                }
                // Durumu güncelle
                lastExpandedState = group.isExpanded;
            } else {
                // Bindviewholder'ın geri dönüşümü esnasında anlık durum atamasını yapıyoruz
                planContainer.setVisibility(group.isExpanded ? View.VISIBLE : View.GONE);
            }

            // İçeriği sıfırlama ve doldurma
            planContainer.removeAllViews();

            // Plan views are rebuilt on every bind. When collapsing, the container empties at once
            // and is only hidden when the fade-out ends.
            if (group.isExpanded) {
                for (PlanItem plan : group.plans) {
                    View planView = LayoutInflater.from(context)
                            .inflate(R.layout.item_plan, planContainer, false);

                    bindPlan(planView, plan);

                    planContainer.addView(planView);
                }
            }

            // The listener is replaced on each bind, so it always refers to the group now bound to
            // this recycled holder.
            tvHeader.setOnClickListener(v -> {
                handleHeaderClick(group, v);
            });
        }

        /**
         * Pairs each existing plan view with the plan at the same index, so the container's
         * children must still match group.plans in order and count.
         */
        public void updateSelectionOnly(DataPlanGroup group) {
            for (int i = 0; i < planContainer.getChildCount(); i++) {
                View planView = planContainer.getChildAt(i);
                ImageView imgSelected = planView.findViewById(R.id.imgSelected);
                PlanItem plan = group.plans.get(i);
            }
        }

        public void bindPlan(View view, PlanItem item) {}
    }
}
