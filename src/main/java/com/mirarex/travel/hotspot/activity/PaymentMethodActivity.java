/*
 * Shows the signed-in user's saved payment cards and handles removing one or making one primary.
 * onCreate binds the views, builds an ApiClient with this activity as its ResultListener, creates
 * a non-cancelable progress dialog and calls loadCards. loadCards shows that dialog and asks the
 * presenter for the cards using the stored user's token. The responses arrive in onResult under
 * action names: "stripe_card_list" rebuilds the list, while "delete_card" and "Set_primary" reload
 * it on success. All card data lives in the static AppState lists rather than in this activity.
 * onResume also calls loadCards, so the list is fetched again each time the screen returns to the
 * foreground.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirarex.travel.hotspot.adapter.CardsAdapter;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.model.MyCard;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ResultListener;
import app.core2.AppState;
import app.core2.ApiClient;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import app.prefs.Helpers;

import java.util.ArrayList;
import java.util.Objects;

import travel.eskimo.esim.R;
import android.view.Gravity;

/**
 * Lists the user's saved cards from the shared AppState.savedCards list and lets the user
 * remove a card or make one primary, each after a confirmation dialog. Request results arrive in
 * onResult. Localized texts come from AppState.languageContents and fall back to bundled string
 * resources when null.
 */
public class PaymentMethodActivity extends base.BaseActivity implements ResultListener {
    /**
     * Created in onCreate, created again in onResume, and created lazily in loadCards if still
     * null. Each use therefore reads the preferences stored at that moment, including the user and
     * the language.
     */
    public UserPreferences sessionManager;

    @BindView
    Button btnSetPrimary;

    @BindView
    Button btn_remove_card;

    @BindView
    RecyclerView card_list;

    @BindView
    LinearLayout cardsParent;

    @BindView
    Toolbar mToolBar;

    @BindView
    TextView mToolbarTitle;

    @BindView
    SwipeRefreshLayout pullToRefresh;
    /**
     * Replaced by a new instance on every non-empty "stripe_card_list" result. It stays null until
     * the first such result arrives.
     */
    public CardsAdapter cardsAdapter;
    /**
     * Built in onCreate before the first loadCards call. It is shown on every load and dismissed
     * only by the onResult branches.
     */
    public Dialog progressDialog;
    /**
     * Constructed with this activity as listener, so every card request it makes reports back
     * through onResult.
     */
    public ApiClient presenter;
    /**
     * Alias of this, used wherever a Context or Activity argument is needed.
     */
    public final PaymentMethodActivity activity = this;
    public final MultiCallbackListener actionHandler = new MultiCallbackListener(this, 11);

