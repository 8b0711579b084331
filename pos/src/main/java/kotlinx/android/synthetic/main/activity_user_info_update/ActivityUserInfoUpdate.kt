// Hand-kept accessors for layout activity_user_info_update, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityUserInfoUpdateKt")
package kotlinx.android.synthetic.main.activity_user_info_update

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Each accessor searches the activity's content view on every read and casts to its declared type,
 * failing on a missing id instead of returning null.
 */
val Activity.id_activity_user_info_update_name: TextView get() = findViewById(R.id.id_activity_user_info_update_name)
val Activity.id_activity_user_info_update_card: TextView get() = findViewById(R.id.id_activity_user_info_update_card)
val Activity.id_activity_user_info_update_recycler_view: RecyclerView get() = findViewById(R.id.id_activity_user_info_update_recycler_view)
val Activity.id_activity_user_info_update_button: Button get() = findViewById(R.id.id_activity_user_info_update_button)
/**
 * These two ids start with id_activity_add_personal yet are read from this activity's content
 * view, so that layout must contain them.
 */
val Activity.id_activity_add_personal_start_time: EditText get() = findViewById(R.id.id_activity_add_personal_start_time)
val Activity.id_activity_add_personal_end_time: EditText get() = findViewById(R.id.id_activity_add_personal_end_time)
/**
 * cb_checkbox also exists in the activity_register package with the same id; the import decides
 * which property is used.
 */
val Activity.cb_checkbox: CheckBox get() = findViewById(R.id.cb_checkbox)
val Activity.id_activity_add_merchant_personal_scan_idcard: ImageView get() = findViewById(R.id.id_activity_add_merchant_personal_scan_idcard)
val Activity.id_activity_add_merchant_personal_scan_idcard_back: ImageView get() = findViewById(R.id.id_activity_add_merchant_personal_scan_idcard_back)
/**
 * TextView target, looked up fresh like the rest.
 */
val Activity.id_activity_add_merchant_always_valid: TextView get() = findViewById(R.id.id_activity_add_merchant_always_valid)
