/*
 * Copies five values out of a ConfigFieldsBuilder into final fields, casting each to its declared
 * type.
 */
package app.cleanup;

import app.common.ConfigFieldsBuilder;

// Immutable value object: five nullable fields
public final class ConfigFields {
    public final Long startTime;
    public final ModelPayload payload;
    public final Boolean enabledFlag;
    public final Boolean debugFlag;
    public final Boolean sampledFlag;

    /**
     * Each cast throws ClassCastException if the builder field holds another type. A null builder
     * field passes through as null.
     */
    public ConfigFields(ConfigFieldsBuilder builder) {
        this.startTime = (Long) builder.startTime;
        this.payload = (ModelPayload) builder.payload;
        this.enabledFlag = (Boolean) builder.enabledFlag;
        this.debugFlag = (Boolean) builder.debugFlag;
        this.sampledFlag = (Boolean) builder.sampledFlag;
    }
}
