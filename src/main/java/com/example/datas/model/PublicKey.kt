package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * Body of merchants/apikey: the merchant's code as privateKey with the app's public key.
 */
data class PublicKey(
    @SerializedName("privateKey") val privateKey: String,
    @SerializedName("publicKey") val publicKey: String
)
