/*
 * Lists bank records by showing each entry's subbranch name and reports taps through the listener
 * given at construction. onCreateViewHolder picks a holder by view type, onBindViewHolder fills
 * whichever holder it receives, and each row holder's click handler reads the same mList that
 * binding uses.
 */
package com.ixvaza.traditionposxs.businessmanager.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean

/**
 * mListener receives the tapped row's view, its position and the bean at that position.
 */
class SelectDataAdapter(val mListener: OnRecycleItemClickListener<BankInfoBean>)
    : BaseRecyclerAdapter<BankInfoBean, RecyclerView.ViewHolder>(){

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is SelectDataHolder -> {
                val bean = mList[position]
                holder.tvName?.text = bean.subbranchName
            }
            is EmptyView -> {
                holder.emptyTextView.text = "暂无记录"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_VIEW_HOLDER -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_select_data, parent, false)
                return SelectDataHolder(v)
            }
            TYPE_EMPTY_VIEW_HOLDER -> {
                // The empty-state layout is inflated with the context from AppContext.get() and no
                // parent, so layout params declared on its root are not applied at inflation.
                val view = View.inflate(AppContext.get(), R.layout.adapter_empty_layout, null)
                return EmptyView(view)
            }
        }
        // Any view type other than the two above falls back to a normal data row.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_select_data, parent, false)
        return SelectDataHolder(v)
    }

    inner class SelectDataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView? = itemView.findViewById(R.id.id_item_select_data_name)

        init {
            itemView.setOnClickListener {
                // The position is read at click time and bounds-checked, because a row can be
                // tapped while it is being removed or rebound, when the position is -1 or past the
                // end of the list.
                val adapterPosition = adapterPosition
                if (adapterPosition >= 0 && adapterPosition < (mList?.size ?: 0)) {
                    mListener?.onItemClick(itemView, adapterPosition, mList[adapterPosition])
                }
            }
        }
    }
}