    /**
     * Opens AddCard without waiting for a result. On return, onResume reloads the card list, so a
     * newly added card appears.
     */
    @OnClick
    public void add_newCard() {
        this.activity.startActivity(new Intent(this.activity, AddCard.class));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Applies the "app_language" preference from the "hotspotAppUser" preferences file,
        // defaulting to "en", to the incoming context before it is attached. That way the
        // resources this activity loads resolve in the chosen language.
        LocaleHelper.setLocale(context, Helpers.getStringPref(context, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(context);
        applyOverrideConfiguration(new Configuration());
    }

    // Results of the card requests made through the presenter.
    @Override
    public final void onResult(String action, String message, boolean isSuccess) {
        // Unknown action names fall into default and are ignored. The progress dialog is left as
        // it is in that case.
        switch (action) {
            case "delete_card": {
                if (isSuccess) {
                    // Dismissing and then calling loadCards shows the progress dialog again until
                    // the refreshed list arrives. Each text falls back to its bundled string when
                    // the languageContents entry is null.
                    this.progressDialog.dismiss();
                    loadCards();
                    String success = AppState.languageContents.success;
                    String title = success == null ? getString(R.string.title_success) : success;
                    String cardDeletedSuccess = AppState.languageContents.cardDeletedSuccess;
                    showSuccessDialog(title, cardDeletedSuccess == null ? getString(R.string.card_delete_success) : cardDeletedSuccess);
                    return;
                }
                this.progressDialog.dismiss();
                String errorTitle = AppState.languageContents.errorTitle;
                // On failure the message passed in from the request becomes the error dialog's
                // body. The list is not reloaded.
                showErrorDialog(errorTitle == null ? getString(R.string.title_error) : errorTitle, message);
                return;
            }
            case "stripe_card_select":
                // Only updates the existing adapter, so it relies on an earlier non-empty
                // "stripe_card_list" result having built cardsAdapter.
                this.cardsAdapter.updateRecycleView(AppState.savedCards);
                return;
            case "stripe_card_list": {
                this.progressDialog.dismiss();
                // Stops the pull-to-refresh spinner, whether this load came from a swipe or from
                // onCreate or onResume.
                this.pullToRefresh.setRefreshing(false);
                ArrayList cards = AppState.savedCards;
                // Only the first card flagged isDefault is marked, because the loop breaks. A new
                // adapter is built on every load. A null or empty list only hides both action
                // buttons.
                if (cards != null && cards.size() > 0) {
                    // The default card is shown as primary and preselected.
                    for (int i = 0; i < AppState.savedCards.size(); i++) {
                        if (((MyCard) AppState.savedCards.get(i)).isDefault) {
                            ((MyCard) AppState.savedCards.get(i)).Primary = "Primary";
                            ((MyCard) AppState.savedCards.get(i)).Selected = true;
                            break;
                        }
                    }
                    this.cardsAdapter = new CardsAdapter(this.activity, AppState.savedCards, this);
                    // Orientation 1 is RecyclerView.VERTICAL, and false means the list is not
                    // reversed, so cards stack top to bottom.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 1, false);
                    this.card_list.setLayoutManager(layoutManager);
                    this.card_list.setAdapter(this.cardsAdapter);
                    this.btn_remove_card.setVisibility(View.VISIBLE);
                    this.btnSetPrimary.setVisibility(View.VISIBLE);
                    return;
                }
                this.btn_remove_card.setVisibility(View.GONE);
                this.btnSetPrimary.setVisibility(View.GONE);
                return;
            }
            case "Set_primary": {
                if (isSuccess) {
                    this.progressDialog.dismiss();
                    loadCards();
                    String success = AppState.languageContents.success;
                    String title = success == null ? getString(R.string.title_success) : success;
                    String paymentChangedPrimary = AppState.languageContents.paymentChangedPrimary;
                    showSuccessDialog(title, paymentChangedPrimary == null ? getString(R.string.card_change_primary) : paymentChangedPrimary);
                    return;
                }
                this.progressDialog.dismiss();
                String errorTitle = AppState.languageContents.errorTitle;
                showErrorDialog(errorTitle == null ? getString(R.string.title_error) : errorTitle, message);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Depends on progressDialog and presenter, so it can only run after onCreate has built them.
     * On a first launch onCreate and then onResume each call it, which issues two card requests in
     * a row.
     */
    public final void loadCards() {
        this.progressDialog.show();
        if (this.sessionManager == null) {
            this.sessionManager = new UserPreferences(this.activity);
        }
        User user = this.sessionManager.getUser();
        // The card request is authorised with the token of the user stored in preferences.
        this.presenter.getCardDetails(user.token);
    }

    /**
     * Red error banner with white title and text. No duration is set, unlike showSuccessDialog.
     */
    public final void showErrorDialog(String title, String text) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColorRes = R.color.colorRed;
        alertParams.iconRes = R.drawable.ic_error_icon;
        alertParams.titleColorRes = R.color.colorWhite;
        alertParams.textColorRes = R.color.colorWhite;
        alertParams.title = title;
        alertParams.text = text;
        alertBuilder.show();
    }

    public final void showSuccessDialog(String title, String text) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColorRes = R.color.colorGreen;
        alertParams.iconRes = R.drawable.ic_success;
        alertParams.titleColorRes = R.color.colorWhite;
        alertParams.textColorRes = R.color.colorWhite;
        alertParams.title = title;
        alertParams.text = text;
        // The success banner is given a 4000 ms, or 4 second, duration.
        alertParams.duration = 4000L;
        alertBuilder.show();
    }

    /**
     * Gray warning banner with text only and no title, used for both the intent message and the
     * no-card-selected hints.
     */
    public final void showWarningDialog(String text) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColorRes = R.color.colorGrayED;
        alertParams.iconRes = R.drawable.ic_warning;
        alertParams.textColorRes = R.color.colorGray6B;
        alertParams.text = text;
        alertBuilder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payment_method);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout. It must precede the toolbar setup below, which dereferences those
        // fields.
        ButterKnife.bind(this);
        this.sessionManager = new UserPreferences(this.activity);
        setSupportActionBar(this.mToolBar);
        this.mToolbarTitle.setText(R.string.title_activity_payment_method);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // Handles the toolbar's up arrow; the back icon is swapped for right-to-left languages in
        // onResume.
        this.mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 27));
        Intent intent = getIntent();
        // A caller can pass a "message_payments_add" text, which is shown as a warning as soon as
        // the screen opens.
        if (intent != null && intent.hasExtra("message_payments_add")) {
            showWarningDialog(intent.getStringExtra("message_payments_add"));
        }
        Api.getAPIService();
        this.activity.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();
        Api.getAPIService();
        this.activity.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();
        this.presenter = new ApiClient(this.activity, this);
        Dialog dialog = new Dialog(this);
        this.progressDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to be called before
        // setContentView, which is why it comes first.
        dialog.getWindow().requestFeature(1);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Because the dialog cannot be cancelled, it blocks the screen until an onResult branch
        // dismisses it.
        this.progressDialog.setCancelable(false);
        ((SwipeRefreshLayout) findViewById(R.id.pullToRefresh)).setOnRefreshListener(new MultiActivityCallback(this, 15));
        // Runs only after the presenter and progress dialog exist, since loadCards uses both.
        loadCards();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs before sessionManager is replaced, so loadCards uses the instance left by onCreate
        // or by the previous resume.
        loadCards();
        this.sessionManager = new UserPreferences(this);
        // For "ar" the up indicator becomes a right-pointing arrow to suit right-to-left layout.
        // Any other language gets the standard back arrow.
        if (this.sessionManager.getLanguage().equals("ar")) {
            ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
            return;
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        Objects.requireNonNull(supportActionBar2);
        supportActionBar2.setHomeAsUpIndicator(R.drawable.ic_back_white);
    }

