package com.caltania.library.utils

import com.caltania.library.entity.EventBusEntity
import org.greenrobot.eventbus.EventBus

class EventBusUtils private constructor() {

    /**
     * Posts an EventBusEntity of this type and data to every subscriber.
     */
    @JvmOverloads
    fun sendMessage(type: Int, data: Any? = null) {
        EventBus.getDefault().post(EventBusEntity(type, data))
    }

    companion object {
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { EventBusUtils() }

        @JvmStatic
        fun getInstance() = singleton
    }
}
