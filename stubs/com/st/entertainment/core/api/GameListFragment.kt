// Stand-in for the game-center SDK's game list screen, the plainest it can be: it loads the home
// floor through FloorListFetcher (the host's config and network proxy) off the main thread, shows
// each game's title in a plain row, and a tap on a row goes through EntertainmentSDK.clickGameItem.
// It tells the host's SdkFragmentEventCallback that the items show, or that the request failed
// (then no rows show).
package com.st.entertainment.core.api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import game.content.FloorListFetcher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GameListFragment : Fragment() {

    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(inflater.context)
        rows.orientation = LinearLayout.VERTICAL
        request = Single.create(FloorListFetcher.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val padding = (16 * resources.displayMetrics.density).toInt()
                for (item in response.data.items) {
                    val row = TextView(rows.context)
                    row.text = item.name
                    row.textSize = 18f
                    row.setPadding(padding, padding, padding, padding)
                    row.setOnClickListener { EntertainmentSDK.clickGameItem(item, "m_game_home") }
                    rows.addView(row)
                }
                EntertainmentSDK.sdkFragmentEventCallback?.onSdkItemsShow()
            }, { error -> EntertainmentSDK.sdkFragmentEventCallback?.onSdkItemsRequestError(error) })
        val list = ScrollView(inflater.context)
        list.addView(rows)
        return list
    }

    override fun onDestroyView() {
        request?.dispose()
        super.onDestroyView()
    }
}
