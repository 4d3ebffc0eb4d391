/*
 * Singleton whose toString always returns the text kotlin.Unit.
 */
package core;

public final class Unit {
    public static final Unit instance = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
