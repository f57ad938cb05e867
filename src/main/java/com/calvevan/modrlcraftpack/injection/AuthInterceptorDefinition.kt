/*
 * A Koin definition that builds an AuthHeaderInterceptor from the Application resolved in the
 * scope and ignores passed parameters; resolution fails if no Application is registered.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import org.koin.core.scope.Scope

internal object AuthInterceptorDefinition: Function2<Scope, org.koin.core.parameter.ParametersHolder, AuthHeaderInterceptor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): AuthHeaderInterceptor = AuthHeaderInterceptor(
        application = scope.get<Application>()
    )
}
