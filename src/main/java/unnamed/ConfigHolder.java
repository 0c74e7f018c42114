/*
 * Mutable holder with a single public, unsynchronized slot for ConfigData.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigData config;
}
