package app.ui.afterweekselection.handlers

import c.c.a.w0

class UnitResultLambda : (w0) -> Unit {
    override fun invoke(p1: w0) {}
}
