/*
 * A one-constant enum, so NONE has exactly one instance.
 */
package app.sentinel;

/**
 * The sentinel of an absent value; OptionalPair compares it by identity.
 */
public enum NoValue {
    NONE
}