    @OnClick
    public void removeCard() {
        // The confirmation dialog fills the screen and is anchored to the bottom. It cannot be
        // cancelled, so only the confirm or cancel buttons close it.
        View inflate = getLayoutInflater().inflate(R.layout.remove_card_confirmation_layout, null);
        Dialog dialog = new Dialog(this, R.style.Promt_Dialog);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // This empty JsonObject is handed to the confirm listener along with the card and dialog.
        com.google.gson.JsonObject gson = new com.google.gson.JsonObject();
        ArrayList cards = AppState.savedCards;
        // With a null or empty card list nothing happens at all, and no warning is shown.
        if (cards != null && cards.size() > 0) {
            int i = 0;
            // Confirms removal of the first selected card, or warns when none is selected.
            while (true) {
                if (i >= AppState.savedCards.size()) {
                    String notificationSelectCardToRemove = AppState.languageContents.notificationSelectCardToRemove;
                    showWarningDialog(notificationSelectCardToRemove == null ? getResources().getString(R.string.notification_select_card_to_remove) : notificationSelectCardToRemove);
                    break;
                }
                MyCard card = (MyCard) AppState.savedCards.get(i);
                if (!card.Selected) {
                    i++;
                    continue;
                }
                // The card is appended to AppState.selectedCards as soon as the dialog opens,
                // whether or not the user confirms.
                AppState.selectedCards.add(card);
                ((TextView) dialog.findViewById(R.id.txt_note)).setText(card.brand + " **** " + card.last4Digits + " " + getResources().getString(R.string.notification_will_be_deleted));
                Button button = dialog.findViewById(R.id.btn_confirm);
                String clickToConfirm = AppState.languageContents.clickToConfirm;
                button.setText(clickToConfirm == null ? getResources().getString(R.string.btn_click_to_confirm) : clickToConfirm);
                // Final argument 0 selects the removal action inside PaymentMethodClickListener;
                // setPrimaryCard passes 1 for the primary-card action.
                button.setOnClickListener(new PaymentMethodClickListener(this, gson, card, dialog, 0));
                dialog.show();
                break;
            }
            // The cancel button is wired even on the path where no card was selected and the
            // dialog is never shown.
            Button button2 = dialog.findViewById(R.id.btn_cancel);
            String commonCancel = AppState.languageContents.commonCancel;
            button2.setText(commonCancel == null ? getResources().getString(R.string.cancel) : commonCancel);
            button2.setOnClickListener(new DismissClickListener2(dialog, 2));
        }
    }

