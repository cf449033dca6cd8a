package com.caltania.library.file

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.caltania.library.core.BaseApplication
import java.io.File
import java.io.FileOutputStream

/**
 * The app's working folders, under its external cache (internal cache when there is none), so that
 * CleanCacheUtil clears them too.
 */
class FileManagerUtils private constructor() {

    /**
     * Recordings; ends with a separator.
     */
    val audioFolder: String
        get() = folder("audio")

    /**
     * Compressed and cropped pictures; ends with a separator.
     */
    val compressFolder: String
        get() = folder("compress")

    private fun folder(name: String): String {
        val context = BaseApplication.context
        val dir = File(context.externalCacheDir ?: context.cacheDir, name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /**
     * A content uri for the file through the app's FileProvider (authority packageName + ".FileProvider").
     */
    fun getPathUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)

    /**
     * Saves the bitmap as a JPEG in compressFolder and returns its path.
     */
    fun writeFileByBitmap(bitmap: Bitmap): String {
        val file = File(compressFolder, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    companion object {
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FileManagerUtils() }

        fun getInstance() = singleton
    }
}
