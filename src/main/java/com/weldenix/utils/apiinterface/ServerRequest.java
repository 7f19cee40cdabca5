/*
 * Runs one Retrofit call asynchronously from its constructor and hands each reply with a 2xx
 * status to the subclass's onCompletion. When isPdShow is true, a progress dialog is shown while
 * waiting, and it is dismissed on every outcome. HTTP errors and transport failures show a generic
 * message only in that mode. A missing network connection always shows a message, and the call is
 * then never sent.
 */
package com.weldenix.utils.apiinterface;

import android.app.ProgressDialog;
import android.content.Context;

import com.weldenix.R;
import com.weldenix.utils.CustomProgressDialog;
import com.weldenix.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ServerRequest<T> {

    private Call<T> call;
    private ProgressDialog downlaodProgress;
    private final Context mContext;

    public ServerRequest(final Context mContext, Call<T> call, final boolean isPdShow) {
        this.mContext = mContext;
        this.call = call;
        // Checked before enqueueing so an offline device gets an immediate message and no request
        // is started.
        if (Utils.isNetworkConnected(mContext)) {

            // Created even when isPdShow is false, so both callbacks can test isShowing without a
            // null check.
            final CustomProgressDialog pd = new CustomProgressDialog(mContext);
            if (isPdShow)
                pd.show();

            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {

                    if (pd.isShowing())
                        pd.dismiss();

                    // isSuccessful means a 2xx status, and for other statuses Retrofit leaves
                    // body() null, so onCompletion never receives those replies.
                    if (response.isSuccessful()) {
                        ServerRequest.this.onCompletion(response);

                    } else {
                        if (isPdShow)
                            Utils.showMessageDialog(mContext, mContext.getString(R.string.invalid_response_error), null);
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable e) {
                    if (pd.isShowing())
                        pd.dismiss();

                    Utils.showLog("Exp : " + e.getMessage());
                    if (isPdShow) {
                        Utils.showMessageDialog(mContext, mContext.getString(R.string.something_went_wrong), null);
                    }
                }
            });
        } else {
            Utils.showMessageDialog(mContext, mContext.getString(R.string.no_internet_message), null);
        }
    }

    /**
     * Invoked from the enqueue callback once the reply arrives, so subclasses implement only the
     * handling of a successful HTTP reply.
     */
    public abstract void onCompletion(Response<T> response);

}
