// Hand-kept accessors for layout fragment_life_layout, as the kotlinx synthetic plugin generated them.
@file:JvmName("FragmentLifeLayoutKt")
package kotlinx.android.synthetic.main.fragment_life_layout

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.uikit.widget.PageIndicatorView

/**
 * Each getter calls findViewById again on every read and caches nothing, and `view!!` throws if
 * the fragment has no view yet or no longer has one.
 */
val Fragment.id_fragment_life_view: RecyclerView get() = view!!.findViewById(R.id.id_fragment_life_view)
val Fragment.id_fragment_life_location_text: TextView get() = view!!.findViewById(R.id.id_fragment_life_location_text)
val Fragment.id_fragment_life_coupon_layout: LinearLayout get() = view!!.findViewById(R.id.id_fragment_life_coupon_layout)
val Fragment.id_fragment_life_item_title: TextView get() = view!!.findViewById(R.id.id_fragment_life_item_title)
/**
 * Unlike the getters above, this one uses a safe call, so it gives null instead of throwing when
 * the fragment has no view.
 */
val Fragment.indicator: PageIndicatorView? get() = view?.findViewById(R.id.indicator)
