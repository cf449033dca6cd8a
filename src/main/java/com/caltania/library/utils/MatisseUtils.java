/*
 * Provides two static helpers for image handling. One opens the Matisse image picker, configured
 * for image-only multi-select with camera capture. The other turns a picker or camera Uri into a
 * file-system path. Results from the picker come back to the calling activity under REQUEST_CODE,
 * and the returned Uris can then be fed to getRealFilePath.
 */
package com.caltania.library.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.caltania.library.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

public class MatisseUtils {
    /**
     * Request code given to forResult, so the calling activity's onActivityResult can tell picker
     * results from its other results.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * The picker is started for a result on the given activity, and maxSelectable caps how many
     * images the user may tick.
     */
    public static void takePhoto(Activity mContext, int maxSelectable) {
        Matisse
                .from(mContext)
                //只选择图片
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                // 显示选择序号
                .countable(true)
                //最大选择数量
                .maxSelectable(maxSelectable)
                // 设置列表中显示图片的大小
                .gridExpectedSize(mContext.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                //图像选择和预览活动所需的方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                // 主题
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                //拍照
                .capture(true)
                //授权
                .captureStrategy(new CaptureStrategy(true, mContext.getPackageName() + ".FileProvider"))
                //回到页面
                .forResult(REQUEST_CODE);
    }

    /**
     * Tries, in order, the Uri's own path, then the media store DATA column, then a guessed file
     * under the pictures directories. It returns null only when the Uri is null.
     */
    public static String getRealFilePath(Context context, final Uri uri) {
        String data = null;
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare file path.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Queries only the DATA column, and reads it only if the cursor has a first row and
            // the column index is found.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(data)) {
            if (uri != null) {
                String uriString = uri.toString();
                int index = uriString.lastIndexOf("/");
                String imageName = uriString.substring(index);

                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

                File file = new File(storageDir, imageName);
                if (file.exists()) {
                    data = file.getAbsolutePath();
                } else {
                    // If the public file is missing, the path under the app's own external
                    // Pictures directory is returned without checking that it exists.
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
                    data = file.getAbsolutePath();
                }
            }
        }

        return data;
    }
}
