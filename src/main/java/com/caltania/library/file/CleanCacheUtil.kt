/*
 * Measures and empties the app's internal and external cache folders. Both methods use the same
 * folder list from cacheDirs, and the size is scaled by 1024 for each unit before it is formatted.
 */
package com.caltania.library.file

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's caches: the internal and the external cache folders.
 */
object CleanCacheUtil {

    /**
     * Their total size, e.g. "0K", "12.50K", "3.20M", "1.05G".
     */
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    fun clearAllCache(context: Context) {
        // Only the contents are deleted and the folders themselves stay; a null listing is
        // skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir is null when shared storage is unavailable, and listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    /**
     * E.g. 3,355,443 bytes is 3276.8K, which is about 3.2M, giving "3.20M"; anything under 1024
     * bytes prints "0K".
     */
    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return String.format(Locale.US, "%.2fK", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format(Locale.US, "%.2fM", mb)
        return String.format(Locale.US, "%.2fG", gb)
    }
}
