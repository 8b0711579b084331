package com.ixvaza.traditionposxs.main.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.main.repository.bean.MoneyRvBean

/**
 * 首页金额卡片：金额与说明，选中的一张高亮
 */
class MoneyRvAdapter(private val mListener: OnMoneyRvClickListener) : BaseRecyclerAdapter<MoneyRvBean, MoneyRvAdapter.Holder>() {

    interface OnMoneyRvClickListener {
        fun onMoneyRvClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_money_rv, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = mList[position]
        holder.money.text = bean.money
        holder.text.text = bean.text
        holder.itemView.setBackgroundColor(if (bean.select) Color.parseColor("#3E6CFF") else Color.WHITE)
        holder.itemView.setOnClickListener { mListener.onMoneyRvClick(position) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val money: TextView = view.findViewById(R.id.id_item_money_rv_money)
        val text: TextView = view.findViewById(R.id.id_item_money_rv_text)
    }
}
