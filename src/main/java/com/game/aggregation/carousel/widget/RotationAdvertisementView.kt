/*
 * Shows a horizontal image carousel that pages itself every three seconds. A horizontal
 * LinearLayoutManager with a PagerSnapHelper makes each swipe settle on one page, and the adapter
 * supplies an endless list. A scroll listener keeps currentIndex on the page shown. A Timer thread
 * posts a smooth scroll to the next index onto the UI thread, and detaching the view cancels that
 * timer.
 */
package com.game.aggregation.carousel.widget

import com.game.aggregation.carousel.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class RotationAdvertisementView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr)

    private lateinit var mView: View
    private lateinit var rotationAdvertisementRv: RecyclerView
    private lateinit var snapHelper: PagerSnapHelper
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var rotationAdvertisementAdapter: RotationAdvertisementAdapter
    /**
     * The page in view. The scroll listener sets it and the timer advances it, both on the UI
     * thread.
     */
    private var currentIndex = 0
    private lateinit var timer: Timer

    private fun initView() {
        val view=LayoutInflater.from(context).inflate(R.layout.view_rotation_advertisement,this)
        mView=view
        rotationAdvertisementRv=view.findViewById(R.id.rotationAdvertisementRv)
        rotationAdvertisementRv.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Midpoint of the visible range. For example, positions 4 and 5 seen mid-swipe
                // give (4 + 5) / 2 = 4. Once the view snaps, both positions are the same page, the
                // one shown.
                val midPosition = (firstVisibleItemPosition + lastVisibleItemPosition) / 2
                if (currentIndex != midPosition) currentIndex = midPosition
            }
        })
        snapHelper=PagerSnapHelper()
        snapHelper.attachToRecyclerView(rotationAdvertisementRv)
        mLinearLayoutManager=LinearLayoutManager(context)
        mLinearLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        rotationAdvertisementRv.layoutManager=mLinearLayoutManager
        val iv1=ImageView(context)
        iv1.setImageResource(R.mipmap.indicator_first_img)
        val iv2=ImageView(context)
        iv2.setImageResource(R.mipmap.indicator_second_img)
        val iv3=ImageView(context)
        iv3.setImageResource(R.mipmap.indicator_third_img)

        // The adapter reads only this list's size, so three entries make a cycle of three images.
        val list:MutableList<ImageView> = ArrayList()
        list.add(iv1)
        list.add(iv2)
        list.add(iv3)
        rotationAdvertisementAdapter=RotationAdvertisementAdapter(context,list)
        rotationAdvertisementRv.adapter=rotationAdvertisementAdapter

        /**
         * 定时器进行循环滚动
         */
        timer= Timer()
        // First run comes after 3000 ms, and then one every 3000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Posting moves the increment and scroll from the Timer thread onto the UI thread,
                // where views may be changed. The pre-increment targets the page after the current
                // one.
                rotationAdvertisementRv.post { rotationAdvertisementRv.smoothScrollToPosition(++currentIndex) }
            }
        }, 3000, 3000)
    }

    public override fun onDetachedFromWindow(){
        super.onDetachedFromWindow()
        // Stops the timer thread so it no longer posts scrolls to a detached view. A cancelled
        // Timer cannot be scheduled again, and scheduling happens only in init.
        timer.cancel()
    }

    init {
        initView()
    }
}
