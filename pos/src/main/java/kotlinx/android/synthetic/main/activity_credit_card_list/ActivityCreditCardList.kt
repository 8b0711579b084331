// Hand-kept accessors for layout activity_credit_card_list, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityCreditCardListKt")
package kotlinx.android.synthetic.main.activity_credit_card_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.ixvaza.traditionposxs.R

/**
 * Searched again on every read; store it when reused.
 */
val Activity.add_card_list_add_tv: TextView get() = findViewById(R.id.add_card_list_add_tv)
/**
 * A property with this name and id also exists in the activity_card_list_new package; the import
 * decides which is used, though both search the same id.
 */
val Activity.id_activity_bank_card_recycler_view: RecyclerView get() = findViewById(R.id.id_activity_bank_card_recycler_view)
val Activity.add_card_list_ll: LinearLayout get() = findViewById(R.id.add_card_list_ll)
val Activity.id_activity_bank_card_smart_refresh_layout: SmartRefreshLayout get() = findViewById(R.id.id_activity_bank_card_smart_refresh_layout)
