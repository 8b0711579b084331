/*
 * RecyclerView adapter that shows one row per Container in mList: the group's name as a title,
 * with one label and value row under it for each entry of its list. Rows are rebuilt on every
 * bind, and old child views are removed first, because a recycled holder still holds the previous
 * group's rows.
 */
package com.ixvaza.traditionposxs.bill.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.mine.repository.bean.Container

/**
 * 交易详情：每组一行，组名下列出各项（名称：值）
 */
class TradeDetailedAdapter(private val context: Context) : BaseRecyclerAdapter<Container, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An anonymous holder is enough, since views are looked up by id on each bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trade_detailed, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_trade_detailed_title).text = group.name
        val rows = holder.itemView.findViewById<LinearLayout>(R.id.id_item_trade_detailed_rows)
        // Without this, a recycled holder would show the earlier group's rows plus the new ones.
        rows.removeAllViews()
        // A null list leaves only the title.
        group.list?.forEach {
            val row = LayoutInflater.from(context).inflate(R.layout.item_business_info_item, rows, false)
            row.findViewById<TextView>(R.id.id_item_business_info_lable).text = it.name
            row.findViewById<TextView>(R.id.id_item_business_info_text).text = it.value
            // The shared row layout has a signature text that this list hides.
            row.findViewById<View>(R.id.id_item_signature_text).visibility = View.GONE
            rows.addView(row)
        }
    }
}
