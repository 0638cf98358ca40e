/*
 * Zero-argument function that does nothing and returns Unit. The two shared instances differ only
 * in mode, and both modes return at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction NOOP_FIRST = new NoOpAction(0);
    public static final NoOpAction NOOP_SECOND = new NoOpAction(1);
    public final int mode;

    public NoOpAction(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                return Unit.INSTANCE;
            }
            // Only modes 0 and 1 are handled; any other mode throws.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
