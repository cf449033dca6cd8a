/*
 * Immutable data class holding six fields, with generated equals, copy and toString.
 */
package com.caltania.hzj.entity

data class TypeInfoEntity(val haveSubset: Int, val htTypeId: Int, val htTypeName: String, val htTypeParent: Int, val number: Int, val htTypeTitle: String)
