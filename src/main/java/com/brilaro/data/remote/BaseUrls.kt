package com.brilaro.data.remote

/**
 * Interface contains all the links from www
 */
interface BaseUrls {

    /**
     * The roots end without a slash, so appended paths begin with one. Changing a root changes
     * every URL built on it, but the how-does-it-work address uses neither root.
     */
    companion object {

        /**Server root address, read from the system property ubid.server.root each time it is used*/
        val SERVER_ROOT: String get() = System.getProperty("ubid.server.root", "http://203.0.113.10")

        /**Server root address of zendesk - auto login*/
        const val SERVER_ZENDESK_ROOT = "https://helpdesk.example"

        /**Base of the auto login url, followed by the jwt token*/
        const val BASE_ZENDESK_AUTO = "$SERVER_ZENDESK_ROOT/access/jwt?jwt="

        /**Server address of terms privacy*/
        const val DEFAULT_TERMS_PRIVACY = "$SERVER_ZENDESK_ROOT/hc/en-us/articles/211732765-Terms-Conditions-"

        /**Server address of on boarding page*/
        val DEFAULT_ON_BOARDING get() = "$SERVER_ROOT/onboarding"

        /**Server address of how dose it work*/
        const val DEFAULT_HOW_DOSE_IT_WORK = "http://bridgeapp.example/ubid/how-does-it-work"


    }

}
