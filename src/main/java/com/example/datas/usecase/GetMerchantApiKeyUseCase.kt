/*
 * Exchanges a code and public key for the merchant's private key, turning the repository's
 * response into a plain string result.
 */
package com.example.datas.usecase

import com.example.datas.ResultOf
import com.example.datas.repository.interfaces.MerchantApiRepository

class GetMerchantApiKeyUseCase(private val merchantApiRepository: MerchantApiRepository) {

    suspend operator fun invoke(code: String, publicKey: String): ResultOf<String> {
        val merchantApiKey = merchantApiRepository.getDataMerchantApiKey(code, publicKey)
        // The placeholder error is returned only when the response is neither Success nor Error.
        var result: ResultOf<String> = ResultOf.Error(Exception("not initialized yet"))
        if (merchantApiKey is ResultOf.Success) {
            result = ResultOf.Success(merchantApiKey.data.privateKey)
        }
        if (merchantApiKey is ResultOf.Error) {
            // Only the exception's text is kept; the original exception and its stack trace are
            // not.
            result = ResultOf.Error(Exception(merchantApiKey.exception.toString()))
        }
        return result
    }
}
