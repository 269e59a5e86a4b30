/*
 * Shows the user's saved payment cards in a swipe-to-refresh list and lets them add a card, delete
 * the selected card or make it the primary one. Each network request goes through the ApiClient
 * created in onCreateView, and replies come back through onResult, which switches on a reply tag,
 * hides the blocking progress dialog and then redraws the list or shows a coloured alert. Card
 * data lives in the shared AppState.savedCards list, not in this fragment, so the adapter, both
 * confirmation dialogs and the reply handler all work on the same card objects. A card's Selected
 * flag is how the delete and set-primary buttons know which card to act on. onCreateView must run
 * before refreshCards or any button handler, because it creates the progress dialog, the API
 * client and the confirmation dialog that they use.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.DataInitHostFragment;
import app.listeners.PaymentActionListener;
import app.listeners.PaymentCardClickListener;
import app.listeners.PaymentKeyListener;
import app.listeners.PaymentResultListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.AddCard;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.CardsAdapter;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.model.MyCard;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.login.PaymentDispatcher;
import launcher.ActivityLauncher;
import base.BaseActivity;
import alert.AlertBuilder;
import alertconfig.AlertParams;

import java.util.Properties;

import travel.eskimo.esim.R;

/**
 * Screen listing the user's saved payment cards, with add, delete and set-primary actions. Every
 * network reply comes back through onResult, and the card list is read from
 * AppState.savedCards.
 */
public class PaymentMethodFragment extends Fragment implements ResultListener {

    /**
     * Built once per fragment instance from this fragment; add_newCard starts the add-card screen
     * through it.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.of(this);
    @BindView(R.id.btn_remove_card)
    Button btn_remove_card;
    @BindView(R.id.btn_set_primary)
    Button btnSetPrimary;
    @BindView(R.id.btn_add_card)
    Button btnAddCard;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.card_list)
    RecyclerView card_list;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.cardsParent)
    LinearLayout cardsParent;
    /**
     * Created in onCreateView with this fragment passed as its ResultListener, so it stays null
     * until the view exists.
     */
    public ApiClient cardController;
    public DataInitHostFragment wifiFragment;
    public AccountHomeFragment homeFragment;
    public AccountMainFragment accountFragment;
    public CardsAdapter cardsAdapter;
    public Context context;
    public Dialog confirmDialog;
    public Bundle arguments;
    public UserPreferences session;
    /**
     * Set to true in onCreate and cleared the first time an empty card list arrives, so the
     * add-card screen opens on its own at most once per fragment instance.
     */
    public boolean pendingAddCard;
    /**
     * Non-cancelable spinner shown by refreshCards; only the Set_primary, delete_card and
     * card-list branches of onResult dismiss it, so the user waits until one of those replies
     * arrives.
     */
    public Dialog progressDialog;
    public AppHelper listHelper;
    public final PaymentResultListener resultHandler = new PaymentResultListener(this);

    /**
     * Bound through PaymentMenuAction in the view binding and also called directly from onResult
     * when the first card list comes back empty.
     */
    @OnClick(R.id.btn_add_card)
    public void add_newCard() {
        Intent host;
        host = new Intent(getActivity(), AddCard.class);

        // The add-card screen is only launched if some activity resolves the intent; the slide
        // transition below runs either way.
        if (host.resolveActivity(getActivity().getPackageManager()) != null) {
            activityLauncher.launch(host, new PaymentResultListener(this));
        }

        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


    }

