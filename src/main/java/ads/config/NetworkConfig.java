/*
 * Exposes getters only, with no setters; the Boolean getters are boxed, so they can return null.
 */
package ads.config;

import java.util.List;

/**
 * Read-only set of configuration values.
 */
public interface NetworkConfig {

    String getName();

    Boolean getEnabled();

    List getItems();

    String getSource();

    Boolean getFlag();

    String getLabel();

    String getTarget();

}
