/*
 * Shows LifeListChild items as title rows in a RecyclerView, or one empty-state row when the base
 * adapter reports isEmptyData. getItemViewType and getItemCount both branch on that same flag, so
 * the view type handed out for each position always matches the holder that onBindViewHolder
 * expects to fill. Each row holder installs its own click listener when created. A tap passes the
 * row view, its current adapter position and the matching item to the listener given to the
 * constructor.
 */
package com.ixvaza.traditionposxs.life.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild

class LifeListAdapter(private val mListener: OnRecycleItemClickListener<LifeListChild>) : BaseRecyclerAdapter<LifeListChild, RecyclerView.ViewHolder>() {

    /**
     * The type depends only on whether the data is empty, never on position; with three items,
     * positions 0 to 2 all get TYPE_VIEW_HOLDER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isEmptyData) {
            TYPE_EMPTY_VIEW_HOLDER
        } else {
            TYPE_VIEW_HOLDER
        }
    }

    // a single placeholder row is shown when there is no data
    override fun getItemCount(): Int {
        return if (isEmptyData) {
            1
        } else {
            mList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LifeListHolder) {
            // Only reached for real rows, because an empty data set produces the EmptyView type
            // instead, so position indexes into mList.
            val child = mList[position]

            holder.tvTitle?.text = child.name
        } else if (holder is EmptyView) {
            holder.emptyTextView.text = "暂无优惠券"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_VIEW_HOLDER) {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_life_list, parent, false)
            LifeListHolder(view)
        } else if (viewType == TYPE_EMPTY_VIEW_HOLDER) {
            val view = View
                    .inflate(AppContext.get(), R.layout.adapter_empty_layout, null)
            EmptyView(view)
        } else {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_life_list, parent, false)
            LifeListHolder(view)
        }
    }

    inner class LifeListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView?

        init {

            tvTitle = itemView.findViewById(R.id.id_item_life_item_title)

            // The position is read when the tap happens rather than when the row is bound, so the
            // item sent to the listener matches the row's current place in mList.
            itemView.setOnClickListener {
                mListener.onItemClick(itemView, adapterPosition, mList[adapterPosition])
            }
        }
    }
}
