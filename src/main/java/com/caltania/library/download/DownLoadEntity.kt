package com.caltania.library.download

/**
 * A download's state sent to DownLoadActivity: progress in percent, and the local file once done.
 */
data class DownLoadEntity(val progress: Int = 0, val localPath: String? = null)
