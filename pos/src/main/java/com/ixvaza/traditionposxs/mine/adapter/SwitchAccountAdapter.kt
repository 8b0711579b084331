/*
 * Lists merchant accounts with name and number, and marks the one whose defaultMer is 1 as
 * current. Taps pass the view, position and account to this adapter's own listener interface.
 * There is no placeholder row, so an empty list shows nothing.
 */
package com.ixvaza.traditionposxs.mine.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.mine.repository.bean.SwitchAccount

/**
 * 可切换的账号：名称、账号，当前登录的标“当前”
 */
class SwitchAccountAdapter(private val listener: OnRecycleSwitchClickListener<SwitchAccount>) : BaseRecyclerAdapter<SwitchAccount, RecyclerView.ViewHolder>() {

    interface OnRecycleSwitchClickListener<T> {
        fun onClick(view: View, position: Int, data: T)
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_switch_account, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_switch_account_name).text = data.merName
        holder.itemView.findViewById<TextView>(R.id.id_item_switch_account_num).text = data.merno
        // Any value other than 1 gives an empty label. The text is set on every bind, so a
        // recycled row never keeps an old current mark.
        holder.itemView.findViewById<TextView>(R.id.id_item_switch_account_state).text = if (data.defaultMer == 1) "当前" else ""
        holder.itemView.setOnClickListener { v: View -> listener.onClick(v, position, data) }
    }
}
