/*
 * Supplies CDNUrlConfig.url as the URL of the default CDN configuration.
 */
package com.ixrerex.core.cdn

import app.cdn.CDNUrlConfig

class DefaultCDNConfig : CDNConfigInterface {
    override val url: String = CDNUrlConfig.url
}
