// Hand-kept accessors for layout activity_settlement, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivitySettlementKt")
package kotlinx.android.synthetic.main.activity_settlement

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * Despite the id_item_ prefix these are searched in the activity's content view on every read, and
 * a missing id fails through the non-null type.
 */
val Activity.id_item_settlement_card_bank_name: TextView get() = findViewById(R.id.id_item_settlement_card_bank_name)
val Activity.id_item_settlement_card_num: TextView get() = findViewById(R.id.id_item_settlement_card_num)
val Activity.id_activity_card_bank_bg: ImageView get() = findViewById(R.id.id_activity_card_bank_bg)
/**
 * Each ImageView read is a fresh lookup, so it can be stored once after setContentView.
 */
val Activity.id_img_item_settlement_card: ImageView get() = findViewById(R.id.id_img_item_settlement_card)
val Activity.id_item_settlement_card_default: TextView get() = findViewById(R.id.id_item_settlement_card_default)
/**
 * Casts to Button; a view of another class under this id throws ClassCastException.
 */
val Activity.id_activity_replace_settlement_card_button_default: Button get() = findViewById(R.id.id_activity_replace_settlement_card_button_default)
val Activity.id_activity_replace_settlement_card_button_delete: Button get() = findViewById(R.id.id_activity_replace_settlement_card_button_delete)
