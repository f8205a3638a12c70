/*
 * Declares a suspending lookup that turns a code and secretKey into a PublicKey wrapped in
 * ResultOf.
 */
package com.example.datas.repository.interfaces

import com.example.datas.ResultOf
import com.example.datas.model.PublicKey

interface MerchantApiRepository {
    suspend fun getDataMerchantApiKey(code: String, secretKey: String): ResultOf<PublicKey>
}
