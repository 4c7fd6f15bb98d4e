package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The named parameters of a request.
 */
public final class RequestParams {
    public final Map<String, String> params = new HashMap<>();
}
