/*
 * Resolves a UserUrlService from the Koin container of the given component, using the stored
 * qualifier and optional parameter supplier.
 */
package com.zenderix.user.net

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class UserUrlServiceProvider(private val component: KoinComponent,
                                      private val qualifier: Qualifier?,
                                      private val parameteracesDefinition: (() -> ParametersHolder)?) :
    () -> UserUrlService {
    /**
     * Each invocation does a new Koin lookup; whether the same instance comes back depends on how
     * the service is defined.
     */
    override fun invoke() =
        component.getKoin()
            .get<UserUrlService>(qualifier = qualifier, parameters = parameteracesDefinition)
}
