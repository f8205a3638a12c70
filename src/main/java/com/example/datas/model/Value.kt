/*
 * Holds a duration that Gson reads from JSON with capitalised keys, giving both its split parts
 * (days, hours, minutes, seconds, milliseconds) and its totals in each unit.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars, so a key absent from the JSON leaves its property null. Ticks
 * is read as a String, while TicksPerHour and TicksPerDay use Long.
 */
data class Value(
    @SerializedName("Ticks") var ticks: String?,
    @SerializedName("Days") var days: Int?,
    @SerializedName("Hours") var hours: Int?,
    @SerializedName("Milliseconds") var milliseconds: Int?,
    @SerializedName("Minutes") var minutes: Int?,
    @SerializedName("Seconds") var seconds: Int?,
    @SerializedName("TotalDays") var totalDays: Double?,
    @SerializedName("TotalHours") var totalHours: Double?,
    @SerializedName("TotalMilliseconds") var totalMilliseconds: Double?,
    @SerializedName("TotalMinutes") var totalMinutes: Double?,
    @SerializedName("TotalSeconds") var totalSeconds: Double?,
    @SerializedName("TicksPerMilliSecond") var ticksPerMillisecond: Int?,
    @SerializedName("TicksPerSecond") var ticksPerSecond: Int?,
    @SerializedName("TicksPerMinute") var ticksPerMinute: Int?,
    @SerializedName("TicksPerHour") var ticksPerHour: Long?,
    @SerializedName("TicksPerDay") var ticksPerDay: Long?
)
