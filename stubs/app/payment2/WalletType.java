// Stand-in for the payment sheet's wallet kinds (shrunk name; billing SDK, not available).
package app.payment2;

public enum WalletType { Link, GooglePay }
