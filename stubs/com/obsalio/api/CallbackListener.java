// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
package com.obsalio.api;

public interface CallbackListener<T> {

    void callback(int code, T data);
}
