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

    public ImageClickHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
