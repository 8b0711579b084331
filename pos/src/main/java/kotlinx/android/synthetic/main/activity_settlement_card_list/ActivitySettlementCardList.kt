// Hand-kept accessors for layout activity_settlement_card_list, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivitySettlementCardListKt")
package kotlinx.android.synthetic.main.activity_settlement_card_list

import android.app.Activity
import android.support.v4.view.ViewPager

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.uikit.widget.indicator.TabPagerIndicator

/**
 * Each read repeats findViewById; pass the pager held in a local to the indicator's setViewPager
 * once it has an adapter.
 */
val Activity.id_activity_settlement_card_viewpager: ViewPager get() = findViewById(R.id.id_activity_settlement_card_viewpager)
/**
 * Cast to TabPagerIndicator, so the layout must use that class.
 */
val Activity.id_activity_settlement_card_tablayout: TabPagerIndicator get() = findViewById(R.id.id_activity_settlement_card_tablayout)
