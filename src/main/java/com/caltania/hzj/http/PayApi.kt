/*
 * Declares the balance, spending and order-creation calls, each a suspending POST whose body is
 * one bean.
 */
package com.caltania.hzj.http

import com.caltania.hzj.bean.BillBean
import com.caltania.hzj.bean.ConsumeDetailBean
import com.caltania.hzj.bean.PayBean
import com.caltania.hzj.entity.ConsumeDetailListListEntity
import com.caltania.hzj.entity.PayInfoEntity
import com.caltania.library.entity.ResponseEntity

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getBillList and getConsumeList parse into the same ConsumeDetailListListEntity and differ only
 * in path (queryBasicYear versus queryBasic) and request bean; all three results are nullable.
 */
interface PayApi {
    /**
     *  余额
     */
    @POST(HttpClient.BILL_LIST)
    suspend fun getBillList(@Body billBean: BillBean): ResponseEntity<ConsumeDetailListListEntity>?

    /**
     *  消费
     */
    @POST(HttpClient.CONSUME_LIST)
    suspend fun getConsumeList(@Body consumeDetailBean: ConsumeDetailBean): ResponseEntity<ConsumeDetailListListEntity>?

    /**
     * 购买用户权限
     */
    @POST(HttpClient.PAY_INFO)
    suspend fun getPayInfo(@Body payBean: PayBean): ResponseEntity<PayInfoEntity>?
}
