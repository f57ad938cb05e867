/*
 * A Koin definition that builds a CacheUriHolder from the Context resolved in the scope; it never
 * reads caller-supplied parameters, and resolution fails if no Context is registered.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.utilbujang.download.CacheUriHolder
import org.koin.core.scope.Scope

internal object CacheUriHolderDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CacheUriHolder> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): CacheUriHolder = CacheUriHolder(
        scope.get<Context>(),
    )
}
