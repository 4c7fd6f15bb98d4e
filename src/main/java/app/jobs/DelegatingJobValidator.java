/*
 * Passes validation straight through to a wrapped JobValidator, unchanged. It also defines the
 * exception type that carries a list of validation error messages.
 */
package app.jobs;

import android.text.TextUtils;

import java.util.List;

public final class DelegatingJobValidator implements JobValidator {
    public final JobValidator delegate;

    public DelegatingJobValidator(JobValidator delegate) {
        this.delegate = delegate;
    }

    public static final class InvalidJobParametersException extends RuntimeException {
        public final List<String> errors;

        public InvalidJobParametersException(List<String> errors) {
            // The join puts separators only between errors, so ["a", "b"] gives "JobParameters is
            // invalid: a\n  - b", and the first error has no dash.
            super(new StringBuilder("JobParameters is invalid").append(": ").append(TextUtils.join("\n  - ", errors)).toString());
            this.errors = errors;
        }
    }

    @Override
    public final List<String> validate(JobParameters jobParameters) {
        return this.delegate.validate(jobParameters);
    }
}
