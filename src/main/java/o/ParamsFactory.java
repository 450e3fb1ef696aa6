/*
 * Declares a factory that builds one ParamsItem from any number of ParamsItem inputs.
 */
package o;

public interface ParamsFactory {

    ParamsItem createParams(ParamsItem... paramsItemArr);
}
