/*
 * Works like BaseRepository, but each subscription gets its own composite, which is returned to
 * the caller. The caller must keep it and pass it back to onUnsubscribe to cancel that one call.
 */
package org.yy.vip.base.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class MoreRepository {

    public <T> CompositeSubscription addSubscription(Observable<T> call, Subscriber subscriber) {
        CompositeSubscription mSubscription = new CompositeSubscription();
        mSubscription.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
        return mSubscription;
    }

    public void onUnsubscribe(CompositeSubscription mCompositeSubscription) {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            // The composite is not nulled here; the caller drops its own reference.
            mCompositeSubscription.unsubscribe();
        }
    }

}
