/*
 * Zero-argument function that forwards to one of four static DefaultScopeProvider methods, passing
 * the stored provider. Index 0 calls d, index 1 calls c, index 2 calls a, and any other index
 * calls b.
 */
package app.scope;

import com.ixrerex.core.scope.DefaultScopeProvider;

import kotlin.jvm.functions.Function0;

public final class ScopeProviderThunk implements Function0 {
    public final int index;
    public final DefaultScopeProvider scopeProvider;

    public ScopeProviderThunk(DefaultScopeProvider scopeProvider, int i) {
        this.index = i;
        this.scopeProvider = scopeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultScopeProvider.d(this.scopeProvider);
            case 1:
                return DefaultScopeProvider.c(this.scopeProvider);
            case 2:
                return DefaultScopeProvider.a(this.scopeProvider);
            // Indexes outside 0 to 2, negatives included, reach this branch and call b.
            default:
                return DefaultScopeProvider.b(this.scopeProvider);
        }
    }
}
