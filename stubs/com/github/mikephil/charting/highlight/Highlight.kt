// Stand-in for MPAndroidChart's Highlight (not served here): the chart draws nothing, so nothing is highlighted.
package com.github.mikephil.charting.highlight

class Highlight
