// Stand-in for the Play Integrity API (plain, no Play services here): hands the app a token made from its own request.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class StandardIntegrityManager {
    final long cloudProjectNumber;

    StandardIntegrityManager(long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }

    /**
     * Completes at once without contacting Play services; the provider takes the request's project
     * number, not this manager's.
     */
    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return Tasks.forResult(new StandardIntegrityTokenProvider(request.cloudProjectNumber));
    }

    public static final class PrepareIntegrityTokenRequest {
        final long cloudProjectNumber;

        PrepareIntegrityTokenRequest(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private long cloudProjectNumber;

            public Builder setCloudProjectNumber(long number) {
                cloudProjectNumber = number;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest(cloudProjectNumber);
            }
        }
    }

    public static final class StandardIntegrityTokenRequest {
        final String requestHash;

        StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String requestHash;

            public Builder setRequestHash(String hash) {
                requestHash = hash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(requestHash);
            }
        }
    }

    public static final class StandardIntegrityTokenProvider {
        final long cloudProjectNumber;

        StandardIntegrityTokenProvider(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request) {
            // The token is just the project number and hash joined by a colon (42 and "abc" give
            // "42:abc"), not an encrypted verdict from Google Play.
            return Tasks.forResult(new StandardIntegrityToken(cloudProjectNumber + ":" + request.requestHash));
        }
    }

    public static final class StandardIntegrityToken {
        private final String token;

        StandardIntegrityToken(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }
}
