/*
 * Carries a book id and a jwt string; equality compares both fields.
 */
package com.caltania.hzj.bean

data class BuyPicBookBean(val htBookId:Int,val jwt: String)
