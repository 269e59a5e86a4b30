package com.ixrerex.defaultui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * custom implemented LiveData-Class
 *
 *
 * Each value that is set is delivered to the observer only once.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner, observer: Observer<in T>
    ) {
        // All observers share one pending flag, so with several observers only the first to run
        // receives each value.
        super.observe(owner) { value ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        // Set before super.setValue, because that call dispatches to active observers right away.
        mPending.set(true)
        super.setValue(value)
    }
}
