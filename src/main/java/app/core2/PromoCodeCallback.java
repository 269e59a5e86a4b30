package app.core2;

/**
 * CurrencyPromoCallback under the name some screens use (kind 1: the redeem call,
 * "promo_code_data_detail").
 */
public final class PromoCodeCallback extends CurrencyPromoCallback {
    public PromoCodeCallback(ApiClient owner, int kind) {
        super(owner, kind);
    }
}
