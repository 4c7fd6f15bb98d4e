package flags;

import config.ConfigFlags;

/**
 * Holds the flag values; snapshot gives them as they stand.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final Snapshot snapshot() {
        return new Snapshot(ConfigFlags.valueFlag.defaultValue);
    }

    /**
     * The flag values at one moment.
     */
    public static final class Snapshot {
        public final Long value;

        public Snapshot(Long value) {
            this.value = value;
        }

        public final Long value() {
            return this.value;
        }
    }
}
