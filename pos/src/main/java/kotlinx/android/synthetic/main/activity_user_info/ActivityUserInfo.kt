// Hand-kept accessors for layout activity_user_info, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityUserInfoKt")
package kotlinx.android.synthetic.main.activity_user_info

import android.app.Activity
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * All eight are TextViews looked up again on each read; a missing id fails through the non-null
 * return instead of giving null.
 */
val Activity.id_activity_user_info_name_user_num: TextView get() = findViewById(R.id.id_activity_user_info_name_user_num)
val Activity.id_activity_user_info_name_text: TextView get() = findViewById(R.id.id_activity_user_info_name_text)
val Activity.id_activity_user_info_idcard_text: TextView get() = findViewById(R.id.id_activity_user_info_idcard_text)
val Activity.id_activity_user_info_phone_text: TextView get() = findViewById(R.id.id_activity_user_info_phone_text)
val Activity.id_activity_user_info_settlement_card: TextView get() = findViewById(R.id.id_activity_user_info_settlement_card)
val Activity.id_activity_user_info_merchant_name: TextView get() = findViewById(R.id.id_activity_user_info_merchant_name)
val Activity.id_activity_user_info_account_address: TextView get() = findViewById(R.id.id_activity_user_info_account_address)
/**
 * Repeated reads repeat the search; store the view once after setContentView when updating several
 * fields.
 */
val Activity.id_activity_user_info_detailed_address: TextView get() = findViewById(R.id.id_activity_user_info_detailed_address)
