/*
 * Declares the suspend call that exchanges a PublicKey body for a key result from the remote side.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.model.PublicKey

interface MerchantApiKeyRemoteDataSource {
    suspend fun getSecretKeyFromApi(body: PublicKey): ResultOf<PublicKey>
}
