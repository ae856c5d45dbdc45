package unnamed

/**
 * A mutable 3-tuple of integers.
 */
internal class IntTriple(start: Int, middle: Int, end: Int) {
    /**
     * All three fields stay reassignable; no ordering between them is enforced.
     */
    var start: Int = start

    var middle: Int = middle

    var end: Int = end
}
