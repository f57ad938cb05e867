package com.calvevan.modrlcraftpack

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * The app's Koin declaration: the Android context (Application and Context) and the modules.
 */
class AppKoinDeclaration(
    private val application: Application,
    private val modules: List<Module>
) {
    fun declare(koinApplication: KoinApplication) {
        // Registers the Application as both Application and Context, so module definitions can ask
        // for either.
        koinApplication.androidContext(application)
        koinApplication.modules(modules)
    }
}
