/*
 * Lists merchants from the base adapter's list, or shows a single placeholder row when that list
 * is empty. Item count, view type and holder all switch on isEmptyData, so only the placeholder is
 * bound and the empty list is never indexed. A tap on a real row passes the view, position and
 * merchant to the listener.
 */
package com.ixvaza.traditionposxs.mine.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.repository.bean.BusinessQuery

/**
 * 商户列表：商户名、商户号；无商户时一行提示
 */
class BusinessListAdapter(private val listener: OnRecycleItemClickListener<BusinessQuery>) : BaseRecyclerAdapter<BusinessQuery, RecyclerView.ViewHolder>() {

    /**
     * An empty list still yields one row, which is the placeholder.
     */
    override fun getItemCount(): Int = if (isEmptyData) 1 else mList.size

    override fun getItemViewType(position: Int): Int = if (isEmptyData) TYPE_EMPTY_VIEW_HOLDER else TYPE_VIEW_HOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY_VIEW_HOLDER) return EmptyView(inflater.inflate(R.layout.adapter_empty_layout, parent, false))
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_business_query, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returning here keeps the empty list from being read at position 0.
        if (holder is EmptyView) {
            holder.emptyTextView?.text = "暂无商户"
            return
        }
        val data = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_business_query_name).text = data.businessName
        holder.itemView.findViewById<TextView>(R.id.id_item_business_query_num).text = data.businessNum
        // The position is captured at bind time and is passed as it was then.
        holder.itemView.setOnClickListener { v: View -> listener.onItemClick(v, position, data) }
    }
}
