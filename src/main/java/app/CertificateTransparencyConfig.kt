package app

import okhttp3.Interceptor

class CertificateTransparencyConfig {

    companion object InterceptorFactory {

        fun create(): Interceptor {
            val baseUrl = "https://www.gstatic.com/ct/log_list/v3/"
            val logListService = LogListProvider.createService(baseUrl)
            return certificateTransparencyInterceptor {
                // FailOpenPolicy(false) means a missing or unverifiable log list fails the
                // connection instead of skipping the check.
                failOpen = FailOpenPolicy(false)
                addLogList(logListService)
                // Wildcard covers subdomains only.
                addDomain("*.fantasyapp.example")
            }
        }
    }
}
