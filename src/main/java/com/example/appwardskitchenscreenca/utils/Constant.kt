/*
 * Shared string keys for date ranges, timer actions, work states and tags; `START_TIMER` and
 * `START` hold the same value.
 */
package com.example.appwardskitchenscreenca.utils

const val FROM_DATE = "FROM_DATE"
const val TO_DATE = "TO_DATE"
const val PAUSE_TIMER = "PAUSE"
const val START_TIMER = "START"
const val START = "START"
const val FINISH = "FINISH"

const val TO_DO_STATE = "TO_DO_STATE"
const val WORKING_PROGRESS_STATE = "WORKING_PROGRESS_STATE"
const val DONE_STATE = "DONE_STATE"

const val MAIN_TAG = "MAIN_TAG"
const val SUMMARY_TAG = "SUMMARY_TAG"
