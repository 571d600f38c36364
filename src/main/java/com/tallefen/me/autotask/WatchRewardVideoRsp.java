package com.tallefen.me.autotask;

import com.tallefen.me.coin.CoinRsp;

/**
 * Response to a watched reward video (user_task 30105): the coin state (CoinRsp's keys) with the
 * updated task.
 */
public class WatchRewardVideoRsp extends CoinRsp {
}
