/*
 * Holds a list of htImageId integers, which the type allows to be empty.
 */
package com.caltania.hzj.bean

data class DeletePicWallBean(
    val htImageId:List<Int>
)
