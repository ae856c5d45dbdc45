package com.zenderix.base.view.drag2.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * Reflect utility.
 */
public class ReflectUtil
{
	
	/**
	 * Invoke instance method.
	 *
	 * @param	object method owner
	 * @param	methodName method to be invoked
	 * @param	args arguments to be passed in
	 * @param	parameterTypes arguments types to be passed in
	 * @return	the return object if possible, else null
	 */
	@Nullable
	public static Object invokeMethod(@Nullable Object object, @Nullable String methodName, @Nullable Object[] args, @Nullable Class[] parameterTypes)
	{
		if (null == object || TextUtils.isEmpty(methodName))
		{
			return null;
		}
		
		Class clz = object.getClass();
		Method m = null;
		// Walks up the class hierarchy so that private methods declared in superclasses are found;
		// methods declared on Object itself are never searched.
		while (clz != Object.class)
		{
			try
			{
				m = clz.getDeclaredMethod(methodName, parameterTypes);
			}
			catch (Exception e)
			{
				clz = clz.getSuperclass();
				continue;
			}
			
			break;
		}
		
		if (m == null)
		{
			return null;
		}
		
		// Needed so that private and protected methods can be invoked.
		m.setAccessible(true);
		try
		{
			return m.invoke(object, args);
		}
		catch (Exception e)
		{
			// Any failure, including an exception thrown by the method, yields null, the same as a
			// method that returns null.
			e.printStackTrace();
		}
		
		return null;
	}
}
