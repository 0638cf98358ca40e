/*
 * Kotlin one-argument function taking an ImageView. Modes 0 and 1 both require a non-null view,
 * then invoke the Function0 held in target and return Unit; any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final int mode;
    public final Object target;

    public ImageClickHandler(int mode, Object target) {
        // The value passed to Lambda is the function's arity, which is one argument here.
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                Intrinsics.checkNotNullParameter(obj, "it");
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(obj, "it");
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
