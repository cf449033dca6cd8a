/*
 * Sends a user's feedback fields to the mine API as one SuggestBean and reports completion through
 * LiveData, raising the base class's dialog flag around the request.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.SuggestBean
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class SuggestViewModel : BaseViewModel() {

    val ldSuggestSuccess = MutableLiveData<Boolean>()

    fun suggest(name: String, info: String, suggest: String, userId: String) {
        launch {
            ldDialogShow.value = true
            disposeData(
                ApiService.instance.mineApi
                    .suggest(
                        SuggestBean(
                            name,
                            info,
                            suggest,
                            userId
                        )
                    )
            )
            // Only reached after disposeData returns, so observers see success after the request
            // call has finished.
            ldSuggestSuccess.value = true
            ldDialogShow.value = false
        }
    }
}
