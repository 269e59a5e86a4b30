// Stand-in for the payment library's fraud-detection ids (billing).
package com.stripe.android.core.frauddetection

class FraudDetectionData(@JvmField val guid: String?, @JvmField val muid: String?, @JvmField val sid: String?)
