/*
 * Checks job parameters and reports the problems found as message strings.
 */
package app.jobs;

import java.util.List;

public interface JobValidator {
    List<String> validate(JobParameters jobParameters);
}
