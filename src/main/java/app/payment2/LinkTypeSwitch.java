/*
 * Builds a lookup table from WalletType ordinal to case number. Link maps to 1, GooglePay maps to
 * 2, and any other constant keeps the default 0.
 */
package app.payment2;

public abstract class LinkTypeSwitch {
    public static final int[] $SwitchMap$mm$WalletType;

    static {
        int[] ordinals = new int[WalletType.values().length];
        try {
            ordinals[WalletType.Link.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WalletType.GooglePay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mm$WalletType = ordinals;
    }
}
