// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package w2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in name for a request whose answer is a JSON object, as Volley's JsonObjectRequest gives
 * it; a GET unless a method is given.
 */
public class g_2 extends v2.o_2<JSONObject> {

    public g_2(String url, v2.q_2.b_2<JSONObject> listener, v2.q_2.a_2 errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    public g_2(int method, String url, v2.q_2.b_2<JSONObject> listener, v2.q_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
