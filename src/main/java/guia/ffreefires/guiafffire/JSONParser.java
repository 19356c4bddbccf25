package guia.ffreefires.guiafffire;

import android.util.Log;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Downloads a JSON document. The params are sent as the URL's query, whatever the method.
 */
public class JSONParser {

    /**
     * Returns the body parsed as a JSONObject, or an empty JSONObject when the request or the
     * parsing fails, so callers can read it without a null check.
     */
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {

        // Declared outside the try so the finally block can disconnect it.
        HttpURLConnection conn = null;
        try {
            StringBuilder query = new StringBuilder();
            for (NameValuePair param : params) {
                // The first pair opens the query with "?", later ones join with "&", so the url
                // must not hold a query already. Pairs a=1 and b="x y" give "?a=1&b=x+y"; no
                // params add nothing.
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }

            conn = (HttpURLConnection) new URL(url + query).openConnection();
            conn.setRequestMethod(method);

            // An error status such as 404 makes getInputStream throw, which gives the empty
            // result.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each is put back.
                body.append(line).append('\n');
            }
            reader.close();

            return new JSONObject(body.toString());

        } catch (Exception e) {
            Log.e("JSONParser", "Request to " + url + " failed: " + e);
            return new JSONObject();
        } finally {
            // releases the stream and the socket, also when reading failed
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
