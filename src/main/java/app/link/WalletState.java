/*
 * Wallet state in which all instances compare equal, use one constant hash and print as Wallet,
 * regardless of name.
 */
package app.link;

public final class WalletState extends LinkState {
    public static final WalletState WALLET = new WalletState("wallet");

    public WalletState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the runtime type.
        return !(obj instanceof WalletState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -108071328;
    }

    @Override
    public final String toString() {
        return "Wallet";
    }
}
