/*
 * Gives view models a coroutine launcher that turns any failure into an HttpException, and a
 * helper that unwraps a ResponseEntity or throws. disposeData puts the response code into the
 * cause's message, and launch parses that cause message back into the numeric code. So disposeData
 * is meant to be called inside a launched block. Errors go to ldException unless the caller passes
 * its own onError.
 */
package com.caltania.library.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.ResponseEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


    val ldDialogShow = MutableLiveData<Boolean>()
    val ldException = MutableLiveData<HttpException>()

    // Lets a trailing lambda (launch { }) be the block, with the default error handling.
    fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit) = launch(block) { ldException.value = it }

    fun ViewModel.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (HttpException) -> Unit = {
            ldException.value = it
        }
    ) {
        // The handler catches throwables that escape the try below; both paths build the same
        // HttpException. A cause message of "401" gives code 401, and a missing or non-numeric
        // cause gives 0.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError.invoke(
                HttpException(
                    e.cause?.message?.toIntOrNull() ?: 0,
                    e.message ?: "未知错误"
                )
            )
        }) {
            try {
                block()
            } catch (e: Exception) {
                onError.invoke(
                    HttpException(
                        e.cause?.message?.toIntOrNull() ?: 0,
                        e.message ?: "未知错误"
                    )
                )
            }
        }
    }

    protected fun <T> disposeData(data: ResponseEntity<T>?): T {
        // A null response also lands here, because null?.code is null and so not 0. Its cause
        // message is then "null", which launch maps to code 0. Code 500 with msg "x" becomes
        // Exception("x") with cause "500".
        if (data?.code != 0) {
            throw Exception(data?.msg, Throwable(data?.code.toString()))
        }
        return data.data
    }
}
