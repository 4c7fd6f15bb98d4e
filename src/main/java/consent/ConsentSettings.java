package consent;

/**
 * Consent settings sent to a {@link ConsentService}.
 */
public final class ConsentSettings {
}
