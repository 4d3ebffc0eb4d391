/*
 * Annotation with no members; having no Retention, it keeps the default class retention and is
 * invisible to runtime reflection.
 */
package core;

public @interface Marker {
}
