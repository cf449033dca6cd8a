// Stand-in for the Umeng push SDK: no push service; registers with a local device token, keeps aliases and the message handler.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /** Answers onSuccess with a token that stays the same for this app. */
    public void register(IUmengRegisterCallback callback) {
        String token = UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString().replace("-", "");
        main.post(() -> callback.onSuccess(token));
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public synchronized void setAlias(String alias, String aliasType, IAliasCallback callback) {
        aliases.put(aliasType, alias);
        if (callback != null) callback.onMessage(true, alias);
    }

    public synchronized void deleteAlias(String alias, String aliasType, IAliasCallback callback) {
        boolean had = alias != null && alias.equals(aliases.get(aliasType));
        if (had) aliases.remove(aliasType);
        if (callback != null) callback.onMessage(had, alias);
    }

    /** The alias set under aliasType, or null. */
    public synchronized String getAlias(String aliasType) {
        return aliases.get(aliasType);
    }
}
