// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
package com.obsalio.api;

public interface InitListener {

    void onInitComplete();

    void onInitError();
}
