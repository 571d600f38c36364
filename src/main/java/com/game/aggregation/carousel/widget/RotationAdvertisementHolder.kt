/*
 * Holds the FrameLayout from the carousel item layout, where the adapter places each page's image.
 */
package com.game.aggregation.carousel.widget

import com.game.aggregation.carousel.R
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class RotationAdvertisementHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    var iRaLayout: FrameLayout = itemView.findViewById(R.id.iRaLayout)
}
