package com.synolin.app.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.synolin.app.R

/**
 * The url may be a remote address, a local file path or the text "null"; a failed load shows the
 * placeholder.
 */
object GlideManager {

    fun loadProfileBlue(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.ic_profile_thumbnail)
            .error(R.drawable.ic_profile_thumbnail)
            .into(imageView)
    }

    fun circleProfileWhiteBG(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .circleCrop()
            .placeholder(R.drawable.ic_profile_white)
            .error(R.drawable.ic_profile_white)
            .into(imageView)
    }
}
