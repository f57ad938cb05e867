/*
 * Declares the app's Koin dependency graph as five modules. Each single entry builds one shared
 * instance the first time it is requested, and later get() calls receive that instance, with
 * constructor arguments resolved by type. The data module chains the Room database, its DAOs, the
 * API config and the repository. The network module chains interceptors, the OkHttp client and
 * Retrofit. Because get() can reach across modules, a binding resolves only if the module
 * declaring its dependency is loaded too.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import androidx.room.Room
import com.calvevan.modrlcraftpack.App
import com.calvevan.modrlcraftpack.ads.AppLovinInterstitial
import com.calvevan.modrlcraftpack.ads.BannerAdLoader
import com.calvevan.modrlcraftpack.ads.InterstitialAdLoader
import com.calvevan.modrlcraftpack.ads.InterstitialAdManager
import com.calvevan.modrlcraftpack.ads.NativeAdManager
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.api.ApiConfig
import com.calvevan.modrlcraftpack.databasebujang.AdDao
import com.calvevan.modrlcraftpack.databasebujang.AppDatabase
import com.calvevan.modrlcraftpack.databasebujang.CacheDao
import com.calvevan.modrlcraftpack.repository.DataRepository
import com.calvevan.modrlcraftpack.repository.PagePreferences
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.utilbujang.ProviderAuthority
import com.calvevan.modrlcraftpack.utilbujang.download.CacheUriHolder
import com.calvevan.modrlcraftpack.viewmodel.MainViewModel
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {

    @JvmField
    val utilModule = module {
        single { ConfigStore(get()) }
        single { ProviderAuthority(get()) }
    }

    @JvmField
    val adsModule = module {
        // Each definition is a named lambda, and its binding is keyed by the type that lambda
        // returns.
        single(definition = InterstitialAdManagerModule)
        single(definition = BannerAdLoaderModule)
        single(definition = AppLovinInterstitialModule)
        single(definition = InterstitialAdLoaderModule)
        single(definition = NativeAdManagerModule)
        single(definition = AdManagerModule)
    }

    @JvmField
    val viewModelModule = module {
        // viewModel bindings give each ViewModelStore owner its own instance instead of one
        // app-wide object.
        viewModel(definition = ModViewModelDefinition)
        viewModel(definition = DownloadViewModelDefinition)
    }

    @JvmField
    val dataModule = module {
        single { PagePreferences(get()) }
        // Both DAO bindings below pull this single database, so they share one connection and one
        // file.
        single {
            // When the schema version changes without a migration, fallbackToDestructiveMigration
            // drops and recreates the tables, so cached rows are lost instead of the app crashing.
            Room.databaseBuilder(
                get(),
                AppDatabase::class.java,
                "mainDb",
            )
                .fallbackToDestructiveMigration()
                .build()
        }
        single<CacheDao> { get<AppDatabase>().cacheDao() }
        single<AdDao> { get<AppDatabase>().adDao() }
        // The registered Application must be App; otherwise the cast throws when ApiConfig is
        // first requested.
        single { ApiConfig((get<Application>() as App).baseUrl) }
        single { DataRepository(get(), get(), get(), get(), get()) }
    }

    @JvmField
    val networkModule = module {
        // The logger is bound under its own type, so get<Interceptor>() returns only the auth
        // interceptor, even though HttpLoggingInterceptor is also an Interceptor.
        single<HttpLoggingInterceptor>(definition = LoggingInterceptorDefinition)
        single<Interceptor>(definition = AuthInterceptorDefinition)
        single<OkHttpClient>(definition = OkHttpClientDefinition)
        single<Retrofit>(definition = RetrofitDefinition)
        // The explicit type argument picks the Retrofit binding declared above.
        single { ApiServiceFactory(get<Retrofit>()) }
        single(definition = CacheUriHolderDefinition)
    }

}
