package com.caltania.library.entity

/**
 * One EventBus message: type is the event code, data its optional payload.
 */
class EventBusEntity(val type: Int, val data: Any? = null)
