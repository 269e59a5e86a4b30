/*
 * Supplies a SuppressionStrategy subclass whose constructors both pass 0 upward.
 */
package app.device.sdk;

import app.compat.SuppressionStrategy;

public class DefaultBase extends SuppressionStrategy {
    public DefaultBase() {
        super(0);
    }

    // The argument is ignored.
    public DefaultBase(int i) {
        super(0);
    }
}
