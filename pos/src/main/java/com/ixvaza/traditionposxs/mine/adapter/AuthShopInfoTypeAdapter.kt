/*
 * Shows a list of image URLs as full-width image rows loaded with Glide. A tap on any row reports
 * to one listener that receives neither position nor data.
 */
package com.ixvaza.traditionposxs.mine.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter

/**
 * 商户进件类型页的机型图片：每项一张图，点任意一项都回调 onClick
 */
class AuthShopInfoTypeAdapter(private val listener: OnRecycleClickListener<String>) : BaseRecyclerAdapter<String, RecyclerView.ViewHolder>() {

    abstract class OnRecycleClickListener<T> {
        abstract fun onClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        // Full width plus WRAP_CONTENT height with adjustViewBounds lets each row follow its
        // image's aspect ratio. FIT_CENTER keeps the whole image visible.
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = mList[position]
        Glide.with(holder.itemView.context).load(url).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener { listener.onClick() }
    }
}
