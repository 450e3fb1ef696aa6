/*
 * Sends one HTTP request body encoded as UTF-8 and reports the outcome to a RequestCallback.
 * configure must be called before run; run calls execute, which builds a Result that is a success
 * only for status 200 (carrying the response text) and otherwise a failure carrying an error
 * message. deliver then hands that Result to the callback once and clears it, so running again
 * without reconfiguring notifies nobody.
 */
package o;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpRequestTask implements Runnable
{
  /**
   * Used for both the connect and read timeouts, in milliseconds; zero means no timeout for
   * HttpURLConnection.
   */
  private int timeout;
  private String contentType;
  private String method;
  private String url;
  private String body;
  /**
   * Cleared after each delivery, so each configure allows at most one callback notification.
   */
  private RequestCallback callback = null;

  public void configure(String requestMethod, String requestUrl, String requestBody, String requestContentType, int timeoutMillis, RequestCallback resultCallback)
  {
    // A null method falls back to POST and a null content type falls back to application/json.
    method = (requestMethod == null ? "POST" : requestMethod);
    url = requestUrl;
    body = requestBody;
    contentType = (requestContentType == null ? "application/json" : requestContentType);
    timeout = timeoutMillis;
    callback = resultCallback;
  }

  @Override
  public void run()
  {
    HttpRequestTask.Result result = execute();
    deliver(result.success, result.message);
  }

  class Result
  {
    public boolean success;
    public String message;

    public Result(boolean success, String message)
    {
      this.success = success;
      this.message = message;
    }
  }

  private void deliver(boolean success, String message)
  {
    RequestCallback currentCallback = callback;
    if (currentCallback != null)
    {
      currentCallback.onComplete(success, message);
    }
    callback = null;
  }

  private Result execute()
  {
    try
    {
      URL requestUrl = new URL(url);
      HttpURLConnection connection;
      byte[] bytes;
      try
      {
        connection = (HttpURLConnection) requestUrl.openConnection();
        connection.setReadTimeout(timeout);
        connection.setConnectTimeout(timeout);
        try
        {
          connection.setRequestMethod(method);
        }
        catch (ProtocolException e)
        {
          // The field is reset too, so an unsupported method name still passes the POST check
          // below and the request goes out as POST.
          method = "POST";
          connection.setRequestMethod("POST");
        }
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("User-Agent", UserAgentProvider.getUserAgent());
        // Only POST requests are sent; any other method is reported with status -1
        if (!method.equals("POST"))
        {
          return statusResult(-1, "");
        }
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        // The UTF-8 byte length, not the character count, fixes the Content-Length through
        // fixed-length streaming.
        bytes = body.getBytes("UTF-8");
        connection.setFixedLengthStreamingMode(bytes.length);
      }
      catch (IOException e)
      {
        return new Result(false, e.getLocalizedMessage());
      }

      int responseCode;
      String response;
      try
      {
        OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
        outputStream.write(bytes);
        outputStream.close();
        try
        {
          connection.connect();
          responseCode = connection.getResponseCode();
          // For statuses 400 and above getInputStream throws IOException, so those responses
          // surface as the exception message rather than as a status failure.
          InputStream inputStream = new BufferedInputStream(connection.getInputStream());
          byte[] buffer = new byte[1024];
          ByteArrayOutputStream collected = new ByteArrayOutputStream();
          int read;
          while ((read = inputStream.read(buffer)) != -1)
          {
            collected.write(buffer, 0, read);
          }
          // Decoded with the platform default charset, unlike the request body, which is sent as
          // UTF-8.
          response = new String(collected.toByteArray());
        }
        finally
        {
          // Runs whether reading succeeds or throws, releasing the connection in both cases.
          connection.disconnect();
        }
      }
      catch (IOException e)
      {
        return new Result(false, e.getLocalizedMessage());
      }
      catch (IllegalStateException e)
      {
        return new Result(false, e.getLocalizedMessage());
      }
      return statusResult(responseCode, response);
    }
    catch (MalformedURLException e)
    {
      return new Result(false, e.getLocalizedMessage());
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      return new Result(false, e.getLocalizedMessage());
    }
  }

  private Result statusResult(int responseCode, String response)
  {
    // Only exactly 200 counts as success; for example 201, or the -1 from a non-POST method,
    // yields the failure message with that code appended.
    if (responseCode == 200)
    {
      return new Result(true, response);
    }
    return new Result(false, "Status code in HTTP response is not OK: " + responseCode);
  }
}
