// Stand-in for a shrunk customer-sheet item type (billing).
package com.stripe.android.customersheet

class x1_2
