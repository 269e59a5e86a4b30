/*
 * Shows testimonials as cards that hold an avatar, a name, a star rating and the review text.
 * ViewHolder finds these views by ID once, when a card is created, and onBindViewHolder copies the
 * fields of the TestimonialsModel at that position into them.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Helpers;

import com.mirarex.travel.hotspot.model.TestimonialsModel;

import java.util.List;

import travel.eskimo.esim.R;

public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.ViewHolder> {

    private List<TestimonialsModel> reviews;

    public TestimonialsAdapter(List<TestimonialsModel> reviews) {
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        // The count reads the list given to the constructor, so that list must not be null.
        return reviews.size();
    }

    @NonNull
    @Override
    public TestimonialsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = Helpers.inflateLayout(parent, R.layout.item_testimonials_card, parent, false);
        return new TestimonialsAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView keeps it out of the shared pool
        // instead of reusing it for another position.
        holder.setIsRecyclable(false);

        TestimonialsModel testimonial = reviews.get(position);
        holder.txtName.setText(testimonial.getName());
        holder.txtReview.setText(testimonial.getReview());
        holder.txtReview.setText(testimonial.getReview());
        holder.ratingBar.setRating(testimonial.getRating());
        // The avatar value is used directly as a drawable resource ID.
        holder.imgAvatar.setImageResource(testimonial.getAvatar());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView txtName;
        RatingBar ratingBar;
        TextView txtReview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            txtName = itemView.findViewById(R.id.txt_name);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            txtReview = itemView.findViewById(R.id.review_content);
        }
    }
}
