/*
 * Builds the app's object graph with Koin: appModule holds the HTTP stack, the repositories behind
 * their interfaces, the use cases and the interactors, and viewModelModule holds the screen view
 * models. Koin resolves each get() by type only when an instance is first needed. So declaration
 * order inside a module does not matter: the Retrofit definition uses the OkHttpClient declared
 * after it.
 */
package com.example.appwardskitchenscreenca.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.example.appwardskitchenscreenca.ui.history.HistoryViewModel
import com.example.appwardskitchenscreenca.ui.main.MainViewModel
import com.example.appwardskitchenscreenca.ui.starter.StarterViewModel
import com.example.datas.PRIVATE_KEY_KEY
import com.example.datas.api.AuthInterceptor
import com.example.datas.api.MerchantWebServiceAPI
import com.example.datas.api.OrderWebServiceAPI
import com.example.datas.interactors.MerchantInteractors
import com.example.datas.interactors.OrderInteractors
import com.example.datas.repository.MerchantApiKeyRemoteDataSource
import com.example.datas.repository.MerchantApiKeyRemoteDataSourceImpl
import com.example.datas.repository.MerchantApiKeyRepositoryImpl
import com.example.datas.repository.OrderDetailsRemoteDataSource
import com.example.datas.repository.OrderDetailsRemoteDataSourceImpl
import com.example.datas.repository.OrderDetailsRepositoryImpl
import com.example.datas.repository.OrderListRemoteDataSourceImpl
import com.example.datas.repository.OrderListRepositoryImpl
import com.example.datas.repository.OrdersListRemoteDataSource
import com.example.datas.repository.interfaces.MerchantApiRepository
import com.example.datas.repository.interfaces.OrderDetailsRepository
import com.example.datas.repository.interfaces.OrderListRepository
import com.example.datas.usecase.GetComposeOrdersUseCase
import com.example.datas.usecase.GetMerchantApiKeyUseCase
import com.example.datas.usecase.GetOrderDetailsUseCase
import com.example.datas.usecase.GetOrderListUseCase
import com.example.datas.usecase.GetOrdersToDisplayUseCase
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val appModule = module {
    single { MerchantWebServiceAPI() }
    single { OrderWebServiceAPI(get()) }
    // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
    // against it. The client is the OkHttpClient single below, so every call gets its timeouts and
    // AuthInterceptor.
    single {
        Retrofit.Builder()
            .baseUrl("https://api.kitchen-service.example/KitchenService.svc/json/")
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }
    // Read and connect timeouts are both three minutes, so a stalled request can wait that long
    // before failing.
    single {
        OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(get<AuthInterceptor>())
            .build()
    }
    // The preferences are read when Koin first builds this single, which needs an Android context
    // registered through androidApplication().
    single { AuthInterceptor(provideSecretKey(androidApplication())) }
    // Each factory lookup builds a new repository along with a new remote data source. The use
    // cases holding them are singles, so each use case keeps the instance it received first.
    factory<OrderListRepository> {
        OrderListRepositoryImpl(
            remoteDataSource = get(),
        )
    }
    factory<OrderDetailsRepository> {
        OrderDetailsRepositoryImpl(
            remoteDataSource = get(),
        )
    }
    factory<MerchantApiRepository> {
        MerchantApiKeyRepositoryImpl(
            remoteDataSource = get(),
        )
    }
    factory<OrdersListRemoteDataSource> { OrderListRemoteDataSourceImpl(get()) }
    factory<OrderDetailsRemoteDataSource> { OrderDetailsRemoteDataSourceImpl(get()) }
    factory<MerchantApiKeyRemoteDataSource> { MerchantApiKeyRemoteDataSourceImpl(get()) }

    single { GetOrderListUseCase(get()) }
    single { GetOrderDetailsUseCase(get()) }
    single { GetOrdersToDisplayUseCase(get()) }
    single { GetComposeOrdersUseCase(get(), get()) }
    single { GetMerchantApiKeyUseCase(get()) }

    // The four get() calls fill the constructor parameters by type.
    single {
        OrderInteractors(
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        MerchantInteractors(
            get()
        )
    }
}

// Private preferences that hold the merchant key used by AuthInterceptor.
private fun provideSecretKey(application: Application): SharedPreferences {
    // MODE_PRIVATE keeps the preferences file readable only by this app.
    return application.getSharedPreferences(PRIVATE_KEY_KEY, Context.MODE_PRIVATE)
}

/**
 * Each viewModel is kept for its owner's ViewModel lifecycle rather than the container's, so it
 * survives configuration changes.
 */
val viewModelModule = module {
    viewModel { MainViewModel(get(), androidApplication()) }
    viewModel { HistoryViewModel(get()) }
    viewModel { StarterViewModel(get()) }
}
