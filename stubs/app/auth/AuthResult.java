// Stand-in for Play in-app review's review info (shrunk under this name): says whether the review flow is a no-op.
package app.auth;

public final class AuthResult {
    public final boolean isNoOp;

    public AuthResult(boolean isNoOp) {
        this.isNoOp = isNoOp;
    }

    @Override
    public String toString() {
        return "ReviewInfo{isNoOp=" + isNoOp + "}";
    }
}
