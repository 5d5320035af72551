/*
 * Loads an image source into an ImageView with Glide, using one drawable as both the placeholder
 * and the error image.
 */
package com.david.common.utils

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.david.common.mvvm.ext.logI

/**
 * 图片加载公用类
 **/
object ImageLoader {
    fun displayImage(context: Context?, url: Any,imgView: ImageView,@DrawableRes placeholder: Int) {
        logI("displayImage：url==$url","ImageLoader")
        // context must be non-null or this throws. The request is sized to the view's width and
        // height as read at call time.
        Glide.with(context!!).load(url)
            .apply(RequestOptions().override(imgView.width, imgView.height).placeholder(placeholder)
            .error(placeholder)).into(imgView)
        logI("displayImage：Width==${imgView.width}  Height==${imgView.height}","ImageLoader")
    }
}
