// Stand-in for the Base64 of org.king.newCodec (org.king.newCodec.binary), which no registry serves:
// handing on to java.util.Base64 (standard alphabet, padded, no line breaks).
package org.king.newCodec.binary

object Base64 {
    @JvmStatic
    fun encodeBase64String(data: ByteArray): String = java.util.Base64.getEncoder().encodeToString(data)
}
