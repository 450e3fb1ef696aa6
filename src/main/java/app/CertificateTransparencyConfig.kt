package app

import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import com.appmattus.certificatetransparency.loglist.LogListDataSourceFactory
import okhttp3.Interceptor

class CertificateTransparencyConfig {

    companion object InterceptorFactory {

        fun create(): Interceptor {
            val baseUrl = "https://www.gstatic.com/ct/log_list/v3/"
            val logListService = LogListDataSourceFactory.createLogListService(baseUrl)
            return certificateTransparencyInterceptor {
                // failOnError (not fail-open) means a missing or unverifiable log list fails the
                // connection instead of skipping the check.
                failOnError = true
                setLogListService(logListService)
                // Wildcard covers subdomains only.
                includeHost("*.fantasyapp.example")
            }
        }
    }
}
