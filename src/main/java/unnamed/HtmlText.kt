package unnamed

/** Drops the common indent of a multi-line HTML or script literal. */
fun String.formatHtml(): String = trimIndent()
