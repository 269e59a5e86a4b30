/*
 * Provider that hands out one of three Function0 values built from the same h_2 config, chosen by
 * index on each get call.
 */
package injection;

import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule$Companion;
import com.stripe.android.googlepaylauncher.h_2;

import kotlin.jvm.functions.Function0;

import di.Provider;

import util.Preconditions;

public final class CustomerSheetProvider implements Provider {

    public final h_2 config;
    public final int index;

    public CustomerSheetProvider(h_2 config, int index) {
        this.index = index;
        this.config = config;
    }

    @Override
    public final Object get() {
        // index 0 gives the isLiveMode function, 1 the publishable-key function, and any other
        // value, such as 2 or -1, the account-id function. Each result goes through
        // Preconditions.checkNotNull before it is returned.
        switch (index) {
            case 0:
                Function0<Boolean> isLiveMode = CustomerSheetViewModelModule$Companion.a.isLiveMode(config);
                Preconditions.checkNotNull(isLiveMode);
                return isLiveMode;
            case 1:
                Function0<String> providedPublishableKey = CustomerSheetViewModelModule$Companion.a.providePublishableKey(config);
                Preconditions.checkNotNull(providedPublishableKey);
                return providedPublishableKey;
            default:
                Function0<String> accountId = CustomerSheetViewModelModule$Companion.a.provideStripeAccountId(config);
                Preconditions.checkNotNull(accountId);
                return accountId;
        }
    }

}
