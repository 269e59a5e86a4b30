/*
 * Zero-argument function whose action depends on the index given at construction. Index 0 launches
 * a SearchTouchListener coroutine in the view model's scope and returns Unit. Any other index
 * returns the current value of the holder's account state source.
 */
package app.link;

import androidx.lifecycle.ViewModelKt;

import com.stripe.android.link.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nk.LinkAccountHolder;

import sp.CoroutineContexts;

public final class LinkAccountSupplier implements Function0 {
    public final int index;
    public final c_2 viewModel;

    public LinkAccountSupplier(c_2 controller, int i) {
        this.index = i;
        this.viewModel = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Copied to a local so the same controller both supplies the scope and is handed
                // to the launched block.
                c_2 controller = this.viewModel;
                CoroutineContexts.launch(ViewModelKt.getViewModelScope(controller), null, new SearchTouchListener(controller, null, 1), 3);
                return Unit.INSTANCE;
            default:
                // Casts field q to LinkAccountHolder, so a different runtime type throws
                // ClassCastException here.
                return ((LinkAccountHolder) this.viewModel.q).accountState.source.getValue();
        }
    }
}