    /**
     * This mirrors removeCard, including the selectedCards append, but the note's suffix can come
     * from languageContents. The warning text always comes from bundled resources.
     */
    @OnClick
    public void setPrimaryCard() {
        View inflate = getLayoutInflater().inflate(R.layout.remove_card_confirmation_layout, null);
        Dialog dialog = new Dialog(this, R.style.Promt_Dialog);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        com.google.gson.JsonObject gson = new com.google.gson.JsonObject();
        ArrayList cards = AppState.savedCards;
        if (cards != null && cards.size() > 0) {
            int i = 0;
            // Confirms making the first selected card primary, or warns when none is selected.
            while (true) {
                if (i >= AppState.savedCards.size()) {
                    // The hint comes from a different string resource than the one removeCard
                    // uses.
                    showWarningDialog(getResources().getString(R.string._text_select_a_card));
                    break;
                }
                MyCard card = (MyCard) AppState.savedCards.get(i);
                if (!card.Selected) {
                    i++;
                    continue;
                }
                AppState.selectedCards.add(card);
                TextView noteView = dialog.findViewById(R.id.txt_note);
                // For example, brand "Visa" and last4Digits "4242" give "Visa **** 4242 " followed
                // by the primary-card suffix.
                StringBuilder builder = new StringBuilder().append(card.brand).append(" **** ").append(card.last4Digits).append(" ");
                String txtAsAPrimaryCard = AppState.languageContents.txtAsAPrimaryCard;
                noteView.setText(builder.append(txtAsAPrimaryCard == null ? getResources().getString(R.string.txt_as_a_primary_card) : txtAsAPrimaryCard).toString());
                Button button = dialog.findViewById(R.id.btn_confirm);
                String clickToConfirm = AppState.languageContents.clickToConfirm;
                button.setText(clickToConfirm == null ? getResources().getString(R.string.btn_click_to_confirm) : clickToConfirm);
                // Index 1 selects the primary-card action inside the same listener class that
                // removeCard uses with 0.
                button.setOnClickListener(new PaymentMethodClickListener(this, gson, card, dialog, 1));
                dialog.show();
                break;
            }
            Button button2 = dialog.findViewById(R.id.btn_cancel);
            String commonCancel = AppState.languageContents.commonCancel;
            button2.setText(commonCancel == null ? getResources().getString(R.string.cancel) : commonCancel);
            // Closes the confirmation without undoing the earlier selectedCards append.
            button2.setOnClickListener(new DismissClickListener2(dialog, 3));
        }
    }
}
