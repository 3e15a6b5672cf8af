// Stand-in for iText's com.itextpdf.kernel.pdf.ReaderProperties (iText is AGPL and is not used
// here): only the members the app calls.
package com.itextpdf.kernel.pdf

class ReaderProperties {
    internal var password: ByteArray? = null

    fun setPassword(password: ByteArray): ReaderProperties = apply { this.password = password }
}
