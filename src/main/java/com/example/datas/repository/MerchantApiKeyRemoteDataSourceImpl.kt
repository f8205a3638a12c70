/*
 * Sends a PublicKey body to the merchant web service on the IO dispatcher and wraps the reply in
 * ResultOf. A successful response becomes Success, a non-success status becomes Error carrying the
 * response message, and any exception in the try becomes Error, so callers get a ResultOf rather
 * than an exception.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.api.MerchantWebServiceAPI
import com.example.datas.model.PublicKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MerchantApiKeyRemoteDataSourceImpl(private val webService: MerchantWebServiceAPI) :
    MerchantApiKeyRemoteDataSource {
    override suspend fun getSecretKeyFromApi(body: PublicKey): ResultOf<PublicKey> {
        return withContext(Dispatchers.IO) {
            try {
                val secretKeyResponse = webService.merchantService.getSecretKey(body)
                if (secretKeyResponse.isSuccessful) {
                    // The response body is a plain string used for both key fields
                    return@withContext ResultOf.Success(
                        PublicKey(
                            secretKeyResponse.body()!!,
                            secretKeyResponse.body()!!
                        )
                    )
                } else
                    return@withContext ResultOf.Error(Exception(secretKeyResponse.message()))
            } catch (e: Exception) {
                // This also catches the NullPointerException from !! when a successful response
                // has no body.
                return@withContext ResultOf.Error(e)
            }
        }
    }

}
