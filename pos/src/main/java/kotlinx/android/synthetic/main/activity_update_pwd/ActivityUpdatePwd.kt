// Hand-kept accessors for layout activity_update_pwd, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityUpdatePwdKt")
package kotlinx.android.synthetic.main.activity_update_pwd

import android.app.Activity
import android.widget.Button
import android.widget.EditText

import com.ixvaza.traditionposxs.R

/**
 * Cast to EditText on every read, so the view under this id must be an EditText or the read
 * throws.
 */
val Activity.id_activity_update_pwd_old_pwd_lable: EditText get() = findViewById(R.id.id_activity_update_pwd_old_pwd_lable)
val Activity.id_activity_update_pwd_edit_new_pwd: EditText get() = findViewById(R.id.id_activity_update_pwd_edit_new_pwd)
val Activity.id_activity_update_pwd_edit_affirm_new_pwd: EditText get() = findViewById(R.id.id_activity_update_pwd_edit_affirm_new_pwd)
/**
 * Each read is a new lookup; keep it in a local when wiring the save action.
 */
val Activity.id_activity_update_pwd_save_button: Button get() = findViewById(R.id.id_activity_update_pwd_save_button)
