// Stand-in for the client runtime's credentials.
package aws.sdk.kotlin.runtime.auth.credentials

class Credentials(val accessKeyId: String, val secretAccessKey: String)

fun interface CredentialsProvider {
    suspend fun getCredentials(): Credentials
}
