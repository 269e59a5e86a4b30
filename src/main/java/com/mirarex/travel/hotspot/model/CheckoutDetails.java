package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * One checkout summary: plan, cashback, promo code, worker discount and the overall prices, each
 * nested under its own JSON key.
 */
public class CheckoutDetails {
    @JsonField("checkoutDataplanDetail")
    public CheckoutDataPlanDetail checkoutDataplanDetail;

    public static class CheckoutDataPlanDetail {
        @JsonField("tier")
        public Integer tier;
        @JsonField("checkoutDataplanDescription")
        public String checkoutDataplanDescription;
        /**
         * The JSON key is spelled checkoutDataplanIcon, while the Java field name differs in case
         * from it.
         */
        @JsonField("checkoutDataplanIcon")
        public String checkoutDataPlanIcon;
        @JsonField("checkoutDataplanTitle")
        public String checkoutDataplanTitle;
    }

    @JsonField("checkoutCashbackDetail")
    public CheckoutCashbackDetail checkoutCashbackDetail;

    public static class CheckoutCashbackDetail {
        @JsonField("image")
        public String image;
        /**
         * These primitive doubles hold 0.0 unless set, so an absent amount cannot be told apart
         * from a zero amount.
         */
        @JsonField("availableCashback")
        public double availableCashback;
        @JsonField("cashbackDiscountAmount")
        public double cashbackDiscountAmount;
    }

    @JsonField("checkoutPromoCodeDetail")
    public CheckoutPromoCodeDetail checkoutPromoCodeDetail;

    public static class CheckoutPromoCodeDetail {
        @JsonField("promoCodeId")
        public String promoCodeId;
        @JsonField("promoCode")
        public String promoCode;
        @JsonField("promoCodeDetail")
        public String promoCodeDetail;
        @JsonField("promoCodeDiscountAmount")
        public double promoCodeDiscountAmount;
    }

    /**
     * The three prices are primitive doubles, so none of them can be null.
     */
    @JsonField("dataplanPrice")
    public double dataplanPrice;
    @JsonField("roundingAmount")
    public double roundingAmount;
    @JsonField("newPrice")
    public double newPrice;

    @JsonField("checkoutWorkerDetail")
    public CheckoutWorkerDetail checkoutWorkerDetail;

    public static class CheckoutWorkerDetail {
        @JsonField("discountPrice")
        public double discountPrice;
        @JsonField("memberSelfTopUp")
        public SelfTopUp memberSelfTopUp;

        @JsonField("corporateDiscountType")
        public int corporateDiscountType;

        @JsonField("corporateDiscountValue")
        public double corporateDiscountValue;
    }
}
