/*
 * Builds the post and user network API interfaces once, from the Retrofit instance that Koin
 * supplies, when this object is first accessed.
 */
package com.zenderix.post.net

import com.zenderix.post.model.IPostNetApi
import com.zenderix.post.model.IUserNetApi
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit

@KoinApiExtension
object PostNet : KoinComponent {
    val postApi: IPostNetApi = get<Retrofit>().create(IPostNetApi::class.java)

    val userApi: IUserNetApi =  get<Retrofit>().create(IUserNetApi::class.java)
}
