package com.caltania.library.core

import android.app.Application
import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

abstract class BaseApplication : Application() {

    companion object {
        /**
         * The application context, set in onCreate; read as BaseApplication.context.
         */
        lateinit var context: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        Logger.addLogAdapter(AndroidLogAdapter())
        initialize()
    }

    /**
     * The app's own setup, run at the end of onCreate.
     */
    abstract fun initialize()
}
