// Hand-kept accessors for layout activity_feed_back, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityFeedBackKt")
package kotlinx.android.synthetic.main.activity_feed_back

import android.app.Activity
import android.widget.Button
import android.widget.EditText

import com.ixvaza.traditionposxs.R

/**
 * Every read repeats findViewById and casts to EditText; a missing id fails through the non-null
 * return type rather than returning null.
 */
val Activity.id_activity_feedback_edit: EditText get() = findViewById(R.id.id_activity_feedback_edit)
val Activity.id_activity_feedback_email_edit: EditText get() = findViewById(R.id.id_activity_feedback_email_edit)
val Activity.id_activity_feedback_phone_edit: EditText get() = findViewById(R.id.id_activity_feedback_phone_edit)
/**
 * Keep the Button in a local when attaching listeners and changing its state together.
 */
val Activity.id_activity_feedback_button: Button get() = findViewById(R.id.id_activity_feedback_button)
