package easypay.utils;

/**
 * Stand-in for the Paytm EasyPay (Paytm Assist) SDK's marker exception for a log line with nothing to print
 * (the SDK is not served).
 */
public class LogNotPrintedException extends Exception {
}
