/*
 * Gson TypeToken subclass whose captured type is Any.
 */
package com.zenderix.base.utils

import com.google.gson.reflect.TypeToken

class JsonEntityTypeToken() : TypeToken<Any>()
