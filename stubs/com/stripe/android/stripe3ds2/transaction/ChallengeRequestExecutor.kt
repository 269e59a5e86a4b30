// Stand-in for the payment library's 3-D Secure challenge executor (billing): only its config type is named.
package com.stripe.android.stripe3ds2.transaction

interface ChallengeRequestExecutor {
    class Config
}
