/*
 * Fills a list of photo slots for merchant and user uploads, one per UploadMerchantUserPhoto item.
 * Each slot shows the item's bitmap, or its drawable resource when no bitmap is set, plus tip
 * text, a visibility-toggled marker and a label with one coloured range. Tapping the image passes
 * the bound position and item to the listener, and rebinding after a bitmap is set shows the new
 * image.
 */
package com.ixvaza.traditionposxs.businessmanager.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener

class UploadMerchantUserPhotoAdapter(private val mListener: OnRecycleItemClickListener<UploadMerchantUserPhoto>,
                                     context: Context)
    : BaseRecyclerAdapter<UploadMerchantUserPhoto, UploadMerchantUserPhotoAdapter.UploadUserPhotoHolder>() {
    /**
     * Kept only to resolve the label highlight colour during binding.
     */
    private var mContext: Context? = context

    override fun onBindViewHolder(holder: UploadUserPhotoHolder, position: Int) {
        val data = mList[position]
        // An item without a bitmap shows its resourcesId drawable, and a set bitmap takes its
        // place.
        if (data?.bitmap == null) {
            holder.itemImage?.setImageResource(data.resourcesId)
        } else {
            holder.itemImage?.setImageBitmap(data?.bitmap)
        }
        holder.itemTip?.text = data.tips
        // 如果不是必选项，显示小图标
        holder.tvRequired?.visibility = if (data.required) View.INVISIBLE else View.VISIBLE
        // The characters from redFontStart up to, but not including, redFontEnd get the colour;
        // for example, start 0 and end 2 on a six-character label colour the first two. Both
        // indices must lie within the label's length, or setSpan throws.
        val label = data.label
        val sp = SpannableString(label)
        val styledText = SpannableStringBuilder()
        styledText.append(sp)
        styledText.setSpan(
                ForegroundColorSpan(mContext?.resources?.getColor(R.color.color_3e6cff)!!),
                data.redFontStart,
                data.redFontEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.itemLable?.text = styledText
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows, with the position captured at bind time.
        holder.itemImage?.setOnClickListener { view -> mListener.onItemClick(view, position, data) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadUserPhotoHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_upload_merchant_user_photo, parent, false)
        return UploadUserPhotoHolder(v)
    }

    /**
     * The views are nullable because findViewById returns null when the inflated layout lacks that
     * id.
     */
    inner class UploadUserPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemImage: ImageView? = itemView.findViewById(R.id.id_item_upload_user_photo_icon)
        val itemLable: TextView? = itemView.findViewById(R.id.id_item_upload_user_photo_lable)
        val itemTip: TextView? = itemView.findViewById(R.id.id_activity_add_merchant_pic_tip)
        val tvRequired: TextView? = itemView.findViewById(R.id.id_item_not_required)
    }
}
