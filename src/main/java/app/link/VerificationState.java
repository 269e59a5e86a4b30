/*
 * Verification state whose instances are interchangeable: all are equal, share one hash and print
 * as Verification. The name given to the constructor has no effect on these.
 */
package app.link;

public final class VerificationState extends LinkState {
    public static final VerificationState VERIFICATION = new VerificationState("verification");

    public VerificationState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any VerificationState counts as equal, whatever its name.
        return !(obj instanceof VerificationState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1134219074;
    }

    @Override
    public final String toString() {
        return "Verification";
    }
}
