// Hand-kept accessors for layout activity_small_merchant_two, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivitySmallMerchantTwoKt")
package kotlinx.android.synthetic.main.activity_small_merchant_two

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Reads search the activity's content view anew each time and cast to the declared type; a missing
 * id fails via the non-null return.
 */
val Activity.id_small_merchant_two_phone: TextView get() = findViewById(R.id.id_small_merchant_two_phone)
val Activity.id_small_merchant_two_name: TextView get() = findViewById(R.id.id_small_merchant_two_name)
val Activity.id_small_merchant_two_id: TextView get() = findViewById(R.id.id_small_merchant_two_id)
/**
 * Declared as TextView, while the input field below is an EditText; the two are separate views
 * with separate ids.
 */
val Activity.id_small_merchant_two_verification_code_tv: TextView get() = findViewById(R.id.id_small_merchant_two_verification_code_tv)
val Activity.id_activity_small_merchant_two_button: Button get() = findViewById(R.id.id_activity_small_merchant_two_button)
val Activity.id_small_merchant_two_verification_code: EditText get() = findViewById(R.id.id_small_merchant_two_verification_code)
