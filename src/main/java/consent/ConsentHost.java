package consent;

/**
 * What a {@link ConsentServiceClient} runs in; it gives the logger.
 */
public interface ConsentHost {
    ConsentLogger getLogger();
}
