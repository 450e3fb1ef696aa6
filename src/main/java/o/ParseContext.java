package o;

/**
 * What a PredicateParser knows while it reads a predicate from JSON.
 */
class ParseContext {
}
