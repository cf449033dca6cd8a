/*
 * Logs the user out and sends them back to the login screen. exit clears session state only when a
 * stored token is non-empty. It removes the push alias for the stored user id, revokes the
 * third-party login picked by login_type, then blanks each preference keyed by a public Setting
 * field value. exitToLogin runs exit, finishes all tracked activities and starts LoginActivity.
 * exitCode shows the error message and does that full logout only for code 789, then broadcasts
 * LOGOUT and empties the API token.
 */
package com.caltania.hzj.app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.caltania.hzj.http.ApiService;
import com.caltania.hzj.ui.activity.user.LoginActivity;
import com.caltania.hzj.umeng_push.UmengPushManger;
import com.caltania.library.entity.HttpException;
import com.caltania.library.utils.ActivityManager;
import com.caltania.library.utils.EventBusUtils;
import com.caltania.library.utils.PreferencesUtils;
import com.caltania.library.utils.ToastUtils;
import com.caltania.umeng.share.ShareUtils;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.Map;

public class ExitUtils {

    public static void exit(Activity activity) {
        // An empty or missing token skips all cleanup, including the Setting preferences.
        if (!TextUtils.isEmpty(PreferencesUtils.getStringValues(activity, "token"))) {
            PushAgent mPushAgent = PushAgent.getInstance(activity);
            if (mPushAgent != null) {
                UmengPushManger.getInstance().deleteAlias(mPushAgent, PreferencesUtils.getStringValues(activity, "user_id"));
            }
            SHARE_MEDIA share_media = null;
            // The login_type values "1", "2" and "3" select WeChat, QQ and Sina; any other value
            // leaves share_media null, so no revocation is attempted.
            switch (PreferencesUtils.getStringValues(activity, "login_type")) {
                case "1":
                    share_media = SHARE_MEDIA.WEIXIN;
                    break;
                case "2":
                    share_media = SHARE_MEDIA.QQ;
                    break;
                case "3":
                    share_media = SHARE_MEDIA.SINA;
                    break;
                default:

                    break;
            }
            if (share_media != null) {
                // Every callback body is empty, so the revocation outcome is never checked.
                ShareUtils.getInstance().deleteThirdLogin(activity, share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
            }
            // Clear every stored preference whose key is a Setting constant
            Field[] fields = Setting.class.getFields();
            try {
                for (Field field : fields) {
                    // field.get reads each static value, and the + "" turns it into the key; for
                    // example, a constant whose value is "token" saves "" under key "token".
                    PreferencesUtils.saveString(activity, field.get(Setting.class) + "", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void exitToLogin(Activity activity) {
        exit(activity);
        // Tracked activities are finished before LoginActivity is started from the passed
        // activity.
        ActivityManager.Companion.getInstance().finishAllActivity();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivities(new Intent[]{intent});

    }

    public static void exitCode(Activity activity, HttpException e) {
        // The message is shown for every code, but only 789 leads to logout.
        ToastUtils.Companion.getInstance().showCenter(e.getMsg());
        if (e.getCode() == 789) {
            exitToLogin(activity);
            EventBusUtils.getInstance().sendMessage(EventBusConfig.LOGOUT);
            // Resets the token held by ApiService, in addition to the preference values cleared in
            // exit.
            ApiService.Companion.setToken("");
        }
    }
}
