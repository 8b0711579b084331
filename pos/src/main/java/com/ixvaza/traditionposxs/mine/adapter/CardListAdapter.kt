/*
 * Lists the user's cards with bank name, masked card number and a status label, or one placeholder
 * row when the list is empty. Subclasses change only the label, by overriding state, which returns
 * an empty string here. Everything else is shared, including taps that pass the view, position and
 * card to the listener.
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
import com.ixvaza.traditionposxs.component.util.StringUtils
import com.ixvaza.traditionposxs.mine.repository.bean.CardList

/**
 * 认证过的卡：银行名、脱敏卡号；无卡时一行提示
 */
open class CardListAdapter(private val listener: OnRecycleItemClickListener<CardList>) : BaseRecyclerAdapter<CardList, RecyclerView.ViewHolder>() {

    /**
     * One placeholder row when the list is empty; otherwise one row per card.
     */
    override fun getItemCount(): Int = if (isEmptyData) 1 else mList.size

    override fun getItemViewType(position: Int): Int = if (isEmptyData) TYPE_EMPTY_VIEW_HOLDER else TYPE_VIEW_HOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY_VIEW_HOLDER) return EmptyView(inflater.inflate(R.layout.adapter_empty_layout, parent, false))
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_bank_card, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is handled first, so the empty list is never indexed.
        if (holder is EmptyView) {
            holder.emptyTextView?.text = "暂无银行卡"
            return
        }
        val data = mList[position]
        holder.itemView.findViewById<TextView>(R.id.id_item_bank_card_name).text = data.bankName
        // A null card number leaves the text null. Otherwise encryptCardNumSp receives the whole
        // range, from 0 to the number's length.
        holder.itemView.findViewById<TextView>(R.id.id_item_bank_card_num).text = data.cardNum?.let { StringUtils.encryptCardNumSp(it, 0, it.length) }
        holder.itemView.findViewById<TextView>(R.id.id_item_bank_card_state).text = state(data)
        holder.itemView.setOnClickListener { v: View -> listener.onItemClick(v, position, data) }
    }

    /** 卡右侧的说明 */
    open fun state(data: CardList): String = ""
}
