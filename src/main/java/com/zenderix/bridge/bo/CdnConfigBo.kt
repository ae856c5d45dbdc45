/*
 * Holds domain strings, a download page URL and Android update fields. The update fields are
 * version name and code, alert cycle, force flag and description. String fields start empty but
 * are nullable.
 */
package com.zenderix.bridge.bo

class CdnConfigBo {
    var prod_domain: String? = ""
    var test_domain: String? = ""
    var wap_test_domain: String? = ""
    var wap_prod_domain: String? = ""
    var download_page_url: String? = ""
    var android_dl_url: String? = ""
    var android_version_name: String? = ""
    var android_version_code: Int = 0
    var android_alert_cycle: Long = 0
    var android_force: Boolean = false
    var android_desc: String? = ""

    /**
     * Lists every field by name in declaration order; a new field shows up here only if added by
     * hand.
     */
    override fun toString(): String {
        return "CdnConfigBo(prod_domain=$prod_domain, test_domain=$test_domain, wap_test_domain=$wap_test_domain, wap_prod_domain=$wap_prod_domain, download_page_url=$download_page_url, android_dl_url=$android_dl_url, android_version_name=$android_version_name, android_version_code=$android_version_code, android_alert_cycle=$android_alert_cycle, android_force=$android_force, android_desc=$android_desc)"
    }
}
