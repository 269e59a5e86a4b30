package app.core2;

/**
 * Marks the screen a list adapter hands its row clicks to; the adapter casts it back to that screen
 * (CashbackActivity and CashbackActivityAdapter).
 */
public interface ClickListener {
}
