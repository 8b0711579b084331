// Hand-kept accessors for layout activity_life_mcc_type, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityLifeMccTypeKt")
package kotlinx.android.synthetic.main.activity_life_mcc_type

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.ixvaza.traditionposxs.R

val Activity.id_activity_mcc_type_recycler_view: RecyclerView get() = findViewById(R.id.id_activity_mcc_type_recycler_view)
val Activity.id_activity_mcc_type_smart_refresh_layout: SmartRefreshLayout get() = findViewById(R.id.id_activity_mcc_type_smart_refresh_layout)
