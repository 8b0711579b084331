/*
 * Shows rate rows, each a name and a value, using a business-info row layout with its signature
 * text hidden. Rows are inflated with the context given to the constructor, not the parent's
 * context.
 */
package com.ixvaza.traditionposxs.mine.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.mine.repository.bean.ListChild

/**
 * 我的费率：名称、费率
 */
class MyRateAdapter(private val context: Context) : BaseRecyclerAdapter<ListChild, RecyclerView.ViewHolder>() {

    /**
     * There is no placeholder row, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business_info_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_business_info_lable).text = data.name
        holder.itemView.findViewById<TextView>(R.id.id_item_business_info_text).text = data.value
        // The shared layout has a signature view that rate rows don't use. It is hidden on every
        // bind, so recycled rows stay hidden too.
        holder.itemView.findViewById<TextView>(R.id.id_item_signature_text).visibility = android.view.View.GONE
    }
}
