// Hand-kept accessors for layout activity_switch_account, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivitySwitchAccountKt")
package kotlinx.android.synthetic.main.activity_switch_account

import android.app.Activity
import android.support.v7.widget.RecyclerView

import com.ixvaza.traditionposxs.R

val Activity.id_activity_switch_account_recycler_view: RecyclerView get() = findViewById(R.id.id_activity_switch_account_recycler_view)
