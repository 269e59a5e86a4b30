package app.core2;

/**
 * A screen an adapter reports to; the adapters call no method through this type (they cast to the
 * screen).
 */
public interface PageSourceListener {
}
