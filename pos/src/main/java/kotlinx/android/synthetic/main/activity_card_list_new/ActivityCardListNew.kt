// Hand-kept accessors for layout activity_card_list_new, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityCardListNewKt")
package kotlinx.android.synthetic.main.activity_card_list_new

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.ixvaza.traditionposxs.R

val Activity.id_activity_bank_card_recycler_view: RecyclerView get() = findViewById(R.id.id_activity_bank_card_recycler_view)
val Activity.id_activity_bank_card_smart_refresh_layout: SmartRefreshLayout get() = findViewById(R.id.id_activity_bank_card_smart_refresh_layout)
