/*
 * Immutable data class carrying one Int, htTypeId, with value-based equality and copy.
 */
package com.caltania.hzj.bean

data class TypeInfoBean(
    val htTypeId: Int
)
