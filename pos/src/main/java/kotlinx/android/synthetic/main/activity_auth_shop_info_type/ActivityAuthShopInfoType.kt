// Hand-kept accessors for layout activity_auth_shop_info_type, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityAuthShopInfoTypeKt")
package kotlinx.android.synthetic.main.activity_auth_shop_info_type

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Each read calls findViewById again, so keep the result in a local when it is used several times.
 */
val Activity.id_activity_auth_shop_type_tradition_rv: RecyclerView get() = findViewById(R.id.id_activity_auth_shop_type_tradition_rv)
val Activity.id_activity_auth_shop_type_dp_pos_rv: RecyclerView get() = findViewById(R.id.id_activity_auth_shop_type_dp_pos_rv)
/**
 * The non-null type makes a missing view fail at the read instead of returning null.
 */
val Activity.id_activity_auth_shop_type_tradition: TextView get() = findViewById(R.id.id_activity_auth_shop_type_tradition)
val Activity.id_activity_auth_shop_type_dp_pos: TextView get() = findViewById(R.id.id_activity_auth_shop_type_dp_pos)
