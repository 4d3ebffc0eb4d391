/*
 * Immutable pair of TCF booleans, set once in the constructor and read through getters. Equality
 * and hashing depend on both flags, so two instances holding the same pair are interchangeable,
 * for example as map keys.
 */
package ads.config;

/**
 * TCF consent and legitimate-interest signals.
 *
 * <p>Encapsulates whether purpose 1 has consent and whether purposes 2-10 have no
 * legitimate interest basis.</p>
 */
public final class TcfSignals {

    private final boolean purpose1Consent;
    private final boolean hasNoLegitimateInterestForPurposes2To10;

    public TcfSignals(boolean purpose1Consent, boolean hasNoLegitimateInterestForPurposes2To10) {
        this.purpose1Consent = purpose1Consent;
        this.hasNoLegitimateInterestForPurposes2To10 = hasNoLegitimateInterestForPurposes2To10;
    }

    public final boolean getPurpose1Consent() {
        return this.purpose1Consent;
    }

    /**
     * Returns true when purposes 2-10 lack a legitimate-interest basis, even though the getter
     * name leaves out the purpose range.
     */
    public final boolean getNoLegitimateInterest() {
        return this.hasNoLegitimateInterestForPurposes2To10;
    }

    @Override
    public String toString() {
        return "TcfSignals(" +
               "purpose1Consent=" + this.purpose1Consent +
               ", hasNoLegitimateInterestForPurposes2To10=" + this.hasNoLegitimateInterestForPurposes2To10 +
               ')';
    }

    @Override
    public int hashCode() {
        // The hash can take only four values: 0 or 1 from the consent flag, times 31, plus 0 or 1
        // from the second flag. For example, true and false yield 31.
        int result = this.purpose1Consent ? 1 : 0;
        result = result * 31 + (this.hasNoLegitimateInterestForPurposes2To10 ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null as well as other types, so equals(null) is false.
        if (!(other instanceof TcfSignals)) {
            return false;
        }
        TcfSignals that = (TcfSignals) other;
        return this.purpose1Consent == that.purpose1Consent
               && this.hasNoLegitimateInterestForPurposes2To10 == that.hasNoLegitimateInterestForPurposes2To10;
    }
}
