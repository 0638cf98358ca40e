package app.tips

import c.c.a.w0

object NoOpCallback : (w0) -> Unit {
    override fun invoke(event: w0) {
        //NO-OP
    }
}
