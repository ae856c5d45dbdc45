package com.briravia.richedit.upload

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

// 从 Koin 取出 Retrofit 实例创建上传接口
val uploadService: UploadService by lazy {
    // Resolved on first access, so Koin must already be started before any upload call touches
    // this.
    val retrofit: Retrofit = GlobalContext.get().get()
    retrofit.create(UploadService::class.java)
}
