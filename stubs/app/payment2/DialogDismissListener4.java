// Stand-in for the payment sheet's processing stage (shrunk name; billing SDK, not available): only named by ProcessingState.
package app.payment2;

public interface DialogDismissListener4 {
}
