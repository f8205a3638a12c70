/*
 * Builds a PublicKey from code and secretKey, passes it to the remote data source and returns that
 * ResultOf unchanged, with no mapping of its own.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.model.PublicKey
import com.example.datas.repository.interfaces.MerchantApiRepository

class MerchantApiKeyRepositoryImpl(private val remoteDataSource: MerchantApiKeyRemoteDataSource) :
    MerchantApiRepository {
    override suspend fun getDataMerchantApiKey(code: String, secretKey: String): ResultOf<PublicKey> {
        return remoteDataSource.getSecretKeyFromApi(PublicKey(code, secretKey))
    }

}
