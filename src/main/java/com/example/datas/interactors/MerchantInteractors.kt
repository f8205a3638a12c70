/*
 * Holds the merchant API-key use case so callers receive it as one object.
 */
package com.example.datas.interactors

import com.example.datas.usecase.GetMerchantApiKeyUseCase

data class MerchantInteractors(
    val getMerchantKey: GetMerchantApiKeyUseCase
)
