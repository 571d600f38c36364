/*
 * Feeds an endless horizontal carousel by reporting Int.MAX_VALUE items and picking each page's
 * image from its position modulo the list size.
 */
package com.game.aggregation.carousel.widget

import com.game.aggregation.carousel.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class RotationAdvertisementAdapter(private val mContext: Context, private val list: MutableList<ImageView>) :
    RecyclerView.Adapter<RotationAdvertisementHolder>() {

    private lateinit var mView:View

    override fun onBindViewHolder(holder: RotationAdvertisementHolder, position: Int) {
        val iv=ImageView(mContext)
        // Only list.size is read, never the list's ImageViews. For example, position 7 with three
        // entries gives 7 % 3 = 1, the second image. A remainder above 2 leaves the image empty,
        // and an empty list makes the modulo throw ArithmeticException.
        if(position%list.size==0){
            iv.setImageResource(R.mipmap.indicator_first_img)
        } else if(position%list.size==1){
            iv.setImageResource(R.mipmap.indicator_second_img)
        } else if(position%list.size==2){
            iv.setImageResource(R.mipmap.indicator_third_img)
        }
        // A recycled holder still has the last page's image, so it is cleared first to keep one
        // child per page.
        if(holder.iRaLayout.childCount==0){
            holder.iRaLayout.addView(iv)
        } else{
            holder.iRaLayout.removeAllViews()
            holder.iRaLayout.addView(iv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RotationAdvertisementHolder {
        mView=LayoutInflater.from(mContext).inflate(R.layout.item_rotation_advertisement,parent,false)
        return RotationAdvertisementHolder(mView)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
