/*
 * Checks that ProviderFactory.create() picks what to build from the int kind passed with the
 * source. Kind 0 wraps the source's request, 1 holds its map, 2 turns a value into a parameter
 * map, and a higher kind holds an identity.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class ProviderFactoryTest {
    @Test
    public void createBuildsEachKindFromItsSource() {
        Object request = new Object();
        TypedRequestProvider<Object> requests = () -> request;
        assertSame(request, ((RequestWrapper) new ProviderFactory(requests, 0).create()).request);

        Map<String, String> map = Collections.singletonMap("a", "b");
        MapProvider maps = () -> map;
        assertSame(map, ((MapHolder<?, ?>) new ProviderFactory(maps, 1).create()).map);

        // Kind 2 puts the supplied value under the key request_id, so "r1" becomes the one-entry
        // map {request_id=r1}.
        ValueProvider<String> ids = () -> "r1";
        assertEquals(Collections.singletonMap("request_id", "r1"),
                ((RequestParams) new ProviderFactory(ids, 2).create()).params);

        // Any kind above 2 builds an IdentityHolder.
        RequestIdentity identity = new RequestIdentity();
        ValueProvider<RequestIdentity> identities = () -> identity;
        assertSame(identity, ((IdentityHolder) new ProviderFactory(identities, 7).create()).identity);
    }
}
