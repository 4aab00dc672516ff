/*
 * Describes what the web screen loads: a URL or an HTML body fragment.
 */
package com.belrero.hncarLife.business.web.show

import java.io.Serializable

sealed class WebLoadType : Serializable {
    class Url(var url: String) : WebLoadType()
    class Html(var content: String) : WebLoadType()
}
