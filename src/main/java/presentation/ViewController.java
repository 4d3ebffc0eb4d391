/*
 * Contract with three calls: bind to a View, stop and destroy.
 */
package presentation;

import android.view.View;

public interface ViewController {

    void bind(View view);

    void stop();

    void destroy();

}
