/*
 * A Koin definition that builds a ResourceViewModel by resolving its five collaborators from the
 * scope and passing them in order; it never reads call-time parameters.
 */
package com.calvevan.modrlcraftpack.injection

import com.calvevan.modrlcraftpack.api.ApiConfig
import com.calvevan.modrlcraftpack.repository.DataRepository
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.utilbujang.ProviderAuthority
import com.calvevan.modrlcraftpack.utilbujang.download.CacheUriHolder
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import org.koin.core.scope.Scope

internal object DownloadViewModelDefinition:
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ResourceViewModel> {
    /**
     * The arguments are positional, so their order must match the ResourceViewModel constructor,
     * and a missing definition for any of the five types makes the whole resolution fail.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): ResourceViewModel = ResourceViewModel(
        scope.get<ConfigStore>(),
        scope.get<ApiConfig>(),
        scope.get<CacheUriHolder>(),
        scope.get<DataRepository>(),
        scope.get<ProviderAuthority>()
    )
}
