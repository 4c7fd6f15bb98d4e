package app.jobs;

/**
 * The policy a scheduled job follows; JobParameters hands it out.
 */
public final class JobPolicy {
}
