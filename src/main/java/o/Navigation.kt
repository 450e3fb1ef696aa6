package o

/**
 * The key under which the navigation API (GraphQlApi, implemented by GraphQlApiImpl) asks the
 * GraphQL client for its communicator.
 */
object Navigation
