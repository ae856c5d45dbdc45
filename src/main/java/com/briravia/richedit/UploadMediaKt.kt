/*
 * Resolves Retrofit from Koin once, on first use of uploadService.
 */
package com.briravia.richedit

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

val uploadService: UploadService by lazy {
    GlobalContext.get().get<Retrofit>().create(UploadService::class.java)
}
