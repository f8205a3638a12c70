/*
 * Starts Koin when the process's Application is created, giving it this application as its Android
 * context and loading appModule and viewModelModule.
 */
package com.example.appwardskitchenscreenca

import android.app.Application
import com.example.appwardskitchenscreenca.di.appModule
import com.example.appwardskitchenscreenca.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@MyApp)

            modules(appModule, viewModelModule)
        }
    }
}
