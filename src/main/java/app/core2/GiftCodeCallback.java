package app.core2;

/**
 * CurrencyPromoCallback under the name some screens use (kind 1: the redeem call,
 * "promo_code_data_detail").
 */
public final class GiftCodeCallback extends CurrencyPromoCallback {
    public GiftCodeCallback(ApiClient owner, int kind) {
        super(owner, kind);
    }
}
