/*
 * Provider whose create reads the source once per call and wraps the value in a new object. The
 * kind fixed at construction chooses the wrapper and the cast applied to the source.
 */
package app.core;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final ValueProvider source;

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new RequestWrapper(((TypedRequestProvider) this.source).get());
            case 1:
                return new MapHolder<>(((MapProvider) this.source).get());
            case 2:
                // Stores the source's string under the "request_id" key of a fresh RequestParams.
                String requestId = (String) this.source.get();
                RequestParams requestParams = new RequestParams();
                requestParams.params.put("request_id", requestId);
                return requestParams;
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                return new IdentityHolder((RequestIdentity) this.source.get());
        }
    }

    public ProviderFactory(ValueProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
