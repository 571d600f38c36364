package com.melrora.base.core.stats;

/**
 * One stats record handed to the analytics backends' logStats.
 */
public class StatsParam {
}
