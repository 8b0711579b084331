package com.ixvaza.traditionposxs.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.main.repository.bean.CommonProblemBean

/**
 * 常见问题列表：标题与内容
 */
class CommonProblemAdapter(private val listener: OnRecycleItemClickListener<CommonProblemBean.Data>) : RecyclerView.Adapter<CommonProblemAdapter.Holder>() {

    private val mList = ArrayList<CommonProblemBean.Data>()

    fun replace(list: List<CommonProblemBean.Data>?) {
        mList.clear()
        list?.let { mList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_problem, parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = mList[position]
        holder.title.text = data.title
        holder.content.text = data.content
        holder.itemView.setOnClickListener { listener.onItemClick(it, position, data) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.id_item_common_problem_title)
        val content: TextView = view.findViewById(R.id.id_item_common_problem_content)
    }
}
