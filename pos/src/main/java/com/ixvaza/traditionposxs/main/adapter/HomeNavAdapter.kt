package com.ixvaza.traditionposxs.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.main.repository.bean.HomeNav

/**
 * 首页功能菜单：图标与名称
 */
class HomeNavAdapter(private val mListener: OnRecycleItemClickListener<HomeNav>) : BaseRecyclerAdapter<HomeNav, HomeNavAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_nav, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val nav = mList[position]
        holder.title.text = nav.title
        if (nav.icon != null) Glide.with(holder.icon).load(nav.icon).into(holder.icon)
        else {
            Glide.with(holder.icon).clear(holder.icon)
            holder.icon.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener { mListener.onItemClick(it, position, nav) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.id_item_home_nav_icon)
        val title: TextView = view.findViewById(R.id.id_item_home_nav_title)
    }
}
