/*
 * Mutable holder for how an error was resolved: the action to take, the endpoint and status code
 * it concerns, a policy-handled flag and an untyped payload. Each value is set through its own
 * setter and read back through a getter or toString.
 */
package common;

import com.app.dream11.core.ErrorActionEnum;

public class ErrorFeatureResponse {
  private ErrorActionEnum action;
  private String endpoint;
  private int statusCode;
  /**
   * Starts false, so a response stays marked unhandled unless setHandledByPolicy(true) is called;
   * the flag is read back only by toString.
   */
  private boolean isHandledByPolicy = false;
  private Object data;

  public ErrorActionEnum getAction() {
    return action;
  }

  public void setAction(ErrorActionEnum action) {
    this.action = action;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public String getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public void setHandledByPolicy(boolean handledByPolicy) {
    isHandledByPolicy = handledByPolicy;
  }

  @Override
  public String toString() {
    return "ErrorFeatureResponse{"
        + "action="
        + action
        + ", endpoint='"
        + endpoint
        + '\''
        + ", statusCode="
        + statusCode
        + ", isHandledByPolicy="
        + isHandledByPolicy
        + ", data="
        + data
        + '}';
  }
}
