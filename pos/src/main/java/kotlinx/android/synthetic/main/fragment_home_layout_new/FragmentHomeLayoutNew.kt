// Hand-kept accessors for layout fragment_home_layout_new, as the kotlinx synthetic plugin generated them.
@file:JvmName("FragmentHomeLayoutNewKt")
package kotlinx.android.synthetic.main.fragment_home_layout_new

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R

/**
 * view!! throws NullPointerException when the fragment has no view yet or it has been destroyed,
 * so read these only between onCreateView and onDestroyView.
 */
val Fragment.id_fragment_home_money_rv: RecyclerView get() = view!!.findViewById(R.id.id_fragment_home_money_rv)
val Fragment.id_fragment_home_features_rv: RecyclerView get() = view!!.findViewById(R.id.id_fragment_home_features_rv)
/**
 * Each read repeats the search in the fragment's view; the non-null type fails on a missing id.
 */
val Fragment.id_fragment_home_problem_details: TextView get() = view!!.findViewById(R.id.id_fragment_home_problem_details)
val Fragment.id_fragment_home_common_problem: RecyclerView get() = view!!.findViewById(R.id.id_fragment_home_common_problem)
val Fragment.id_fragment_home_popular_message: LinearLayout get() = view!!.findViewById(R.id.id_fragment_home_popular_message)
val Fragment.id_fragment_home_news_title: TextView get() = view!!.findViewById(R.id.id_fragment_home_news_title)
/**
 * Cast to TextView; keep it in a local when setting several properties.
 */
val Fragment.id_fragment_home_news_content: TextView get() = view!!.findViewById(R.id.id_fragment_home_news_content)
