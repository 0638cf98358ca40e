package app.utils.common.shared.ext

// The weekly tips exist for the weeks 3 to 40 (weeklyTips3 .. weeklyTips40)
fun Int.weekTipsKey(): String = coerceIn(3, 40).toString()
