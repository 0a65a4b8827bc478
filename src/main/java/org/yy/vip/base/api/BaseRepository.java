/*
 * Runs observables on the io scheduler and delivers results on the main thread. Every subscription
 * is collected in one lazily created composite, and onUnsubscribe cancels them all together.
 */
package org.yy.vip.base.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class BaseRepository {

    public CompositeSubscription mCompositeSubscription;


    public <T> void addSubscription(Observable<T> call, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            // Nulled after unsubscribe because an unsubscribed composite cancels anything added to
            // it later; the next addSubscription creates a new one.
            mCompositeSubscription = null;
        }
    }

}
