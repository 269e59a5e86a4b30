/*
 * Lists saved payment cards in a RecyclerView and turns taps into a single selection.
 * onBindViewHolder fills each row from myCardList. A tap on any of the row's four views puts that
 * card alone in the static AppState.selectedCards. cardSelected then flags it in
 * AppState.savedCards and tells mlistner. The same bind-time position indexes both myCardList and
 * AppState.savedCards, so the two lists need matching order.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.MyCard;

import app.core2.AppState;
import app.core2.CreditCardManager;
import app.core2.ResultListener;
import app.core2.UserPreferences;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Shows saved payment cards. Selecting any card marks it as the only selected entry in
 * AppState.savedCards and makes it the sole item in AppState.selectedCards. The listener is then
 * told with "stripe_card_select".
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {

    Context mContext;
    List<MyCard> myCardList;
    /**
     * Receives the "stripe_card_select" result from cardSelected and is also handed to the
     * CreditCardManager built in the constructor.
     */
    public ResultListener mlistner;
    private UserPreferences session;
    private Dialog mdialog;
    private CreditCardManager uploadData;

    public CardsAdapter(Context mContext, List<MyCard> myCardList, ResultListener mlistner) {
        this.mContext = mContext;
        this.myCardList = myCardList;
        this.mlistner = mlistner;
        uploadData = new CreditCardManager(mContext, mlistner);
        session = new UserPreferences(mContext);

        mdialog = new Dialog(mContext);
        // requestFeature has to run before setContentView; Android throws if a window feature is
        // requested after content is added.
        mdialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.hotspot_progress_dialog);
        mdialog.setCancelable(false);
    }


    /**
     * Clears Selected on every entry and then sets it on pos, so at most one card is selected
     * afterwards. pos indexes AppState.savedCards, not myCardList. Every entry there must be a
     * MyCard, or the cast throws.
     */
    public void cardSelected(int pos,CardHolder holder){

        for(int i=0;i<AppState.savedCards.size();i++){
            MyCard myCard = (MyCard) AppState.savedCards.get(i);
            myCard.Selected = false;
        }
        MyCard myCard = (MyCard) AppState.savedCards.get(pos);
        myCard.Selected = true;

        // Fired after the flags change, so a handler reading AppState.savedCards sees the new
        // selection.
        mlistner.onResult("stripe_card_select","",true);


    }

    @Override
    public int getItemCount() {
        return myCardList.size();
    }


    /**
     * Keeps the given list reference rather than a copy and redraws every row. AppState.savedCards
     * is not changed here, so callers keep it in step themselves.
     */
    public void updateRecycleView(List<MyCard> cardList) {
        this.myCardList = cardList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CardsAdapter.CardHolder holder, @SuppressLint("RecyclerView") final int position) {

        final MyCard myCard = myCardList.get(position);

        holder.txt_last_four_digit.setText(myCard.last4Digits);


        // When Primary is null, txt_default is cleared so a recycled row shows no primary label.
        if(myCard.Primary != null){
            // Uses the localized label from AppState.languageContents and falls back to the string
            // resource when no translation is loaded.
            String txt_primary = AppState.languageContents.paymentMethodPrimary;
            holder.txt_default.setText(txt_primary == null ? mContext.getResources().getString(R.string.txt_primary) : txt_primary);

        }else{
            holder.txt_default.setText("");
        }



        // Both states are set explicitly because holders are recycled; otherwise a row reused from
        // a selected card would stay checked.
        if(myCard.Selected){
            holder.button_favorite.setChecked(true);
        }else{
            holder.button_favorite.setChecked(false);
        }



        String expYear = String.valueOf(myCard.expireYear);
        // Keeps the last two characters of the year, so 2027 gives "27". A year shorter than four
        // characters throws StringIndexOutOfBoundsException.
        String cardExpirationYear = expYear.substring(2, 4);

        // Brands are matched ignoring case, and brand must be non-null. A brand outside this list
        // leaves card_icon with whatever background the recycled row had.
        if(myCard.brand.equalsIgnoreCase("Visa")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_visalogo);
        }else if(myCard.brand.equalsIgnoreCase("Master")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_mastercardlogo);
        }else if(myCard.brand.equalsIgnoreCase("Amex")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_amex);
        }else if(myCard.brand.equalsIgnoreCase("Discover")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_discover);
        }else if(myCard.brand.equalsIgnoreCase("Diners Club")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_diners_club);
        }else if(myCard.brand.equalsIgnoreCase("JCB")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_jcb);
        }
        else if(myCard.brand.equalsIgnoreCase("UnionPay")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_unionpay);
        }
        else if(myCard.brand.equalsIgnoreCase("unknown")){
            holder.card_icon.setBackgroundResource(R.drawable.ic_unknown_card);
        }

        // A tap acts only while the box is unchecked, so tapping the card that is already selected
        // does nothing. position is the value captured at bind time.
        holder.txt_last_four_digit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!holder.button_favorite.isChecked()){

                    // Cleared before adding, so selectedCards holds exactly this one card.
                    AppState.selectedCards.clear();
                    AppState.selectedCards.add(myCard);

                    cardSelected(position,holder);
                    // Only this row's box is checked here. Other rows show their cleared Selected
                    // flag only when they are next bound.
                    holder.button_favorite.setChecked(true);
                }
            }
        });

        // Same selection path as a tap on the last-four-digits text.
        holder.card_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!holder.button_favorite.isChecked()){

                    AppState.selectedCards.clear();
                    AppState.selectedCards.add(myCard);

                    cardSelected(position,holder);
                    holder.button_favorite.setChecked(true);
                }
            }
        });

        // Same selection path again, for taps on the primary label.
        holder.txt_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!holder.button_favorite.isChecked()){

                    AppState.selectedCards.clear();
                    AppState.selectedCards.add(myCard);

                    cardSelected(position,holder);
                    holder.button_favorite.setChecked(true);
                }
            }
        });

        // A CheckBox has already flipped its state when onClick runs. isChecked false means the
        // user just unchecked it, so it is re-checked; true means it was just checked. Both
        // branches end with this card selected and the box checked, so a tap can never leave it
        // unchecked.
        holder.button_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!holder.button_favorite.isChecked()){

                    AppState.selectedCards.clear();
                    AppState.selectedCards.add(myCard);

                    cardSelected(position,holder);
                    holder.button_favorite.setChecked(true);
                }else{
                    holder.button_favorite.setChecked(true);

                    AppState.selectedCards.clear();
                    AppState.selectedCards.add(myCard);

                    cardSelected(position,holder);
                }

            }
        });



    }



    @NonNull
    @Override
    public CardsAdapter.CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the row root's layout params, so the RecyclerView
        // applies its default params to the row.
        View v = LayoutInflater.from(mContext).inflate(R.layout.payment_method_list_row, null);
        CardsAdapter.CardHolder viewHolder = new CardsAdapter.CardHolder(v);
        return viewHolder;
    }

    /**
     * Its fields are filled by CardsAdapter$CardHolder_ViewBinding. ButterKnife.bind runs in the
     * constructor so the views exist before onBindViewHolder uses them.
     */
    public class CardHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView txt_last_four_digit;
        @BindView
        public TextView txt_default;
        @BindView
        CheckBox button_favorite;
        @BindView
        ImageView card_icon;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
