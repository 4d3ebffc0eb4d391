/*
 * Adapts a y2_2 delegate: each anchor is resolved through d on the object from y(), then read with
 * C on the delegate for the slot or A on y() for the value.
 */
package app.util;

import b1.w0_2;
import b1.y2_2;

public final class DelegatingLayoutInfo extends ComposeNodeBase {
    public final y2_2 delegate;

    public DelegatingLayoutInfo(y2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getSlot(b1.b_2 anchor) {
        return delegate.C(delegate.y().d(anchor));
    }

    @Override
    public w0_2 getValue(b1.b_2 anchor) {
        return delegate.y().A(delegate.y().d(anchor));
    }
}
