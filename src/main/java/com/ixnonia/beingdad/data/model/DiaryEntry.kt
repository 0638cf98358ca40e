package com.ixnonia.beingdad.data.model

// One diary day: the moods (1 bad, 2 meh, 3 good) of the dad and his partner, stored under diary/<uid>
data class DiaryEntry(
    var dadMood: Int = 0,
    var dadMoodDesc: String = "",
    var momMood: Int = 0,
    var momMoodDesc: String = "",
    var timeStamp: Long = 0L
)
