/*
 * Loads the kaiti.ttf asset font once and keeps it in a lazily created singleton for reuse.
 */
package com.caltania.hzj.utils

import android.graphics.Typeface
import com.caltania.library.core.BaseApplication

class TypefaceUtils private constructor() {

    private var typeface: Typeface? = null


    /**
     * Returns the cached typeface, loading and storing it only on the first call.
     */
    fun getTypeFace() = if (typeface != null) typeface!!
    else Typeface.createFromAsset(BaseApplication.context.assets, "kaiti.ttf").also { typeface = it }

    companion object {
        val instance
                by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TypefaceUtils() }
    }
}
