package consent;

/**
 * Takes a new consent state.
 */
public interface ConsentManager {
    void update(Boolean enabled, boolean notify);
}
