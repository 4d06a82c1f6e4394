// Stand-in for RxLife's RxLife.asOnMain(LifecycleOwner): the lifecycle a request is bound to, its
// answer delivered on the main thread.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static RxLife asOnMain(LifecycleOwner owner) {
        return new RxLife(owner);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
