/*
 * Shows a three-page introduction pager and then leaves for the main or login screen. initView
 * inflates the three page layouts once into pageViews, which the inner adapter hands to the
 * ViewPager and the page indicator counts. initListener wires two exits: the button on the third
 * page, and a drag past the end of the third page, tracked through pSelected and state. Both exits
 * record the version code with UserPreference, pick MainActivity or LoginActivity by login state,
 * and finish this activity.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.Button

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.mine.ui.activity.LoginActivity
import com.ixvaza.traditionposxs.uikit.widget.PageIndicatorView

class GuideActivity : AppCompatActivity() {


    private var gideViewOne: View? = null
    private var gideViewTwo: View? = null
    private var gideViewThree: View? = null

    /**
     * Latch for the drag exit; once it is false, the drag path cannot start a second activity.
     */
    private var isSelected = true

    private var viewPager: ViewPager? = null
    /**
     * Page index reported by onPageSelected; it stays null until that callback first reports a
     * page.
     */
    private var pSelected: Int? = null
    /**
     * Last scroll state from onPageScrollStateChanged; the drag exit checks for 1, which is
     * ViewPager.SCROLL_STATE_DRAGGING.
     */
    private var state: Int? = null

    private var mViewPagerAdater: ViewPagerAdater? = null

    private var btnClick: Button? = null


    /**
     * Holds the three prebuilt page views in display order; the adapter indexes it by pager
     * position and the indicator is sized from it.
     */
    private val pageViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_layout)
        initView()
        initListener()

    }

    /**
     * 全屏幕
     */
    private fun fullScreen(activity: Activity) {
        // On API 21 and up, lays content out behind the status bar and paints that bar
        // transparent. On API 19–20, only marks the status bar translucent. Below 19 the window is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = activity.window.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }

    fun initView() {
        fullScreen(this)
        // Inflated with a null parent; the adapter's instantiateItem attaches each view to the
        // pager later.
        gideViewOne = View.inflate(this, R.layout.guide_layout, null)
        gideViewTwo = View.inflate(this, R.layout.guide_layout_two, null)
        gideViewThree = View.inflate(this, R.layout.guide_layout_three, null)
        // The exit button is looked up only in the third layout; if it is not found, btnClick
        // stays null and only the drag exit works.
        btnClick = gideViewThree?.findViewById(R.id.btnClick)
        pageViews.add(gideViewOne!!)
        pageViews.add(gideViewTwo!!)
        pageViews.add(gideViewThree!!)
        // The indicator gets 3 dots from the list filled above, so the three add calls must come
        // first.
        findViewById<PageIndicatorView>(R.id.id_activity_guide_indicator)?.initIndicator(pageViews.size)
        viewPager = findViewById(R.id.view_pager)
        mViewPagerAdater = ViewPagerAdater()
        viewPager?.adapter = mViewPagerAdater
    }


    fun initListener() {
        btnClick?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //设置不可点击
                btnClick?.setClickable(false)
                btnClick?.setEnabled(false)

                // 存入数据
                UserPreference.addVersionCode()
                if (UserPreference.isLogin()) {
                    val intent_main = Intent(this@GuideActivity, MainActivity::class.java)
                    this@GuideActivity.startActivity(intent_main)
                } else {
                    val intent_main = Intent(this@GuideActivity, LoginActivity::class.java)
                    this@GuideActivity.startActivity(intent_main)
                }
                finish()
            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(arg0: Int) {
                state = arg0
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Dragging further on the last page (index 2) while the offset is exactly 0 ends
                // the guide. isSelected makes this fire only once. This path opens MainActivity
                // when logged in, otherwise LoginActivity.
                if (pSelected == 2 && positionOffset.toString() == "0.0") {
                    // positionOffset's string form is "0.0" only for an offset of exactly zero.
                    // Example: on page 2, a leftward drag cannot move any further, so the offset
                    // stays 0.0 while state is 1, and the block runs once before isSelected turns
                    // false.
                    if (isSelected) {
                        // Requiring state 1 means the finger is still dragging. A settle that
                        // merely lands on the last page reports other states and does not exit.
                        if (state == 1) {
                            isSelected = false
                            btnClick?.setClickable(false)
                            btnClick?.setEnabled(false)
                            // 存入数据
                            UserPreference.addVersionCode()
                            val intent = Intent(this@GuideActivity, if (UserPreference.isLogin()) MainActivity::class.java else LoginActivity::class.java)
                            this@GuideActivity.startActivity(intent)
                            finish()

                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // The only place pSelected changes; the drag exit reads it.
                pSelected = position

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting resource 0 removes each page view's background drawable when the activity is
        // destroyed.
        gideViewOne?.setBackgroundResource(0)
        gideViewTwo?.setBackgroundResource(0)
        gideViewThree?.setBackgroundResource(0)

    }

    /**
     * Serves the prebuilt views instead of creating pages. Each position maps to the same View
     * every time, and that View is also the key object the ViewPager tracks.
     */
    private inner class ViewPagerAdater : PagerAdapter() {

        override fun getCount(): Int {
            return pageViews.size
        }


        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE reports every page as changed, so notifyDataSetChanged would remove
            // and re-add all pages.
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(collection: View, position: Int, view: Any) {
            (collection as ViewPager).removeView(pageViews[position])
        }

        /**
         * Adds the cached view at child index 0 and returns that same view, which isViewFromObject
         * matches by identity.
         */
        override fun instantiateItem(collection: View, position: Int): Any {
            (collection as ViewPager).addView(pageViews[position], 0)
            return pageViews[position]
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }


        override fun saveState(): Parcelable? {
            // Returning null means the ViewPager keeps no adapter state across recreation.
            return null
        }

    }
}
