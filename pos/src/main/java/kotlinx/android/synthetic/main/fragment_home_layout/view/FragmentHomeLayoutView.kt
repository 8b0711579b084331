// Hand-kept accessors for layout fragment_home_layout, as the kotlinx synthetic plugin generated them (PLAN.md).
@file:JvmName("FragmentHomeLayoutViewKt")
package kotlinx.android.synthetic.main.fragment_home_layout.view

import android.view.View

import com.ixvaza.traditionposxs.R

