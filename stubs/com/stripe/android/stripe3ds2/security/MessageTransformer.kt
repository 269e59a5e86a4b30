// Stand-in for the payment library's 3-D Secure message transformer (billing).
package com.stripe.android.stripe3ds2.security

interface MessageTransformer
