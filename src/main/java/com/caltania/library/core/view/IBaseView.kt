/*
 * Screen operations the base screens implement: loading dialog, HTTP error display and teardown.
 */
package com.caltania.library.core.view

import com.caltania.library.entity.HttpException

interface IBaseView {

    fun showLoadingDialog(msg: String = "")

    fun hideLoadingDialog()

    fun httpException(e: HttpException)

    fun destroy()
}
