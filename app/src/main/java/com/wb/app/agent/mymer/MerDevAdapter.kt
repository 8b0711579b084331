/*
 * Binds each merchant device record to one row of my_merchant_dev_list_item, copying its type,
 * terminal number, physical serial, factory type, status and bind date into text views;
 * LoadMoreModule adds the load-more footer that the hosting list drives.
 */
package com.wb.app.agent.mymer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wb.app.R
import com.wb.app.data.RevData

class MerDevAdapter : BaseQuickAdapter<RevData.MerDevItemBean, BaseViewHolder>(
    R.layout.my_merchant_dev_list_item
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RevData.MerDevItemBean) {
        holder.setText(R.id.devTypeTv, item.macType)
            .setText(R.id.termNoTv, item.termNo)
            .setText(R.id.snTv, item.phyNo)
            .setText(R.id.devCompanyTv, item.factType)
            .setText(R.id.devStatusTv, item.status)
            .setText(R.id.timeTv, item.bindDate)
            .setText(R.id.devAddressTv, "")
    }
}