    /**
     * className is the tag of the request that finished, success is its outcome, and on failure
     * the method string is shown as the error alert's text.
     */
    @Override
    public void onResult(String className, String method, boolean success) {
        switch (className) {
            case "Set_primary":
                if (success) {
                    progressDialog.dismiss();
                    // refreshCards shows the progress dialog again straight after it was
                    // dismissed, and keeps it up until the reloaded list arrives.
                    refreshCards();
                    showSuccessAlert(AppState.languageContents.success != null ? AppState.languageContents.success : getString(R.string.title_success), AppState.languageContents.paymentChangedPrimary != null ? AppState.languageContents.paymentChangedPrimary : getString(R.string.card_change_primary));
                } else {
                    progressDialog.dismiss();
                    showErrorAlert(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), method);
                }
                break;
            case "delete_card":
                if (success) {
                    progressDialog.dismiss();
                    refreshCards();
                    showSuccessAlert(AppState.languageContents.success != null ? AppState.languageContents.success : getString(R.string.title_success), AppState.languageContents.cardDeletedSuccess != null ? AppState.languageContents.cardDeletedSuccess : getString(R.string.card_delete_success));
                } else {
                    progressDialog.dismiss();
                    showErrorAlert(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), method);
                }
                break;
            // This reply is handled the same way whether it follows a pull to refresh, a resume or
            // a delete or set-primary action, because each of these paths ends in refreshCards.
            case "stripe_card_list":
                progressDialog.dismiss();
                pullToRefresh.setRefreshing(false);
                if (AppState.savedCards != null && AppState.savedCards.size() > 0) {
                    card_list.setVisibility(View.VISIBLE);

                    // mark the default card as the primary, preselected one
                    for (int itemcards = 0; itemcards < AppState.savedCards.size(); itemcards++) {
                        // Only the first default card is marked, because of the break: for cards
                        // [A, B default, C default], only B becomes Primary and Selected.
                        if (((MyCard) AppState.savedCards.get(itemcards)).isDefault) {
                            ((MyCard) AppState.savedCards.get(itemcards)).Primary = "Primary";
                            ((MyCard) AppState.savedCards.get(itemcards)).Selected = true;
                            break;
                        }
                    }

                    // A new adapter is built over the shared list on every reply, so marks set in
                    // the loop above show up at once.
                    cardsAdapter = new CardsAdapter(context, AppState.savedCards, PaymentMethodFragment.this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    card_list.setLayoutManager(layoutManager);
                    card_list.setAdapter(cardsAdapter);

                    btn_remove_card.setVisibility(View.VISIBLE);
                    btnSetPrimary.setVisibility(View.VISIBLE);


                } else {
                    card_list.setVisibility(View.GONE);

                    btn_remove_card.setVisibility(View.GONE);
                    btnSetPrimary.setVisibility(View.GONE);

                    // The automatic jump to the add-card screen happens only on the first empty
                    // result; later empty replies just hide the list and the two card buttons.
                    if (pendingAddCard) {
                        pendingAddCard = false;
                        add_newCard();
                    }
                }
                break;

            // cardsAdapter is only created in the non-empty branch of the card-list reply, so this
            // tag relies on a list having been shown earlier.
            case "stripe_card_select":
                cardsAdapter.updateRecycleView(AppState.savedCards);
                break;
        }
    }

    /**
     * Shows the spinner and asks the API client for the user's cards with the stored token; the
     * answer arrives later as the card-list reply in onResult. progressDialog and cardController
     * must already exist, so this may only run after onCreateView has set them up.
     */
    public final void refreshCards() {
        progressDialog.show();
        User user;
        // Created lazily here on the first refresh; onResume replaces it with a new instance after
        // its own refresh.
        if (session == null) {
            session = new UserPreferences(context);
        }
        user = session.getUser();
        cardController.getCardDetails(user.token);
    }

    /**
     * Red alert with an error icon, title and message, shown for the same duration as the other
     * two alerts.
     */
    public final void showErrorAlert(String tittle, String msg) {
        FragmentActivity act = getActivity();
        AlertBuilder builder = new AlertBuilder(act);
        AlertParams params = builder.params;
        params.backgroundColor = R.color.colorRed;
        params.icon = R.drawable.ic_error_icon;
        params.iconColor = R.color.colorWhite;
        params.textColor = R.color.colorWhite;
        params.title = tittle;
        params.text = msg;
        params.duration = 4000L;
        builder.show();
    }

    public final void showSuccessAlert(String tittle, String msg) {
        FragmentActivity act = getActivity();
        AlertBuilder builder = new AlertBuilder(act);
        AlertParams params = builder.params;
        params.backgroundColor = R.color.colorGreen;
        params.icon = R.drawable.ic_success;
        params.iconColor = R.color.colorWhite;
        params.textColor = R.color.colorWhite;
        params.title = tittle;
        params.text = msg;
        params.duration = 4000L;
        builder.show();
    }

    /**
     * Grey alert with text only: unlike the other two, it sets no title and no icon colour.
     */
    public final void showWarningAlert(String msg) {
        FragmentActivity act = getActivity();
        AlertBuilder builder = new AlertBuilder(act);
        AlertParams params = builder.params;
        params.backgroundColor = R.color.colorGrayED;
        params.icon = R.drawable.ic_warning;
        params.textColor = R.color.colorGray6B;
        params.text = msg;
        params.duration = 4000L;
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and not in onCreateView, so recreating the view does not re-arm the automatic
        // add-card jump.
        pendingAddCard = true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_payment_method, container, false);
        // Fills the @BindView fields and click handlers through PaymentMethodFragment_ViewBinding,
        // so the bound views can only be used after this line.
        ButterKnife.bind(this, view);

        context = getContext();

        ((BaseActivity) getActivity()).setSupportActionBar(mToolBar);
        // Each label uses the downloaded language text when it is present and falls back to the
        // bundled string resource when that field is null.
        mToolbarTitle.setText(AppState.languageContents.paymentMethodsCapital != null ? AppState.languageContents.paymentMethodsCapital : getString(R.string.title_activity_payment_method));

        listHelper = new AppHelper(getContext(), 6);

        // At this point the arguments field has not yet been set from getArguments further down,
        // so on the first view creation it is null and this block is skipped; onResume repeats the
        // same mapping.
        if (arguments != null && arguments.containsKey("previous_fragment")) {
            switch (arguments.getString("previous_fragment")) {
                case "home":
                    homeFragment = (AccountHomeFragment) getParentFragment();
                    break;
                case "account":
                    accountFragment = (AccountMainFragment) getParentFragment();
                    break;
                case "wifi":
                    wifiFragment = (DataInitHostFragment) getParentFragment();
                default:
                    break;
            }
        }


        btnAddCard.setText(AppState.languageContents.paymentMethodAdd != null ? AppState.languageContents.paymentMethodAdd : getString(R.string.add_card));
        btnSetPrimary.setText(AppState.languageContents.paymentAddCardSetAsPrimary != null ? AppState.languageContents.paymentAddCardSetAsPrimary : getString(R.string.txt_set_primary));
        btn_remove_card.setText(AppState.languageContents.paymentMethodDelete != null ? AppState.languageContents.paymentMethodDelete : getString(R.string.delete));


        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        // From here on, arguments holds the fragment's arguments, which onResume reads as well.
        arguments = getArguments();

        mToolBar.setNavigationOnClickListener(new PaymentCardClickListener(this, 1));

        if (arguments != null) {
            // A caller can pass a message under this key to have it shown as a warning alert when
            // the screen opens.
            if (arguments.containsKey("message_payments_add")) {
                showWarningAlert(arguments.getString("message_payments_add"));
            }
        }
        getContext();
        Properties prop = new Properties();

        AppHelper.setStatusBarBlue(getActivity());
        Api.getAPIService();
        context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();

        Api.getAPIService();
        context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();

        // Must exist before refreshCards below, which sends its request through this client.
        cardController = new ApiClient(context, PaymentMethodFragment.this);

        progressDialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView adds content to the
        // dialog.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);

        pullToRefresh.setOnRefreshListener(new PaymentDispatcher(this, 16));
        System.out.println(AppState.languageContents.success);
        System.out.println("DataController.languageContents.success");
        // First fetch of the card list; onResume calls refreshCards again once the fragment
        // resumes.
        refreshCards();

        // A single full-screen translucent dialog shared by removeCard and setPrimaryCard, each of
        // which swaps in fresh content before showing it.
        confirmDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);

        // The cast fails when the host activity is not a MainActivity; the exception is only
        // printed and the view is still returned.
        try {

            ((MainActivity) getActivity()).setBottomNavigationVisible(false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parent fragment is looked up again on every resume, using the same keys as in
        // onCreateView.
        if (arguments != null && arguments.containsKey("previous_fragment")) {
            switch (arguments.getString("previous_fragment")) {
                case "home":
                    homeFragment = (AccountHomeFragment) getParentFragment();
                    // The parent's loaded flag is reset after one success alert, so the card-saved
                    // message is not shown again on the next resume.
                    if (homeFragment.loaded) {
                        showSuccessAlert(AppState.languageContents.success != null ? AppState.languageContents.success : getString(R.string.title_success), AppState.languageContents.notificationCardDetailSaved != null ? AppState.languageContents.notificationCardDetailSaved : getResources().getString(R.string.notification_card_detail_saved));
                        homeFragment.loaded = false;
                    }
                    break;
                case "account":
                    accountFragment = (AccountMainFragment) getParentFragment();
                    break;
                case "wifi":
                    wifiFragment = (DataInitHostFragment) getParentFragment();
                default:
                    break;
            }
        }

        // Reloads the list each time the screen comes back, for example after returning from the
        // add-card screen.
        refreshCards();

        session = new UserPreferences(getContext());

        // For Arabic the up arrow points right to match the right-to-left layout; every other
        // language gets the left-pointing back icon.
        if (session.getAppLanguage().equals("ar")) {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }


    }


    @OnClick(R.id.btn_remove_card)
    public void removeCard() {
        // The confirmation layout is inflated again on each tap, so views and listeners from an
        // earlier opening are replaced.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirmation_layout, null);
        confirmDialog.setContentView(dialogView);

        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        confirmDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txtNote = confirmDialog.findViewById(R.id.txt_note);
        TextView txtConfirm = confirmDialog.findViewById(R.id.confirm);
        TextView txtCancel = confirmDialog.findViewById(R.id.txt_cancel);
        ImageView btnBack = confirmDialog.findViewById(R.id.btn_back);

        txtCancel.setText(AppState.languageContents.commonCancel != null ? AppState.languageContents.commonCancel : getString(R.string.cancel));
        txtConfirm.setText(AppState.languageContents.commonConfirm != null ? AppState.languageContents.commonConfirm : getString(R.string.confirm));
        txtNote.setText(AppState.languageContents.giftCardSaveText != null ? AppState.languageContents.giftCardSaveText : getString(R.string.your_gift_card_will_be_stored_in_this_account_for_your_activation_at_any_time));

        final JsonObject param = new JsonObject();

        // With an empty or null list nothing is shown and no listeners are attached, so tapping
        // the button does nothing.
        if (AppState.savedCards != null && AppState.savedCards.size() > 0) {
            for (int i = 0; i < AppState.savedCards.size(); i++) {
                if (((MyCard) AppState.savedCards.get(i)).Selected) {
                    MyCard item = (MyCard) AppState.savedCards.get(i);

                    // Every time the dialog opens, the chosen card is appended to
                    // AppState.selectedCards, even if the user later cancels.
                    AppState.selectedCards.add(item);
                    TextView cardText = confirmDialog.findViewById(R.id.txt_note);
                    // The note ends up as the delete prefix, then the card's last four digits,
                    // then "?"; for last4Digits "4242" the prefix is followed by "4242?".
                    cardText.setText((AppState.languageContents.deleteVisa != null ? AppState.languageContents.deleteVisa : getString(R.string.delete_visa)).concat(item.last4Digits).concat("?"));
                    txtConfirm.setOnClickListener(new PaymentActionListener(this, param, item, 0));

                    confirmDialog.show();
                    break;
                }
                // The warning is reached only when no card is selected: with three cards and none
                // selected it fires at i == 2, while a selected card hits the break first, even
                // when it is the last card.
                if (i == AppState.savedCards.size() - 1) {
                    showWarningAlert(AppState.languageContents.notificationSelectCardToRemove != null ? AppState.languageContents.notificationSelectCardToRemove : getResources().getString(R.string.notification_select_card_to_remove));
                }
            }
            // Cancel, the key listener and the back icon are wired with their own codes, separate
            // from the ones setPrimaryCard uses.
            txtCancel.setOnClickListener(new PaymentCardClickListener(this, 2));

            confirmDialog.setOnKeyListener(new PaymentKeyListener(this, 0));

            btnBack.setOnClickListener(new PaymentCardClickListener(this, 3));
        }
    }

    @OnClick(R.id.btn_set_primary)
    public void setPrimaryCard() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirmation_layout, null);
        confirmDialog.setContentView(dialogView);

        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        confirmDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txtNote = confirmDialog.findViewById(R.id.txt_note);
        TextView txtConfirm = confirmDialog.findViewById(R.id.confirm);
        TextView txtCancel = confirmDialog.findViewById(R.id.txt_cancel);
        ImageView btnBack = confirmDialog.findViewById(R.id.btn_back);

        txtCancel.setText(AppState.languageContents.commonCancel != null ? AppState.languageContents.commonCancel : getString(R.string.cancel));
        txtConfirm.setText(AppState.languageContents.commonConfirm != null ? AppState.languageContents.commonConfirm : getString(R.string.confirm));
        txtNote.setText(AppState.languageContents.giftCardSaveText != null ? AppState.languageContents.giftCardSaveText : getString(R.string.your_gift_card_will_be_stored_in_this_account_for_your_activation_at_any_time));

        final JsonObject param = new JsonObject();

        // The same lookup as removeCard: the first card with Selected set is used, and the warning
        // fires only when no card in the list has it.
        if (AppState.savedCards != null && AppState.savedCards.size() > 0) {
            for (int i = 0; i < AppState.savedCards.size(); i++) {
                if (((MyCard) AppState.savedCards.get(i)).Selected) {
                    MyCard item = (MyCard) AppState.savedCards.get(i);

                    // As in removeCard, each opening appends the card to AppState.selectedCards,
                    // whether or not the user then confirms.
                    AppState.selectedCards.add(item);
                    TextView cardText = confirmDialog.findViewById(R.id.txt_note);
                    // The note is built as the set prefix, then the last four digits, a space and
                    // the "as a primary card" suffix.
                    cardText.setText((AppState.languageContents.setVisa != null ? AppState.languageContents.setVisa : getString(R.string.set_visa)) + item.last4Digits + " " + (AppState.languageContents.txtAsAPrimaryCard != null ? AppState.languageContents.txtAsAPrimaryCard : getResources().getString(R.string.txt_as_a_primary_card)));
                    // Same listener type as delete, with mode 1 instead of 0, and it gets the same
                    // empty JSON object.
                    txtConfirm.setOnClickListener(new PaymentActionListener(this, param, item, 1));

                    confirmDialog.show();
                    break;
                }
                // Shown only when the loop reaches the last card without finding one with Selected
                // set.
                if (i == AppState.savedCards.size() - 1) {
                    showWarningAlert(AppState.languageContents.pleaseSelectACard != null ? AppState.languageContents.pleaseSelectACard : getResources().getString(R.string._text_select_a_card));
                }
            }
            txtCancel.setOnClickListener(new PaymentCardClickListener(this, 4));

            confirmDialog.setOnKeyListener(new PaymentKeyListener(this, 1));

            btnBack.setOnClickListener(new PaymentCardClickListener(this, 0));
        }

    }

}
