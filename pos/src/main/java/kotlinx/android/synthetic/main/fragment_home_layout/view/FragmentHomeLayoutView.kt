// Hand-kept accessors for layout fragment_home_layout, as the kotlinx synthetic plugin generated them.
@file:JvmName("FragmentHomeLayoutViewKt")
package kotlinx.android.synthetic.main.fragment_home_layout.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.uikit.widget.Headline.TaobaoHeadline
import com.ixvaza.traditionposxs.uikit.widget.banner.BannerView

/**
 * Extensions on any View, searching that view and its descendants; the nullable types let a read
 * return null when the id is absent.
 */
val View.id_fragment_home_function_view: RecyclerView? get() = findViewById(R.id.id_fragment_home_function_view)
val View.id_fragment_home_sign_in: TextView? get() = findViewById(R.id.id_fragment_home_sign_in)
/**
 * BannerView is generic, so the star projection leaves its item type unknown here.
 */
val View.id_fragment_home_banner_pager: BannerView<*>? get() = findViewById(R.id.id_fragment_home_banner_pager)
val View.id_fragment_home_title_right_button: TextView? get() = findViewById(R.id.id_fragment_home_title_right_button)
val View.id_fragment_home_notify_headline: TaobaoHeadline? get() = findViewById(R.id.id_fragment_home_notify_headline)
val View.id_fragment_user_contact_layout: ImageView? get() = findViewById(R.id.id_fragment_user_contact_layout)
/**
 * Unlike its neighbours this type is non-null, so a missing id fails at the read instead of
 * yielding null.
 */
val View.img_credit_apply: ImageView get() = findViewById(R.id.img_credit_apply)
/**
 * Typed as LinearLayout; a view of another class throws ClassCastException.
 */
val View.id_fragment_home_transaction_rl: LinearLayout? get() = findViewById(R.id.id_fragment_home_transaction_rl)
