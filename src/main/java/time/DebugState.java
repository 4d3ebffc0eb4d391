/*
 * Debug switch fixed to false, with four ThreadLocal slots created once when the class loads.
 */
package time;

public abstract class DebugState {
    public static final boolean enabled = false;
    public static final ThreadLocal[] locals;

    static {
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
        locals = threadLocals;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
