/*
 * Adapts a c3_2 delegate to the ComposeNodeBase lookups: each anchor is first resolved with C,
 * then passed to e0 for the slot or Z0 for the value.
 */
package app.util;

import b1.c3_2;
import b1.w0_2;

public final class ComposerLayoutInfo extends ComposeNodeBase {
    public final c3_2 delegate;

    public ComposerLayoutInfo(c3_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getSlot(b1.b_2 anchor) {
        return delegate.e0(delegate.C(anchor));
    }

    @Override
    public w0_2 getValue(b1.b_2 anchor) {
        return delegate.Z0(delegate.C(anchor));
    }
}
