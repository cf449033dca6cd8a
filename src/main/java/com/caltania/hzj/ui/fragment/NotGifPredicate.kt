/*
 * Luban compresses only paths this returns true for: non-empty paths not ending in .gif, in any
 * letter case.
 */
package com.caltania.hzj.ui.fragment

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate
import java.util.Locale

object NotGifPredicate : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path!!.toLowerCase(Locale.ROOT).endsWith(".gif")

    }
}
