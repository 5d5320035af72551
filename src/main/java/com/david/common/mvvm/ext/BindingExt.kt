/*
 * Inflates the ViewBinding that a screen class names as a type argument of its base class (for
 * example BaseActivity<LoginVm, AccountActLoginBinding>), through the binding's static inflate.
 */
package com.david.common.mvvm.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

private fun bindingClass(owner: Any): Class<*> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
}

fun inflateBinding(activity: Activity): ViewBinding =
    bindingClass(activity).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as ViewBinding

fun inflateBinding(fragment: Any, inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): ViewBinding =
    bindingClass(fragment).getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, container, attach) as ViewBinding
