/*
 * Fetches the entries for one type id from the picture-book API and publishes them as a list
 * through LiveData, with the dialog flag raised meanwhile.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.TypeInfoBean
import com.caltania.hzj.entity.TypeInfoEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

open class TypeInfoViewModel : BaseViewModel() {
    val ldTypeInfoList = MutableLiveData<List<TypeInfoEntity>>()


    fun getTypeInfoList(typeId: Int) {
        launch {
            ldDialogShow.value = true

            disposeData(ApiService.instance.picBookApi.getTypeInfo(TypeInfoBean(
                typeId
            ))
            ).apply {
                // Inside apply, this is disposeData's result, so the list is passed on unchanged.
                ldTypeInfoList.value = this
            }
            ldDialogShow.value = false
        }
    }

}
