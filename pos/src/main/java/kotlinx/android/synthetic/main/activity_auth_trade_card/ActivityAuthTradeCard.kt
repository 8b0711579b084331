// Hand-kept accessors for layout activity_auth_trade_card, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityAuthTradeCardKt")
package kotlinx.android.synthetic.main.activity_auth_trade_card

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Each read searches the activity's view tree anew; the declared type is the cast target, so a
 * view of another class throws ClassCastException.
 */
val Activity.id_activity_auth_trade_card_scan_code: TextView get() = findViewById(R.id.id_activity_auth_trade_card_scan_code)
val Activity.id_activity_auth_trade_card_button: Button get() = findViewById(R.id.id_activity_auth_trade_card_button)
/**
 * Non-null type: reading before setContentView, or with the id missing from the layout, fails
 * instead of giving null.
 */
val Activity.id_activity_auth_trade_card_name: EditText get() = findViewById(R.id.id_activity_auth_trade_card_name)
val Activity.id_activity_auth_trade_card_idcard: EditText get() = findViewById(R.id.id_activity_auth_trade_card_idcard)
val Activity.id_activity_auth_trade_card_credit_card: EditText get() = findViewById(R.id.id_activity_auth_trade_card_credit_card)
val Activity.id_activity_auth_trade_card_reserved_phone: EditText get() = findViewById(R.id.id_activity_auth_trade_card_reserved_phone)
