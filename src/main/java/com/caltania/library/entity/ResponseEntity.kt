package com.caltania.library.entity

/**
 * The server's reply envelope; code 0 means success and data holds the result.
 */
data class ResponseEntity<T>(val code: Int, val msg: String, val data: T)
