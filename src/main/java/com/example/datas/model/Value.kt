package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("Ticks") var ticks: String?,
    @SerializedName("Days") var days: Int?,
    @SerializedName("Hours") var hours: Int?,
    @SerializedName("Milliseconds") var milliseconds: Int?,
    @SerializedName("Minutes") var minutes: Int?,
    @SerializedName("Seconds") var seconds: Int?,
    @SerializedName("TotalDays") var totalDays: Int?,
    @SerializedName("TotalHours") var totalHours: Int?,
    @SerializedName("TotalMilliseconds") var totalMilliseconds: Int?,
    @SerializedName("TotalMinutes") var totalMinutes: Int?,
    @SerializedName("TotalSeconds") var totalSeconds: Int?,
    @SerializedName("TicksPerMilliSecond") var tiksPerMilliSecond: Int?,
    @SerializedName("TicksPerSecond") var tickPerSecond: Int?,
    @SerializedName("TicksPerMinute") var ticksPerMinute: Int?,
    @SerializedName("TicksPerHour") var ticksPerHour: Int?,
    @SerializedName("TicksPerDay") var ticksPerDay: Int?
)
