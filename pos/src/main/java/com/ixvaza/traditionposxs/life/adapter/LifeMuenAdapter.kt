/*
 * Shows LifeMenu entries as tiles in a RecyclerView, each with a title from fineClass and an icon
 * that Glide loads from the entry's url. The adapter uses a single view type and has no
 * empty-state row, so every holder is bound directly from mList. Each holder installs a click
 * listener when created. That listener reports the view, the current position and the menu entry
 * to the listener given to the constructor.
 */
package com.ixvaza.traditionposxs.life.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.life.repository.bean.LifeMenu

class LifeMuenAdapter(private val mListener: OnRecycleItemClickListener<LifeMenu>) : BaseRecyclerAdapter<LifeMenu, LifeMuenAdapter.LifeMenuHolder>() {

    override fun onBindViewHolder(holder: LifeMenuHolder, position: Int) {
        val menu = mList[position]

        holder.mTitle?.text = menu.fineClass
        // The icon is loaded only when the layout actually contains the image view, because
        // findViewById may return null; the null check guards the non-null assertion below.
        if(holder.mIcon!=null) {
            Glide.with(AppContext.get())
                    .load(menu.url)
                    .into(holder.mIcon!!)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeMenuHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_life_menu, parent, false)
        return LifeMenuHolder(view)
    }

    inner class LifeMenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mIcon: ImageView?
        val mTitle: TextView?

        init {

            mIcon = itemView.findViewById(R.id.id_item_life_menu_icon)
            mTitle = itemView.findViewById(R.id.id_item_life_menu_title)

            // The position is read at tap time, so the menu entry sent to the listener matches the
            // row's current place in mList.
            itemView.setOnClickListener {
                mListener.onItemClick(itemView, adapterPosition, mList[adapterPosition])
            }
        }
    }
}
