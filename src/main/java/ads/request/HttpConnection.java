/*
 * Performs one blocking HTTP request against a fixed URL and keeps the outcome in public fields.
 * The constructor normalises the address. execute then opens the connection and sends the
 * configured headers, plus any cookies stored for the host in the shared WebView cookie store. It
 * reads the status, headers and body, and writes any Set-Cookie headers back into that store.
 * After execute returns, responseCode, responseHeaders and responseBody are filled and executed is
 * true; if it throws, those fields can be left partly set.
 */
package ads.request;

import android.net.Uri;
import android.webkit.CookieManager;

import app.util.StringUtils;

import com.fyber.utils.FyberLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpConnection {
    public boolean executed = false;
    public Map<String, String> requestHeaders;
    public Map<String, List<String>> responseHeaders;
    public int responseCode;
    public String responseBody;
    public URL url;

    public HttpConnection(String inUrl) throws MalformedURLException {
        Uri url = Uri.parse(inUrl);
        // An address without a scheme is given http before java.net.URL parses it; a result it
        // still cannot parse throws MalformedURLException.
        if (url.isRelative()) {
            url = url.buildUpon().scheme("http").build();
        }
        this.url = new URL(url.toString());
    }

    public HttpConnection execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) this.url.openConnection();
        if (MapUtils.isNotEmpty(this.requestHeaders)) {
            for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                String value = entry.getValue();
                // Empty header values are sent as an empty string rather than being skipped.
                if (StringUtils.isEmpty(value)) {
                    value = "";
                }
                connection.addRequestProperty(entry.getKey(), value);
            }
        }
        // Cookies are looked up by host name only, but stored later against the full URL.
        String stringCookie = CookieManager.getInstance().getCookie(this.url.getHost());
        if (stringCookie != null && !stringCookie.isEmpty()) {
            connection.addRequestProperty("Cookie", stringCookie);
        }
        try {
            this.responseCode = connection.getResponseCode();
        } catch (IOException e) {
            FyberLogger.Ilil("HttpConnection", e.getMessage());
            this.responseCode = connection.getResponseCode();
        }
        this.responseHeaders = Collections.unmodifiableMap(connection.getHeaderFields());
        InputStream inStream = null;
        try {
            // For error statuses getInputStream throws, so the body comes from the error stream
            // instead; if that is null too, the body is empty.
            inStream = connection.getInputStream();
        } catch (IOException e2) {
            inStream = connection.getErrorStream();
        }
        if (inStream != null) {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inStream.read(buffer);
                // A read of zero or less ends the loop; -1 marks the end of the stream.
                if (bytesRead <= 0) {
                    break;
                }
                bs.write(buffer, 0, bytesRead);
            }
            bs.close();
            // The body is always decoded as UTF-8, whatever charset the response declares.
            this.responseBody = bs.toString("UTF-8");
        } else {
            this.responseBody = "";
        }
        synchronized (this) {
            // Both cookie header variants are stored, each under this object's lock.
            storeCookies("Set-Cookie");
            storeCookies("Set-Cookie2");
        }
        connection.disconnect();
        this.executed = true;
        return this;
    }

    public final void storeCookies(String headerName) {
        List<String> mapHeaders = this.responseHeaders.get(headerName);
        if (mapHeaders != null) {
            CookieManager cm = CookieManager.getInstance();
            Iterator<String> it = mapHeaders.iterator();
            while (it.hasNext()) {
                cm.setCookie(this.url.toString(), it.next());
            }
            // flush persists the cookies added above to the store.
            cm.flush();
        }
    }
}
