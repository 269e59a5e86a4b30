/*
 * Sign-up state in which every instance equals every other, hashes to one fixed value and prints
 * as SignUp.
 */
package app.link;

public final class SignUpState extends LinkState {
    public static final SignUpState SIGN_UP = new SignUpState("signUp");

    public SignUpState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The name field is ignored, matching the constant hashCode below.
        return !(obj instanceof SignUpState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -215347297;
    }

    @Override
    public final String toString() {
        return "SignUp";
    }
}
