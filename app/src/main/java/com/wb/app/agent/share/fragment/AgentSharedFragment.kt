/*
 * Shows one shareable QR card per item of the bean passed in through the arguments, inside a
 * ViewPager2. newInstance serializes the bean into the arguments, and onCreate reads it back.
 * onViewCreated copies the bean's items into the list the adapter was built on, then attaches the
 * adapter. Each bound page shows its item's background and a QR code for the bean's url, with the
 * app logo added when both images decode. A host gets the current page's card view from
 * getCacheView and the bean from getParam.
 */
package com.wb.app.agent.share.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.wb.app.R
import com.wb.app.data.ArgumentsData.AgentSharedItemBean
import com.wb.app.data.RecyclerViewItem.SharedModuleItem
import com.wb.app.databinding.FragmentAgentSharedBinding
import com.wb.base.BaseFragment
import com.wb.base.tool.QRHelper
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "data"


class AgentSharedFragment : BaseFragment<FragmentAgentSharedBinding>() {

    private var bean: AgentSharedItemBean? = null

    /**
     * The adapter keeps this same list object, so the list must be refilled in place rather than
     * replaced.
     */
    val data = arrayListOf<SharedModuleItem>()

    private var mAdapter = object : BaseQuickAdapter<SharedModuleItem, BaseViewHolder>(R.layout.invite_merchant_shared_rc_item, data) {
        override fun convert(holder: BaseViewHolder, item: SharedModuleItem) {
            holder.setImageResource(R.id.bgImv, item.resIdRes ?: 0)

            val codeBitmap = QRHelper.createQRBitmap(bean?.url ?: "")
            // The logo is decoded from assets on every bind, and use closes the stream.
            val logoBitmap = context.assets?.open("logo/logo_medium.png")?.use { BitmapFactory.decodeStream(it) }
            if (codeBitmap != null && logoBitmap != null) {
                holder.setImageBitmap(R.id.qrCodeIv, QRHelper.addlogo(codeBitmap, logoBitmap))
            } else {
                holder.setImageBitmap(R.id.qrCodeIv, codeBitmap)
            }

            holder.setText(R.id.titleTv, "加入" + getString(R.string.app_name))
            holder.setBackgroundResource(R.id.bgImv, item.resIdRes ?: 0)
            holder.setText(R.id.servicePhoneNumTv, "客服电话  400-0000-000")
            // Replaces the title set above, so the page shows the bean's name followed by the
            // QR-code suffix.
            holder.setText(R.id.titleTv, (bean?.name ?: null) + "二维码")
        }
    }

    override fun getViewBind(): FragmentAgentSharedBinding {
        return FragmentAgentSharedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bean = it.getSerializable(ARG_PARAM1) as? AgentSharedItemBean
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bean?.let {
            data.clear()
            data.addAll(it.data)
            // Keeps up to three pages on each side of the current one built, so their views stay
            // reachable.
            viewBinding.mViewPager.offscreenPageLimit = 3
            viewBinding.mViewPager.adapter = mAdapter

            val pagerMargin = QMUIDisplayHelper.dp2px(requireContext(), 10)

            val transformer = CompositePageTransformer()
            transformer.addTransformer(MarginPageTransformer(pagerMargin))
            viewBinding.mViewPager.setPageTransformer(transformer)
        }
    }

    //当前页的分享视图
    fun getCacheView(): View? {

        if (mAdapter == null) {
            return null
        }
        // Looks up the card container of the page currently shown, and returns null if that page's
        // holder is not bound.
        return mAdapter.getViewByPosition(viewBinding.mViewPager.currentItem, R.id.itemContain)
    }

    fun getParam(): AgentSharedItemBean? {
        return bean
    }

    companion object {

        @JvmStatic
        fun newInstance(bean: AgentSharedItemBean): AgentSharedFragment {
            return AgentSharedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, bean)
                }
            }
        }

    }
}
