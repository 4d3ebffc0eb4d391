package core;

public abstract class ConfigParamFactory {
    /**
     * Static factory pairing two values into a ConfigParam, with no checks.
     */
    public static final ConfigParam create(Object obj, Object obj2) {
        return new ConfigParam(obj, obj2);
    }
}
