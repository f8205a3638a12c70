/*
 * Fetches a secret key for a user code through the merchant interactor and hands the outcome to
 * the UI as LiveData: a success sets secretKey, and an error sets noDataToShow.
 */
package com.example.appwardskitchenscreenca.ui.starter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.datas.ResultOf
import com.example.datas.interactors.MerchantInteractors
import com.example.datas.usecase.GetMerchantApiKeyUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StarterViewModel(
    interactor: MerchantInteractors
) : ViewModel() {
    private val getSecretApiKey: GetMerchantApiKeyUseCase by lazy { interactor.getMerchantKey }

    private val mutableSecretKey = MutableLiveData<String>()
    val secretKey: LiveData<String> get() = mutableSecretKey

    val noDataToShow = MutableLiveData<Any>()

    /**
     * Clearing the value to null lets the observer ignore the old key when it subscribes again.
     */
    fun secretKeyHandled() {
        mutableSecretKey.value = null
    }

    fun getSecretKey(code: String, publicKey: String) {
        // The use case runs on Dispatchers.Default, so results are delivered with postValue rather
        // than by setting value.
        viewModelScope.launch(Dispatchers.Default) {
            when (val result = getSecretApiKey.invoke(code, publicKey)) {
                is ResultOf.Success -> {
                    mutableSecretKey.postValue(result.data)
                }
                is ResultOf.Error -> {
                    noDataToShow.postValue(Any())
                }
            }
        }
    }

}
