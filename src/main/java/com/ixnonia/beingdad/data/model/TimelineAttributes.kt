/*
 * Holds marker size, colour and paddings with line width, colours, style and dashes as one data
 * class value, compared field by field and copied with changes.
 */
package com.ixnonia.beingdad.data.model

data class TimelineAttributes(
    val markerSize: Int,
    val markerColor: Int,
    val markerInCenter: Boolean,
    val markerLeftPadding: Int,
    val markerTopPadding: Int,
    val markerRightPadding: Int,
    val markerBottomPadding: Int,
    val linePadding: Int,
    val lineWidth: Int,
    val startLineColor: Int,
    val endLineColor: Int,
    val lineStyle: Int,
    val lineDashWidth: Int,
    val lineDashGap: Int
)
