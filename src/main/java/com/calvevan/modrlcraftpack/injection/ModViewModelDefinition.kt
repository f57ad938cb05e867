/*
 * A Koin definition that builds the MainViewModel from the DataRepository and ConfigStore resolved
 * in the scope. Named arguments keep each value matched to its parameter even if the constructor
 * order changes, and passed parameters are ignored.
 */
package com.calvevan.modrlcraftpack.injection

import com.calvevan.modrlcraftpack.repository.DataRepository
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.viewmodel.MainViewModel
import org.koin.core.scope.Scope

internal object ModViewModelDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, MainViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): MainViewModel = MainViewModel(
        repository = scope.get<DataRepository>(),
        configStore = scope.get<ConfigStore>()
    )
}
