package com.caltania.library.entity

/**
 * A failed request as screens see it: the server's code (0 when unknown) and its message.
 */
class HttpException(val code: Int, val msg: String)
