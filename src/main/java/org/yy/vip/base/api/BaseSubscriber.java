/*
 * Subscriber base that splits results into onSuccess and an onError taking a code and a message. A
 * BaseResponse whose status is not 200 goes to onError with the server's status and message.
 * Throwables become code -1110 for timeouts, connection and unknown-host failures, or -1111
 * otherwise, each with a localized message. forward adapts this subscriber to a ResultCallback.
 */
package org.yy.vip.base.api;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.yy.vip.R;

import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * Hands an answer's data, or its failure message, to the callback.
     */
    public static <D> BaseSubscriber<BaseResponse<D>> forward(final ResultCallback<D> callback) {
        return new BaseSubscriber<BaseResponse<D>>() {
            @Override
            public void onSuccess(BaseResponse<D> response) {
                // Only the payload reaches the callback, and it may be null when the server sent
                // none.
                callback.onSuccess(response.data);
            }

            @Override
            public void onError(int code, String message) {
                // The code is dropped; the callback receives only the message.
                callback.onError(message);
            }
        };
    }

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String message);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            onError(-1110, ResourceUtils.getString(R.string.text_connect_timeout));
        } else {
            onError(-1111, ResourceUtils.getString(R.string.text_exception_other));
        }
    }

    @Override
    public void onNext(T t) {

        if (t instanceof BaseResponse) {
            BaseResponse result = (BaseResponse) t;
            if (BaseResponse.resultOk(result)) {
                onSuccess(t);
            } else {
                onError(result.status, result.message);
            }
        } else {
            // Values that are not envelopes count as success without any check.
            onSuccess(t);
        }

    }

}
