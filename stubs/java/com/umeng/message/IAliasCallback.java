// Stand-in for the Umeng push SDK: the answer to PushAgent.setAlias / deleteAlias.
package com.umeng.message;

public interface IAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
