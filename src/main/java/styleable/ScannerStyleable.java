package styleable;

import travel.eskimo.esim.R;

/**
 * The attributes ScannerOverlay reads, by index: 0 line colour, 1 line speed, 2 line width,
 * 3 frame height, 4 frame width.
 */
public final class ScannerStyleable {
    private ScannerStyleable() {
    }

    public static final int[] attrs = R.styleable.ScannerOverlay;
}
