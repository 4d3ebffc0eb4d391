package ads.config;

/**
 * Compliance restrictions: COPPA, non-personalized ads, GDPR without consent,
 * CCPA opt-out, or none.
 */
public enum ConsentRestriction {
    COPPA,
    NON_PERSONALIZED,
    GDPR_NO_CONSENT,
    CCPA_OPT_OUT,
    /**
     * NONE stands for no restriction; each other value names one compliance case.
     */
    NONE
}
