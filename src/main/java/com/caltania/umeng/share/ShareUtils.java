/*
 * Wraps the Umeng social SDK behind one instance that is created on first use. The init methods
 * store each platform's keys in PlatformConfig for later logins and shares. The other methods
 * start logins, remove authorisations or start shares, and their results arrive through the given
 * Umeng listeners instead of as return values.
 */
package com.caltania.umeng.share;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

/**
 * 第三方分享与登录
 */
public class ShareUtils {

    /**
     * volatile, so that with double-checked locking no thread sees a reference to a half-built
     * instance.
     */
    private static volatile ShareUtils instance;

    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                // Checked again inside the lock, because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    public void initWeChatShare(String appId, String appSecret) {
        PlatformConfig.setWeixin(appId, appSecret);
    }

    /**
     * @param fileProvider QQ 分享本地文件用的 FileProvider authority
     */
    public void initQQShare(String appId, String appKey, String fileProvider) {
        PlatformConfig.setQQZone(appId, appKey);
        // QQ shares local files through this FileProvider authority, so it has to match a provider
        // the app declares.
        PlatformConfig.setQQFileProvider(fileProvider);
    }

    public void initSinaShare(String appKey, String appSecret, String redirectUrl) {
        PlatformConfig.setSinaWeibo(appKey, appSecret, redirectUrl);
    }

    /**
     * 第三方登录，onComplete 的 map 里有 openid、name、iconurl
     */
    public void thirdLogin(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The profile or the error is delivered to the listener's callbacks later.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener);
    }

    /**
     * 取消第三方授权
     */
    public void deleteThirdLogin(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).deleteOauth(activity, platform, listener);
    }

    public void shareImage(Activity activity, SHARE_MEDIA platform, String imageUrl, UMShareListener listener) {
        // share() starts the platform's share flow, and the listener reports whether it succeeded,
        // failed or was cancelled.
        new ShareAction(activity).setPlatform(platform)
                .withMedia(new UMImage(activity, imageUrl))
                .setCallback(listener)
                .share();
    }

    /**
     * 分享视频链接，带标题、描述和封面
     */
    public void shareVideo(Activity activity, String videoUrl, String title, String description, String coverUrl,
                           SHARE_MEDIA platform, UMShareListener listener) {
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);
        video.setDescription(description);
        // The cover image is built from coverUrl and attached as the video's thumbnail.
        video.setThumb(new UMImage(activity, coverUrl));
        new ShareAction(activity).setPlatform(platform)
                .withMedia(video)
                .setCallback(listener)
                .share();
    }
}
