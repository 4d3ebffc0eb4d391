// Stand-in for Remote Config's defaults parser (firebase-config, not served): reads a res/xml defaults file in the
// Firebase format (<defaultsMap><entry><key/><value/></entry>...) into a map.
package com.google.firebase.remoteconfig.internal

import android.content.Context
import android.content.res.XmlResourceParser

object DefaultsXmlParser {
    @JvmStatic
    fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
        val defaults = LinkedHashMap<String, String>()
        val parser: XmlResourceParser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.END_TAG -> tag = null
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
        return defaults
    }
}
