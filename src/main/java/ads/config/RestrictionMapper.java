package ads.config;

import io.bidmachine.protobuf.sdk.RestrictionMode;

/**
 * Maps a protobuf {@link RestrictionMode} to a {@link Restriction}; {@code null} maps to {@code null}.
 */
public final class RestrictionMapper {

    public static final RestrictionMapper instance = new RestrictionMapper();

    /**
     * Null input gives null, not a default restriction. Non-null modes are converted by
     * RestrictionFactory.
     */
    public static Restriction mapRestriction(RestrictionMode restrictionMode) {
        return restrictionMode != null
                ? RestrictionFactory.fromMode(restrictionMode)
                : null;
    }
}
