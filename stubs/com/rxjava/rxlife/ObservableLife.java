// Stand-in for RxLife's ObservableLife: runs a request on a worker thread and delivers its answer on
// the main thread while the lifecycle owner is not destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ObservableLife<T> {

    private final Callable<T> request;
    private final LifecycleOwner owner;

    public ObservableLife(Callable<T> request, LifecycleOwner owner) {
        this.request = request;
        this.owner = owner;
    }

    /**
     * Subscribes: onSubscribe at once, then onNext and onComplete, or onError, posted to the main
     * thread. Nothing is delivered once the owner is destroyed or the observer has disposed.
     */
    public void subscribe(Observer<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        new Thread(() -> {
            try {
                T value = request.call();
                main.post(() -> {
                    if (alive(disposable)) {
                        observer.onNext(value);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive(disposable)) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive(Disposable disposable) {
        return !disposable.isDisposed()
                && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
