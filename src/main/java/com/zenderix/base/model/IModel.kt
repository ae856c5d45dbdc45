/*
 * Marker interface that gives models Koin access through KoinComponent.
 */
package com.zenderix.base.model

import org.koin.core.component.KoinComponent

interface IModel: KoinComponent {

}
