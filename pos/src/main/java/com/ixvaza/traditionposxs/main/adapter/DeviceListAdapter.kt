package com.ixvaza.traditionposxs.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.main.repository.bean.DeviceInfo

/**
 * 设备列表：机身编号、类型、绑定时间；无设备时一行提示
 */
class DeviceListAdapter(private val listener: OnRecycleItemClickListener<DeviceInfo>) : BaseRecyclerAdapter<DeviceInfo, RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = if (isEmptyData) 1 else mList.size

    override fun getItemViewType(position: Int): Int = if (isEmptyData) TYPE_EMPTY_VIEW_HOLDER else TYPE_VIEW_HOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY_VIEW_HOLDER) return EmptyView(inflater.inflate(R.layout.adapter_empty_layout, parent, false))
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_device_list, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyView) {
            holder.emptyTextView?.text = "暂无设备"
            return
        }
        val data = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_device_sn).text = "机身编号：${data.sn}"
        holder.itemView.findViewById<TextView>(R.id.id_item_device_type).text = if ("0" == data.posType) "传统POS" else "电签POS"
        holder.itemView.findViewById<TextView>(R.id.id_item_device_time).text = data.bindTime
        holder.itemView.setOnClickListener { v: View -> listener.onItemClick(v, position, data) }
    }
}
