/*
 * Two-method contract to start and to finish.
 */
package presentation;

public interface Lifecycle {

    void start();

    void finish();

}
