/*
 * Holds one asset record as immutable values: amount and creation date are kept as strings, and
 * the id, state, type and user id as integers.
 */
package com.caltania.hzj.entity

data class ConsumeDetailEntity(
    val htAssetsAmount: String,
    val htAssetsCreateDate: String,
    val htAssetsId: Int,
    val htAssetsSerial: String,
    val htAssetsState: Int,
    val htAssetsTitle: String,
    val htAssetsType: Int,
    val htUserId: Int
)
