// Hand-kept accessors for layout activity_register, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityRegisterKt")
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Each accessor re-runs findViewById on the activity's current content on every read, with the
 * declared type as the cast target.
 */
val Activity.back_white: ImageView get() = findViewById(R.id.back_white)
/**
 * cb_checkbox is also declared in the activity_user_info_update package; the import picks the one
 * in use, and both look up the same id.
 */
val Activity.cb_checkbox: CheckBox get() = findViewById(R.id.cb_checkbox)
val Activity.id_activity_register_edit_phone: EditText get() = findViewById(R.id.id_activity_register_edit_phone)
val Activity.id_activity_register_edit_code: EditText get() = findViewById(R.id.id_activity_register_edit_code)
/**
 * Declared as TextView, so only TextView members are available without a further cast.
 */
val Activity.id_activity_register_btn_send_verify_code: TextView get() = findViewById(R.id.id_activity_register_btn_send_verify_code)
val Activity.id_activity_register_edit_password: EditText get() = findViewById(R.id.id_activity_register_edit_password)
val Activity.id_activity_confirm_register_edit_password: EditText get() = findViewById(R.id.id_activity_confirm_register_edit_password)
/**
 * Non-null type: reading before setContentView fails instead of yielding null.
 */
val Activity.id_activity_register_button: Button get() = findViewById(R.id.id_activity_register_button)
val Activity.tv_protocol1: TextView get() = findViewById(R.id.tv_protocol1)
val Activity.tv_privacy_protocol1: TextView get() = findViewById(R.id.tv_privacy_protocol1)
val Activity.tv_cooperation_protocol1: TextView get() = findViewById(R.id.tv_cooperation_protocol1)
