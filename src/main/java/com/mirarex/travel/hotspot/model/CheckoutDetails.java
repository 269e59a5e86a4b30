/*
 * Holds a checkout price breakdown that Gson parses from JSON: the chosen data plan, the cashback
 * and promo code reductions, the plan price with rounding and the resulting price, and the worker
 * discount terms. Each SerializedName string must match its JSON key exactly. A nested object
 * missing from the JSON leaves its field null, while a missing double or int stays 0.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CheckoutDetails {
    @SerializedName("checkoutDataplanDetail")
    public CheckoutDataPlanDetail checkoutDataplanDetail;

    public static class CheckoutDataPlanDetail {
        @SerializedName("tier")
        public Integer tier;
        @SerializedName("checkoutDataplanDescription")
        public String checkoutDataplanDescription;
        @SerializedName("checkoutDataplanIcon")
        public String checkoutDataPlanIcon;
        @SerializedName("checkoutDataplanTitle")
        public String checkoutDataplanTitle;
    }

    @SerializedName("checkoutCashbackDetail")
    public CheckoutCashbackDetail checkoutCashbackDetail;

    public static class CheckoutCashbackDetail {
        @SerializedName("image")
        public String image;
        @SerializedName("availableCashback")
        public double availableCashback;
        @SerializedName("cashbackDiscountAmount")
        public double cashbackDiscountAmount;
    }

    @SerializedName("checkoutPromoCodeDetail")
    public CheckoutPromoCodeDetail checkoutPromoCodeDetail;

    public static class CheckoutPromoCodeDetail {
        @SerializedName("promoCodeId")
        public String promoCodeId;
        @SerializedName("promoCode")
        public String promoCode;
        @SerializedName("promoCodeDetail")
        public String promoCodeDetail;
        @SerializedName("promoCodeDiscountAmount")
        public double promoCodeDiscountAmount;
    }

    /**
     * These three top-level amounts are primitives, so a caller cannot tell an absent value from a
     * real 0. Nothing in this class works out newPrice from the other fields.
     */
    @SerializedName("dataplanPrice")
    public double dataplanPrice;
    @SerializedName("roundingAmount")
    public double roundingAmount;
    @SerializedName("newPrice")
    public double newPrice;

    @SerializedName("checkoutWorkerDetail")
    public CheckoutWorkerDetail checkoutWorkerDetail;

    public static class CheckoutWorkerDetail {
        @SerializedName("discountPrice")
        public double discountPrice;
        @SerializedName("memberSelfTopUp")
        public SelfTopUp memberSelfTopUp;

        /**
         * Kept as a raw int code that is not defined here, so anything reading it has to interpret
         * it together with corporateDiscountValue.
         */
        @SerializedName("corporateDiscountType")
        public int corporateDiscountType;

        @SerializedName("corporateDiscountValue")
        public double corporateDiscountValue;
    }
}
