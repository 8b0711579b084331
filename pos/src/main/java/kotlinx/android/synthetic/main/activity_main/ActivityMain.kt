// Hand-kept accessors for layout activity_main, as the kotlinx synthetic plugin generated them.
@file:JvmName("ActivityMainKt")
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.ixvaza.traditionposxs.uikit.widget.navigation.BottomNavigationView

import com.ixvaza.traditionposxs.R

val Activity.id_activity_main_bottom_navigation: BottomNavigationView get() = findViewById(R.id.id_activity_main_bottom_navigation)
