package common;

/**
 * A stream of values of T that observers follow (GameConfigRepository.observeGameConfigs returns one).
 */
public interface DataStream<T> {
}
