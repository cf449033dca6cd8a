package com.caltania.library.utils

import android.app.Activity

/**
 * Keeps the open activities (added in BaseActivity.onCreate, removed in onDestroy) so that they can
 * all be finished at once.
 */
class ActivityManager private constructor() {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // A copy, since finishing removes entries through onDestroy.
        ArrayList(activities).forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    companion object {
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager() }

        @JvmStatic
        fun getInstance() = singleton
    }
}
