/*
 * Holds the diary entries; the diary listener fills it sorted by timestamp.
 */
package com.ixnonia.beingdad.data.model

class DiaryData(val diaryEntries: List<DiaryEntry>)
