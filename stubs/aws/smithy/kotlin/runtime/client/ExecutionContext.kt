// Stand-in for the client runtime's execution context: what one call carries to its middleware.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String, val region: String)
