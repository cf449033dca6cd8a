/*
 * Immutable holder of three strings and one integer index, with generated equals and copy.
 */
package com.caltania.hzj.entity

data class UpdatePicBookFileBean(
        val htBookUserId: String,
        val htUserId: String,
        val index: Int,
        val list: String
)
