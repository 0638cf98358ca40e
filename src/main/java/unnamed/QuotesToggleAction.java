/*
 * Zero-argument function acting on the fragment of the QuotesObserver held in target. Mode 0
 * enables horizontal scrolling on the fragment's layout manager and sets the arrow locks to true.
 * Mode 1 disables scrolling and sets the locks to false, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import com.ixnonia.beingdad.ui.afterweekselection.baby.QuotesFragment;

import app.ui.quotes.QuotesObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuotesToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public QuotesToggleAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                // Scrolling and the arrow locks are always set to the same boolean within a mode.
                QuotesFragment.getManagerOf(((QuotesObserver) this.target).fragment).setCanScrollHorizontal(false);
                QuotesFragment.setArrowLocks(((QuotesObserver) this.target).fragment, false);
                return Unit.INSTANCE;
            }
            throw null;
        }
        QuotesFragment.getManagerOf(((QuotesObserver) this.target).fragment).setCanScrollHorizontal(true);
        QuotesFragment.setArrowLocks(((QuotesObserver) this.target).fragment, true);
        return Unit.INSTANCE;
    }
}
