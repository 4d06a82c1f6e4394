// Stand-in for RxLife's RxLife.as(LifecycleOwner): the lifecycle a request is bound to.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class h_2 {

    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
