/*
 * Runs checkout for one data plan, the first entry of the "ordered_plan" extra. Every price quote
 * and the card order send the voucher and cashback choice held in four AppState fields, and
 * bindCheckoutDetails writes the voucher the backend confirmed back into two of them.
 * processCheckout disables the button and asks Stripe for a Radar session with a CheckoutCallback;
 * payByCard then creates the order, stores transactionId and transactionNo and opens the
 * PaymentSheet. reportPaymentFailure, showProcessingDialog and showPaymentSuccess send those two
 * ids on, so they hold empty strings until payByCard has succeeded.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.CheckoutDetails;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.responses.ResGpaySave;
import com.mirarex.travel.hotspot.responses.ResPaymentCard;
import com.stripe.android.Stripe;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Locale;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import travel.eskimo.esim.R;

/**
 * Order screen for the plan in "ordered_plan": the checkout details (price, voucher, cashback,
 * total) come from the backend, the voucher is picked on ApplyPromoCodeActivity, and checkout opens
 * the card order and the Stripe payment sheet. A paid order goes on to PaymentResponseActivity; an
 * unpaid one is reported to the backend and shown here.
 */
public class YourOrderActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_INT_ZERO = 0;

    AppBarLayout mAppBar;
    Toolbar mToolBar;
    TextView toolbarTitle, txtTitle, txtSubTitle, lblTotal, lblEmail, txtGetCode, txtCheckout;
    MaterialCardView btnCheckout, voucherAndCashbackSection, workerPaymentOption;
    ImageView dataPlanImage, icArrowRight;
    ConstraintLayout voucherSection, voucherView;
    TextView txtVoucherApplied, txtVoucherDes, txtVoucherCode, lblVoucher, txtVoucher, lblSubTotal, txtSubTotal;
    TextView lblCashback, txtCashback, lblRounding, txtRounding, lblCorporate, txtCorporate, lblTotalMain, txtTotalMain;
    TextView lblDiscountText, txtBeforeDiscount, txtTotal, txtUseCashback, txtAvailableCashback;
    TextView txtGuaranteeTitle, txtGuaranteeSubTitle, lblPayWith, txtCardTitle, txtCreditTitle, txtCreditSub;
    SwitchButton switchCashback;
    RadioButton radioButtonCard, radioButtonCredit;
    LinearLayout liCreditSection;

    public UserPreferences sessionManager;
    public ApiClient presenter;
    public Intent orderIntent;
    public Dialog progressDialog;
    public Dialog processingDialog;
    public DataPackages orderedPlan;
    public boolean useCredit = false;
    /**
     * Presented by payByCard; its outcome goes to the YourOrderPaymentListener it was built with.
     */
    public PaymentSheet paymentSheet;
    /**
     * Starts ApplyPromoCodeActivity; its result goes to the same YourOrderPaymentListener that
     * receives the payment sheet's outcome.
     */
    public ActivityResultLauncher<Intent> voucherLauncher;
    /**
     * Set from the created order in payByCard and empty until then; reportPaymentFailure and
     * showProcessingDialog send it to the backend, and showPaymentSuccess passes it to the result
     * screen.
     */
    public String transactionId = "";
    public String transactionNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_your_order);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationOnClickListener(new YourOrderClickListener(this, 1));

        sessionManager = new UserPreferences(this);
        presenter = new ApiClient(this, this);
        orderIntent = getIntent();
        // Only the first plan of the extra is ordered; the extra must be present and non-empty, or
        // get(0) throws.
        ArrayList<DataPackages> plans = orderIntent.getParcelableArrayListExtra("ordered_plan");
        orderedPlan = plans.get(0);

        // One progress dialog is built here and reused: fetchCheckoutDetails and payByCard show
        // it, and onResult and the order callback dismiss it.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // One listener object serves both the payment sheet result and the voucher screen result,
        // so both outcomes arrive in the same place.
        YourOrderPaymentListener paymentListener = new YourOrderPaymentListener(this);
        paymentSheet = new PaymentSheet(this, paymentListener);
        // registerForActivityResult has to be called before the activity is started, which is why
        // the launcher is made during creation and only launched later in btnApplyCode.
        voucherLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), paymentListener::onActivityResult);

        radioButtonCard.setOnClickListener(new YourOrderClickListener(this, 0));
        txtCardTitle.setOnClickListener(new YourOrderClickListener(this, 2));
        radioButtonCredit.setOnClickListener(new YourOrderClickListener(this, 4));
        txtCreditTitle.setOnClickListener(new YourOrderClickListener(this, 5));
        CheckoutCallback cashbackToggle = new CheckoutCallback(this);
        // Each change of the switch hands the new checked state to the CheckoutCallback.
        switchCashback.setOnCheckedChangeListener((view, isChecked) -> cashbackToggle.onCompleted(isChecked));

        // Texts from the language content fall back to fixed English when missing.
        toolbarTitle.setText(AppState.languageContents.checkoutHeaderTitle == null ? "Your order" : AppState.languageContents.checkoutHeaderTitle);
        txtTitle.setText(orderedPlan.package_name);
        // Without this extra the layout's own guarantee text stays.
        if (orderIntent.hasExtra("guarantee_text")) {
            txtGuaranteeSubTitle.setText(orderIntent.getStringExtra("guarantee_text"));
        }
        lblEmail.setText(sessionManager.getUser().email);

        // A new order starts with no voucher and no cashback.
        AppState.isCheckoutInProgress = false;
        AppState.isPaymentPending = false;
        AppState.pendingOrderId = "";
        AppState.pendingReceiptId = "";
        // Card is the selected method on every new order.
        selectCardOption();
        // Must follow the reset above, because the request reads those same AppState fields.
        fetchCheckoutDetails();
    }

    /** Asks the backend for the order's price with the chosen voucher and cashback. */
    public final void fetchCheckoutDetails() {
        progressDialog.show();
        JsonObject body = new JsonObject();
        body.addProperty("dataPlanId", orderedPlan.package_id);
        body.addProperty("languageId", sessionManager.getAppLanguageId());
        // The four AppState fields go out under the backend's names: isPaymentPending as
        // notApplyPromoCode, pendingOrderId as promoCodeId, pendingReceiptId as promoCode and
        // isCheckoutInProgress as isUseCashback; payByCard sends them the same way, so the order
        // carries the choices that were priced.
        body.addProperty("notApplyPromoCode", AppState.isPaymentPending);
        body.addProperty("promoCodeId", AppState.pendingOrderId);
        body.addProperty("promoCode", AppState.pendingReceiptId);
        body.addProperty("isUseCashback", AppState.isCheckoutInProgress);
        presenter.service.getCheckoutDetails("bearer " + sessionManager.getUser().token, body).enqueue(new ApiResponseCallback(presenter, 12));
    }

    @Override
    public void onResult(String method, String message, boolean status) {
        // Other method names are ignored. For this one the progress dialog closes whether or not
        // the call succeeded; then either the stored details are bound or the message goes to the
        // error sheet.
        if (method.equals("check_out_details")) {
            progressDialog.dismiss();
            if (status) {
                bindCheckoutDetails();
            } else {
                showErrorSheet(message);
            }
        }
    }

    /**
     * Formats with two decimals in the English locale, so the separator is a dot on every device:
     * 12.5 gives "US$12.50" and 3.456 rounds to "US$3.46".
     */
    private static String usd(double amount) {
        return String.format(Locale.ENGLISH, "US$%.2f", amount);
    }

    /** Shows AppState.checkoutDetails: plan, subtotal, voucher, cashback, corporate discount, rounding and total. */
    public final void bindCheckoutDetails() {
        CheckoutDetails details = AppState.checkoutDetails;
        if (details.checkoutDataplanDetail != null) {
            txtTitle.setText(details.checkoutDataplanDetail.checkoutDataplanTitle);
            txtSubTitle.setText(details.checkoutDataplanDetail.checkoutDataplanDescription);
        }
        txtSubTotal.setText(usd(details.dataplanPrice));
        CheckoutDetails.CheckoutPromoCodeDetail promo = details.checkoutPromoCodeDetail;
        // A voucher counts only when its code is non-empty; a detail with a null or empty code is
        // treated as no voucher.
        boolean hasVoucher = promo != null && promo.promoCode != null && !promo.promoCode.isEmpty();
        // The accepted voucher is written back, so the next quote and the card order send it; with
        // no voucher both fields become empty strings.
        AppState.pendingOrderId = hasVoucher ? promo.promoCodeId : "";
        AppState.pendingReceiptId = hasVoucher ? promo.promoCode : "";
        voucherView.setVisibility(hasVoucher ? View.VISIBLE : View.GONE);
        txtVoucherApplied.setVisibility(hasVoucher ? View.VISIBLE : View.GONE);
        txtVoucherCode.setText(hasVoucher ? promo.promoCode : "");
        txtVoucherDes.setText(hasVoucher ? promo.promoCodeDetail : "");
        txtVoucher.setText(hasVoucher ? "-" + usd(promo.promoCodeDiscountAmount) : "");
        // When the cashback detail is missing, the two cashback texts keep whatever they showed
        // before.
        if (details.checkoutCashbackDetail != null) {
            txtAvailableCashback.setText(usd(details.checkoutCashbackDetail.availableCashback));
            txtCashback.setText("-" + usd(details.checkoutCashbackDetail.cashbackDiscountAmount));
        }
        // A missing worker detail counts as a discount of 0: the worker option is visible only for
        // a discount above 0, while the corporate row still reads "-US$0.00".
        double corporate = details.checkoutWorkerDetail == null ? 0 : details.checkoutWorkerDetail.discountPrice;
        workerPaymentOption.setVisibility(corporate > 0 ? View.VISIBLE : View.GONE);
        txtCorporate.setText("-" + usd(corporate));
        txtRounding.setText(usd(details.roundingAmount));
        // The price before discount shows only when the total is lower: a price of 10 and a total
        // of 8 give "US$10.00" beside "US$8.00", and equal prices leave it blank.
        txtBeforeDiscount.setText(details.newPrice < details.dataplanPrice ? usd(details.dataplanPrice) : "");
        txtTotal.setText(usd(details.newPrice));
        txtTotalMain.setText(usd(details.newPrice));
        txtCheckout.setText(AppState.languageContents.checkoutCheckoutButtonTitle == null ? "Checkout" : AppState.languageContents.checkoutCheckoutButtonTitle);
    }

    /**
     * The chosen voucher comes back through voucherLauncher, not through onActivityResult.
     */
    public void btnApplyCode() {
        Intent intent = new Intent(this, ApplyPromoCodeActivity.class);
        intent.putExtra("package_id", orderedPlan.package_id);
        voucherLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void clickCreditSection() {
        selectCreditOption();
    }

    public void clickCardSection() {
        selectCardOption();
    }

    /** The cashback row turns the use of cashback on or off, as its switch does. */
    public void clickCashbackDetails() {
        switchCashback.setChecked(!switchCashback.isChecked());
    }

    /**
     * The two radio buttons are kept opposite by hand, and useCredit records which method is
     * chosen.
     */
    public final void selectCardOption() {
        radioButtonCard.setChecked(true);
        radioButtonCredit.setChecked(false);
        useCredit = false;
    }

    public final void selectCreditOption() {
        radioButtonCard.setChecked(false);
        radioButtonCredit.setChecked(true);
        useCredit = true;
    }

    /** Checkout: a Radar session is asked for first; CheckoutCallback then orders the plan by card. */
    public void processCheckout() {
        // Disabled first, so further taps cannot start a second order while this one is under way.
        btnCheckout.setEnabled(false);
        new Stripe(this, "YOUR_STRIPE_PUBLISHABLE_KEY").createRadarSession(new CheckoutCallback(this));
    }

    /** Creates the card order on the backend and shows its payment intent in the payment sheet. */
    public static void payByCard(YourOrderActivity activity, String radarSessionId) {
        // Static, so every field is reached through the activity passed in; the progress dialog
        // stays up until the order call returns.
        activity.progressDialog.show();
        JsonObject body = new JsonObject();
        body.addProperty("dataPlanId", activity.orderedPlan.package_id);
        body.addProperty("languageId", activity.sessionManager.getAppLanguageId());
        body.addProperty("notApplyPromoCode", AppState.isPaymentPending);
        body.addProperty("promoCodeId", AppState.pendingOrderId);
        body.addProperty("promoCode", AppState.pendingReceiptId);
        body.addProperty("isUseCashback", AppState.isCheckoutInProgress);
        // Besides the fields of the quote, the order carries the Radar session id obtained in
        // processCheckout.
        body.addProperty("radarSessionId", radarSessionId);
        String auth = "bearer " + activity.sessionManager.getUser().token;
        activity.presenter.service.payByCard2(body, auth).enqueue(new Callback<ResPaymentCard>() {
            @Override
            public void onResponse(Call<ResPaymentCard> call, Response<ResPaymentCard> response) {
                activity.progressDialog.dismiss();
                ResPaymentCard order = response.body();
                // An order is usable only with a successful HTTP status, a body and a client
                // secret; otherwise the backend's result message is shown if one came back, else a
                // fixed text.
                if (!response.isSuccessful() || order == null || order.clientSecret == null) {
                    activity.reportPaymentError(order != null && order.result != null ? order.result.message : "API response error");
                    return;
                }
                // Stored before the sheet opens, because the methods that handle the sheet's
                // outcome read these fields.
                activity.transactionId = order.transactionId;
                activity.transactionNo = order.transactionNo;
                // The sheet shows the app name as the merchant and is tied to the order's customer
                // through the customer id and ephemeral key.
                activity.paymentSheet.presentWithPaymentIntent(order.clientSecret, new PaymentSheet.Configuration(
                        activity.getString(R.string.app_name), new PaymentSheet.CustomerConfiguration(order.customer, order.ephemeralKey)));
            }

            @Override
            public void onFailure(Call<ResPaymentCard> call, Throwable t) {
                // A network failure reports the throwable's message, which can be null.
                activity.progressDialog.dismiss();
                activity.reportPaymentError(t.getMessage());
            }
        });
    }

    /** Tells the backend that the order's payment failed, so the order is closed as unpaid. */
    public final void reportPaymentFailure(String message) {
        // Uses the transactionId from payByCard, so it is empty if no order was created.
        JsonObject body = new JsonObject();
        body.addProperty("transactionId", transactionId);
        body.addProperty("errorMessage", message);
        // The reply is ignored and a failed call is only logged, so nothing on screen waits for
        // it.
        presenter.service.sendWhenPaymentFailAPI2("bearer " + sessionManager.getUser().token, body).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /** Shows why the order was not paid and lets the user check out again. */
    public final void reportPaymentError(String message) {
        // The runnable is queued on the main looper, so it runs after this method returns, while
        // the error sheet below is shown at once.
        new Handler(Looper.getMainLooper()).post(new ActivityUiRunnable(this, 8));
        showErrorSheet(message);
    }

    public final void showErrorSheet(String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        // A new sheet is built on each call; the message goes into a new TextView added to the
        // layout's container.
        dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
        ((TextView) dialog.findViewById(R.id.header)).setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
        TextView message1 = new TextView(this);
        message1.setText(message);
        ((LinearLayout) dialog.findViewById(R.id.li_web_view)).addView(message1);
        // The OK button and the close icon each get a DialogDismissListener, told apart by modes 0
        // and 1.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListener(this, dialog, false, 0));
        dialog.findViewById(R.id.img_close).setOnClickListener(new DialogDismissListener(this, dialog, false, 1));
        dialog.show();
    }

    /** After the sheet reports a payment, the backend is asked for the intent's status, then the result screen opens. */
    public final void showProcessingDialog() {
        processingDialog = new Dialog(this);
        processingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processingDialog.setContentView(R.layout.payment_processing_dialog);
        // Not cancelable, so neither back nor an outside tap can close it while the status call
        // runs.
        processingDialog.setCancelable(false);
        ImageView icon = processingDialog.findViewById(R.id.img_status);
        icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_animation));
        processingDialog.show();
        JsonObject body = new JsonObject();
        body.addProperty("transactionId", transactionId);
        // The response is not inspected: success and failure both end in finishProcessing, so the
        // flow moves on either way.
        presenter.service.saveGooglePayPaymentResponse2(body, "bearer " + sessionManager.getUser().token).enqueue(new Callback<ResGpaySave>() {
            @Override
            public void onResponse(Call<ResGpaySave> call, Response<ResGpaySave> response) {
                finishProcessing(icon);
            }

            @Override
            public void onFailure(Call<ResGpaySave> call, Throwable t) {
                finishProcessing(icon);
            }
        });
    }

    private void finishProcessing(ImageView icon) {
        // The rotation is replaced by a fade-in on the same icon; SuccessIconAnimationListener
        // receives this activity and that icon.
        android.view.animation.Animation done = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        done.setAnimationListener(new SuccessIconAnimationListener(this, icon));
        icon.startAnimation(done);
    }

    /** Opens the payment result screen for this order, which follows the order until its plan is added. */
    public final void showPaymentSuccess() {
        // The dialog is null when this runs without showProcessingDialog having been called, hence
        // the check.
        if (processingDialog != null && processingDialog.isShowing()) {
            processingDialog.dismiss();
        }
        CheckoutDetails details = AppState.checkoutDetails;
        Intent intent = new Intent(this, PaymentResponseActivity.class);
        intent.putExtra("is_payment_transaction_id", transactionId);
        intent.putExtra("is_payment_transaction_no", transactionNo);
        intent.putExtra("gb_package_name", orderedPlan.package_name);
        // The amount passed on is the total from the last quote, formatted like the totals on this
        // screen.
        intent.putExtra("gb_amount_price", usd(details.newPrice));
        // The method is always named "Card" here.
        intent.putExtra("payment_method", "Card");
        // Tier and discount are added only when the quote had them, so either can be absent on the
        // result screen.
        if (details.checkoutDataplanDetail != null && details.checkoutDataplanDetail.tier != null) {
            intent.putExtra("data_plan_tier", details.checkoutDataplanDetail.tier);
        }
        if (details.checkoutPromoCodeDetail != null) {
            intent.putExtra("gb_package_discount", details.checkoutPromoCodeDetail.promoCodeDiscountAmount);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // This screen finishes, so going back from the result does not return to the paid order.
        finish();
    }
}
