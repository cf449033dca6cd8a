/*
 * Carries a year and htUserId; as a data class, equality compares both values.
 */
package com.caltania.hzj.bean

data class BillBean(val year:String,val htUserId:String)
