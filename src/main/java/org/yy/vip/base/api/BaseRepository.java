package org.yy.vip.base.api;

import unnamed.AndroidSchedulers;
import unnamed.Call;
import unnamed.CompositeSubscription;
import unnamed.Schedulers;
import unnamed.Subscriber;

/**
 * Collects subscriptions in one shared composite so that a single call cancels them all.
 */
public class BaseRepository {

    public CompositeSubscription mCompositeSubscription;


    public <T> void addSubscription(Call<T> call, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        // Requests run on the io scheduler and results are delivered on the Android main thread.
        mCompositeSubscription.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            // Cleared because an unsubscribed composite cancels anything added later; the next
            // addSubscription creates a new one.
            mCompositeSubscription = null;
        }
    }

}
