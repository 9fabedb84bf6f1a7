package app.ui;

import java.util.List;

import org.json.JSONObject;

/**
 * One request of the affiliated-device exchange: its payload, HTTP method, URL and the response
 * codes that count as success.
 */
public class CarelinkRequest {
    public final AffiliateDevicesTask task;
    public final JSONObject request;
    public final String method;
    public final String url;
    public final List<Integer> expectedResponseCodes;

    public CarelinkRequest(AffiliateDevicesTask task, JSONObject request, String method, String url,
                           List<Integer> expectedResponseCodes) {
        this.task = task;
        this.request = request;
        this.method = method;
        this.url = url;
        this.expectedResponseCodes = expectedResponseCodes;
    }
}
