package com.garmeza.infra.graphql.models

/**
 * A failed GraphQL call as the app reports it: the operation, the HTTP status (or the status from
 * the error's extensions), the service's error code, the title for the action and the message.
 */
class GraphQLError(
    val operationName: String,
    val errorHttpCode: Int,
    val serviceErrorCode: String,
    val errorMessageTitle: String,
    val errorMessage: String
) : RuntimeException(errorMessage) {

    /** An HTTP failure: only the transport's message and code are known. */
    constructor(message: String, httpCode: Int, operationName: String) : this(operationName, httpCode, "", "", message)
}
